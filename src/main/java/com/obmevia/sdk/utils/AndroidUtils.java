package com.obmevia.sdk.utils;

import android.os.Build;

import com.obmevia.sdk.VirgoApp;

import java.util.UUID;

/** What the server is told about this phone: brand, model, Android version and an install id. */
public class AndroidUtils {
    private static final String PREFS = "com.obmevia.virgosdk.device";

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** A random id made once per install and kept in preferences. */
    public static synchronized String getUUID() {
        android.content.SharedPreferences sp = VirgoApp.getInstance().getSharedPreferences(PREFS, 0);
        String id = sp.getString("uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }
}
