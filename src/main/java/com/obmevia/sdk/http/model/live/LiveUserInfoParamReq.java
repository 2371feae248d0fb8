/*
 * Request body for a live room's user list, given by a show id and a user count. It extends
 * BaseBodyReq and keeps its fields public.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

/**
 * 直播间用户列表请求实例
 * <p/>
 */
public class LiveUserInfoParamReq extends BaseBodyReq {
    public long showId;
    /**
     * 人数
     */
    public int userNum;
    public boolean isGroupLive = false;

    public LiveUserInfoParamReq(long showId, int userNum) {
        this.showId = showId;
        this.userNum = userNum;
    }

    /**
     * isGroupLive defaults to false. Only this three-argument constructor, or direct field access,
     * sets it to true.
     */
    public LiveUserInfoParamReq(long showId, int userNum, boolean isGroupLive) {
        this.showId = showId;
        this.userNum = userNum;
        this.isGroupLive = isGroupLive;
    }
}
