/*
 * Checks connectivity through ConnectivityManager and walks the network interfaces for a local
 * IPv4 address. Both methods are stateless and report failure as false or "".
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** Network state: whether a connection is up, and this device's IPv4 address. */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, no network can be reported.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, and that counts as
        // offline.
        return info != null && info.isConnected();
    }

    /** The first non-loopback IPv4 address, or "" when there is none. */
    public static String getIpAddressString() {
        try {
            // Interfaces and addresses are visited in the order the system lists them, and the
            // first match wins. A device with both Wi-Fi and mobile data may therefore return
            // either address.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped. The result is dotted text such as
                    // 192.168.1.5.
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (SocketException | NullPointerException e) {
            // A socket error or a NullPointerException during the walk gives "", the same result
            // as finding no address.
            return "";
        }
        return "";
    }
}
