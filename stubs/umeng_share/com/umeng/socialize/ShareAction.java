// Stand-in for Umeng Share's ShareAction (share SDK not on Maven Central). No share SDK or client app is
// present, so share() reports onStart and then onError("... not installed") on the main thread, as the real
// SDK does when the target app is missing. The last shares are kept in SENT for tests.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    public static final List<ShareAction> SENT = new ArrayList<>();
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction withMedia(UMImage media) { this.media = media; return this; }
    public ShareAction withText(String text) { this.text = text; return this; }
    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public SHARE_MEDIA getPlatform() { return platform; }
    public UMImage getMedia() { return media; }
    public String getText() { return text; }

    public void share() {
        SENT.add(this);
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("The app for " + platform + " is not installed"));
        });
    }
}
