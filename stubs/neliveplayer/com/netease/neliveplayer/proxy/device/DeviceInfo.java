// Stand-in for the NetEase player SDK's DeviceInfo: device id, network type and carrier name for log headers.
// The id is a random UUID kept in the app's preferences (no hardware identifiers). Without init(context) the
// network and carrier are "unknown".
package com.netease.neliveplayer.proxy.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import java.util.UUID;

public final class DeviceInfo {
    public static final class InstanceHolder {
        public static final DeviceInfo INSTANCE = new DeviceInfo();

        private InstanceHolder() { }
    }

    private Context context;
    private String deviceId;

    private DeviceInfo() { }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    public synchronized String getDeviceId() {
        if (deviceId != null) return deviceId;
        SharedPreferences sp = context == null ? null : context.getSharedPreferences("nelp_device", Context.MODE_PRIVATE);
        deviceId = sp == null ? null : sp.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            if (sp != null) sp.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }

    public String getNetworkType() {
        if (context == null) return "unknown";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities nc = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (nc == null) return "none";
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "mobile";
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ethernet";
            return "other";
        } catch (SecurityException e) {
            return "unknown";
        }
    }

    public String getIsp() {
        if (context == null) return "unknown";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "unknown" : tm.getNetworkOperatorName();
    }
}
