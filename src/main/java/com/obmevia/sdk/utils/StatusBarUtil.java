/*
 * Switches the status bar to dark icons by setting a system UI flag on the activity's decor view.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    /** Dark status-bar icons on a light bar; returns 3 when set (Android 6+), 0 when the system can't. */
    public static int StatusBarLightMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so on older systems nothing changes
        // and the method returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORing keeps flags already set on the decor view, such as layout or fullscreen flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }
}
