/*
 * Points every base-URL system property at the shared StubServer before MyApplication's own
 * start-up runs, so clients built from them during or after it talk to the in-process server.
 */
package com.zenbeza.aiyou;

import stubserver.StubServer;

/** The app as tests run it: MyApplication itself, with its base-URL settings pointed at the in-process server stand-in. */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        // The suffixes are appended directly, so the URL is expected to end in "/"; the WeChat one
        // is what WXEntryActivity reads.
        String url = StubServer.shared().url();
        System.setProperty("aiyou.baseUrl", url);
        System.setProperty("obmevia.baseUrl", url + "sdk/");
        System.setProperty("aiyou.gameUrl", url + "game/");
        System.setProperty("aiyou.wechatUrl", url + "wechat/");
        System.setProperty("aiyou.toolUrl", url + "tool/");
        System.setProperty("aiyou.toolFilesUrl", url + "tool/");
        System.setProperty("aiyou.jumpGameUrl", url + "game/jump/");
        super.onCreate();
    }
}
