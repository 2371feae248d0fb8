// Stand-in for Umeng Share's PlatformConfig: keeps the WeChat app id/secret and file-provider authority.
package com.umeng.socialize;

public final class PlatformConfig {
    public static String wxAppId, wxAppSecret, wxFileProvider;

    private PlatformConfig() { }

    public static void setWeixin(String appId, String appSecret) {
        wxAppId = appId;
        wxAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
