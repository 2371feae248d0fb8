/*
 * Reads the app's own package info to get its version name.
 */
package com.obmevia.sdk.utils;

import android.content.Context;

public class SysUtil {
    /** The app's versionName, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package with no versionName gives null here, which is returned as "".
            return v == null ? "" : v;
        } catch (Exception e) {
            // Covers NameNotFoundException and any other failure in the lookup.
            return "";
        }
    }
}
