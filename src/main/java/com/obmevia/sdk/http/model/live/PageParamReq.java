/*
 * Paging request for a live room list. offset and limit select the page, and isFollow and liveFrom
 * are passed as raw int filters. All four fields are public and are set together by the
 * constructor.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

/**
 * 直播间列表请求实例
 * <p/>
 */
public class PageParamReq extends BaseBodyReq {

    public int offset;
    public int limit;
    public int isFollow;
    public int liveFrom;

    public PageParamReq(int offset, int limit, int isFollow, int liveFrom) {
        this.offset = offset;
        this.limit = limit;
        this.isFollow = isFollow;
        this.liveFrom = liveFrom;
    }
}
