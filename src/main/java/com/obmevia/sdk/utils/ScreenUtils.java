/*
 * Two stateless screen helpers: dp-to-pixel rounding and a portrait check.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        // Same rounding as DensityUtils.dp2px: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isPortrait() {
        // Reads the system configuration, not an activity's. Anything but landscape counts as
        // portrait, including an undefined orientation.
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
