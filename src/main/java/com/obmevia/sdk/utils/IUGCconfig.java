/*
 * Holds process-wide mutable static state: a device MAC, two per-key boolean maps and two global
 * flags.
 */
package com.obmevia.sdk.utils;

import java.util.HashMap;
import java.util.Map;

public class IUGCconfig {
    public static String DEVICE_MAC = "";//设备的mac地址
    public static Map<String,Boolean> deviceShowKcal = new HashMap<>();
    public static Map<String,Boolean> deviceIsHasNew = new HashMap<>();
    public static boolean isStartShoot = false;
    public static boolean isStartCampDumbbleTraining = false; //是否开始集训训练标志位
}
