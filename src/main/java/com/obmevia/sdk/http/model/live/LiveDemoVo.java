/*
 * Demo video for live, holding a cover image and the video URL behind read-only getters.
 */
package com.obmevia.sdk.http.model.live;

public class LiveDemoVo {
    private String coverImg;
    private String videoUrl;

    public String getCoverImg() {
        return coverImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
