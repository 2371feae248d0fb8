/*
 * Turns a device name into a colon-separated MAC string. The first four characters are dropped and
 * the remaining twelve are grouped in pairs and uppercased, e.g. "abcd0a1b2c3d4e5f" gives
 * "0A:1B:2C:3D:4E:5F". Any other length gives an empty string.
 */
package com.obmevia.sdk.utils;

/**
 * tool class
 */
public class Utils {
    public static String getHeartMacByName(String name) {
        StringBuilder sb = new StringBuilder();
        if(name.length()>4){
            String mac =name.substring(4,name.length());
            if(mac.length() == 12){
                sb.append(mac.substring(0, 2));
                sb.append(":");
                sb.append(mac.substring(2, 4));
                sb.append(":");
                sb.append(mac.substring(4, 6));
                sb.append(":");
                sb.append(mac.substring(6, 8));
                sb.append(":");
                sb.append(mac.substring(8, 10));
                sb.append(":");
                sb.append(mac.substring(10, 12));
            }
        }
        return sb.toString().toUpperCase();
    }

}
