/*
 * Request body carrying a show id and a group live flag, both set by the only constructor.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

// 直播排行请求参数
public class LiveRankingParamReq extends BaseBodyReq {
    // 直播间showId
    public long showId;
    //团课标记
    public boolean isGroupLive;

    public LiveRankingParamReq(long showId, boolean isGroupLive) {
        this.showId = showId;
        this.isGroupLive = isGroupLive;
    }
}
