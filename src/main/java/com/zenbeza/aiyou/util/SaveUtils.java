package com.zenbeza.aiyou.util;

import com.zenbeza.aiyou.MyApplication;

import java.io.File;

/** Small stored flags: whether a user is logged in ("true"/"false"), the user's weight; and clearing the cache. */
public final class SaveUtils {
    private SaveUtils() {}

    public static void saveLogin(String login) { MMKVUtils.set("login", login); }

    public static String getLogin() {
        String s = MMKVUtils.get("login");
        return s == null ? "false" : s;
    }

    public static void saveWeight(String weight) { MMKVUtils.set("weight", weight); }

    /** The weight in kg last saved, 0 when none. */
    public static double getWeight() {
        try {
            return Double.parseDouble(MMKVUtils.get("weight"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Deletes the app's cache files (downloaded pictures and the like). */
    public static void clealCacheDisk() {
        delete(MyApplication.getInstance().getCacheDir(), false);
    }

    private static void delete(File f, boolean self) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c, true);
        if (self) f.delete();
    }
}
