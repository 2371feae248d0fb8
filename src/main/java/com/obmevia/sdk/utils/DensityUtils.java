/*
 * Turns a dp length into whole pixels for a context's screen density, as a static helper that
 * can't be instantiated.
 */
package com.obmevia.sdk.utils;

import android.content.Context;

/** Converts density-independent pixels to pixels for the screen of the given context. */
public final class DensityUtils {
    private DensityUtils() {}

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
