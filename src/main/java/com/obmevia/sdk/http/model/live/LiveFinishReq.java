/*
 * Request body naming the show and the streamer when a live finishes; the only constructor sets
 * both ids.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

public class LiveFinishReq extends BaseBodyReq {
    public long showId;
    public long streamerId;

    public LiveFinishReq(long showId, long streamerId) {
        this.showId = showId;
        this.streamerId = streamerId;
    }
}
