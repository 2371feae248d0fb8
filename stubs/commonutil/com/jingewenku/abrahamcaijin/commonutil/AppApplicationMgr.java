// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppApplicationMgr (not on Maven Central): package and version name.
package com.jingewenku.abrahamcaijin.commonutil;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppApplicationMgr {
    private AppApplicationMgr() {}

    public static String getPackageName(Context context) { return context.getPackageName(); }

    /** versionName from the manifest, or null when the package info cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
