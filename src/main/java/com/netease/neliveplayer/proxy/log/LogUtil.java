/*
 * Forwards tag and message unchanged to android.util.Log at info or error level.
 */
package com.netease.neliveplayer.proxy.log;

import android.util.Log;

/** The player's own log lines (to logcat). */
public final class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
