/*
 * Holds a warm-up's duration, cover image and video URL, exposed through getters only.
 */
package com.obmevia.sdk.http.model.hula;

public class WarmUpInfoVo {
    private int duration;
    private String coverImg;
    private String videoUrl;

    public int getDuration() {
        return duration;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
