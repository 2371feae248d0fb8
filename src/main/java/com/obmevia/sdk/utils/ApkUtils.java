/*
 * Asks the package manager about installed packages: whether one is installed, its version code
 * and its APK path, plus a channel string from this app's own manifest meta-data. Each lookup
 * turns a missing package into a plain return value (false, 0, null or "") instead of an
 * exception.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * apk相关信息的工具类
 *
 */
public class ApkUtils {

    /**
     * 判断是否已安装
     *
     * @param context     context
     * @param packageName 包名
     * @return true:安装了
     */
    public static boolean isInstalled(Context context, String packageName) {

        // This call runs outside the try, so a null context throws instead of returning false.
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // Any exception counts as not installed, not only a missing package; the activity info
            // this flag loads is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (Exception e) {
            e.printStackTrace();
            installed = false;
        }
        return installed;
    }


    /**
     * 获取指定包名的已安装apk的的版本号.
     *
     * @param context     context
     * @param packageName 包名packageName
     * @return 版本号  0表示没有此apk
     */
    public static int getVersionCode(Context context, String packageName) {

        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }

        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 已安装应用的安装包路径
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 路径
     */
    public static String getSourceApkPath(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        try {

            ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            return appinfo.sourceDir;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Gives null when the app has no meta-data bundle or the key is absent, but "" when
            // the package lookup fails, so callers must handle both.
            return appInfo.metaData == null ? null : appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

}
