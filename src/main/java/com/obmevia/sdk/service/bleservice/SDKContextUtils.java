/*
 * Static holder for one Context shared across the SDK; getContext() returns null until
 * setContext() runs, and each call replaces the last value.
 */
package com.obmevia.sdk.service.bleservice;

import android.content.Context;

public class SDKContextUtils {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }
}
