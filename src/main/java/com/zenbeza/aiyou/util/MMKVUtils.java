/*
 * Wraps the default MMKV store in static helpers. initMMKV must run before any other method,
 * because every call goes through defaultMMKV. Values are keyed by string; BleDevice objects are
 * stored as Parcelables, and missing keys give the library's default values.
 */
package com.zenbeza.aiyou.util;

import com.clj.fastble.data.BleDevice;
import com.zenbeza.aiyou.MyApplication;
import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    /**
     * Call once at application start, before any get, set or delete here.
     */
    public static void initMMKV(MyApplication context) {
        MMKV.initialize(context);
    }

    public static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }

    public static void set(String key, String value) {
        getMMKV().encode(key, value);
    }
    public static void set(String key, int value) {
        getMMKV().encode(key, value);
    }
    public static void set(String key, boolean value) {
        getMMKV().encode(key, value);
    }
    /**
     * Used for the coordinates MyLocationListener saves under "Latitude" and "Longitude".
     */
    public static void set(String key, double value) {
        getMMKV().encode(key, value);
    }

    public static void delete(String key) {
        getMMKV().removeValueForKey(key);
    }

    public static String get(String key) {
        return getMMKV().decodeString(key);
    }
    public static int getInt(String key) {
        return getMMKV().decodeInt(key);
    }
    public static boolean getBoolean(String key) {
        return getMMKV().decodeBool(key);
    }
    public static double getDouble(String key) {
        return getMMKV().decodeDouble(key);
    }

    public static void setBleDevice(String key, BleDevice value) {
        getMMKV().encode(key, value);
    }
    public static BleDevice getBleDevice(String key) {
        return getMMKV().decodeParcelable(key, BleDevice.class);
    }


    /**
     * Stores data exactly as setBleDevice does, so only the key keeps the two devices apart; the
     * two must use different keys.
     */
    public static void setGripBleDevice(String key, BleDevice value) {
        getMMKV().encode(key, value);
    }
    public static BleDevice getGripBleDevice(String key) {
        return getMMKV().decodeParcelable(key, BleDevice.class);
    }

    /**
     * Removes every key in the default store, including saved coordinates and devices.
     */
    public static void clearAll() {
        getMMKV().clearAll();
    }
}
