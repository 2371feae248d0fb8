// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppScreenMgr (not on Maven Central): status bar height.
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;

public final class AppScreenMgr {
    private AppScreenMgr() {}

    /** The framework's status_bar_height in pixels, 0 when the resource is absent. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
