/*
 * Paging request for yoga course lists. offset and limit pick the page and liveFrom picks the
 * source, and the constructor sets all three together.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

/**
 * 瑜伽课列表请求实例
 * <p/>
 */
public class YogaListParamReq extends BaseBodyReq {

    /**
     * 当前页面偏移量
     */
    public int offset;
    /**
     * 偏移量
     */
    public int limit;
    //直播间来源：1-普通用户;3-瑜伽课;
    public int liveFrom;

    public YogaListParamReq(int offset, int limit, int liveFrom) {
        this.offset = offset;
        this.limit = limit;
        this.liveFrom = liveFrom;
    }
}
