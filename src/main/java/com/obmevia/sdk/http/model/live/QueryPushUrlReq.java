/*
 * Request body asking for a push URL. It carries a show id and a streamer id, both long, which the
 * constructor sets.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

/**
 * Description  获取推流地址请求体
 */

public class QueryPushUrlReq extends BaseBodyReq {
    public long showId;
    public long streamerId;

    public QueryPushUrlReq(long showId, long streamerId) {
        this.showId = showId;
        this.streamerId = streamerId;
    }
}
