// Stand-in for the NetEase live player SDK's NESDKConfig (the SDK is not on Maven Central): init settings.
package com.netease.neliveplayer.sdk.model;

import com.netease.neliveplayer.sdk.NELivePlayer;

public class NESDKConfig {
    public NELivePlayer.OnDataUploadListener dataUploadListener;
    public boolean isCloseTimeOutProtect;
}
