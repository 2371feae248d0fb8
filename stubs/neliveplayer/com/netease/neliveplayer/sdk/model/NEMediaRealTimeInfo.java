// Stand-in for the NetEase live player SDK's NEMediaRealTimeInfo: playback statistics of the current stream.
package com.netease.neliveplayer.sdk.model;

public class NEMediaRealTimeInfo {
    public long videoReceiveBitRate, audioReceiveBitRate, videoCachedDuration, audioCachedDuration;
    public int videoDecodeFrameRate, videoRenderFrameRate;
}
