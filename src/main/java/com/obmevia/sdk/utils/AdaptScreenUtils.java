package com.obmevia.sdk.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Scales the resources' density so that the screen is designWidth (or designHeight) px wide (high). */
public class AdaptScreenUtils {
    public static Resources adaptWidth(Resources resources, int designWidth) {
        return adapt(resources, resources.getDisplayMetrics().widthPixels, designWidth);
    }

    public static Resources adaptHeight(Resources resources, int designHeight) {
        return adapt(resources, resources.getDisplayMetrics().heightPixels, designHeight);
    }

    private static Resources adapt(Resources resources, int pixels, int design) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (pixels > 0 && design > 0) {
            // Only xdpi follows the design size (it is what pt units use), so dp and sp keep their meaning.
            dm.xdpi = pixels * 72f / design;
        }
        return resources;
    }
}
