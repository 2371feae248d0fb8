// Stand-in for the Baidu Map SDK's SDKInitializer: remembers that it was initialised and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() { }

    /**
     * Loads no native library and checks no key, unlike the Baidu SDK.
     */
    public static void initialize(Context appContext) { context = appContext.getApplicationContext(); }
    public static boolean isInitialized() { return context != null; }
    public static void setCoordType(CoordType type) { coordType = type; }
    public static CoordType getCoordType() { return coordType; }
}
