/*
 * Push-side stream settings for a live recording: push URL, preEndTime, stream source code and
 * channel credentials. It has read-only getters and is Serializable, with only String and
 * primitive fields.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

public class LiveRecordInfoModel implements Serializable {
    private String pushUrl;
    private long preEndTime;
    private int streamFrom;//0 无效,1 声网推流,2 腾讯推流
    private String accessToken;
    private String channelName;

    public String getPushUrl() {
        return pushUrl;
    }

    public long getPreEndTime() {
        return preEndTime;
    }

    public int getStreamFrom() {
        return streamFrom;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getChannelName() {
        return channelName;
    }
}
