/*
 * Request body asking for live info by showId. The one-argument constructor leaves both flags
 * false, and the two-argument one sets only isGeneratedLiveUrl; isGroupLive is set by assigning
 * the public field.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

public class LiveInfoParamReq extends BaseBodyReq {

    public long showId;
    public boolean isGroupLive;
    public boolean isGeneratedLiveUrl;
    public LiveInfoParamReq(long showId) {
        this.showId = showId;
    }
    public LiveInfoParamReq(long showId, boolean isGeneratedLiveUrl) {
        this.showId = showId;
        this.isGeneratedLiveUrl = isGeneratedLiveUrl;
    }
}
