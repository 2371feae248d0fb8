/*
 * Holds one process-wide Context in a static field; getContext returns null until setContext has
 * run.
 */
package com.obmevia.sdk.utils;

import android.content.Context;

public class ContextUtils {
    /**
     * Static, so whatever Context is set stays referenced for the life of the process.
     */
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }
}
