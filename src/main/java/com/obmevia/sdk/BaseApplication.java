/*
 * Shared application slot and handler field; getHandler builds a new Handler on every call.
 */
package com.obmevia.sdk;

import android.os.Handler;

public class BaseApplication {
    public static volatile BaseApplication app;
    public Handler mHandler;
    public static Handler getHandler(){
        return new Handler();
    }
}
