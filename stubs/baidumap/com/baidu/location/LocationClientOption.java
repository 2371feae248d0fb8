// Stand-in for the Baidu Location SDK's LocationClientOption: the request settings (scan span 0 = one fix).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    /**
     * Apart from scanSpan, LocationClient reads none of these settings, so mode, coordinate type,
     * GPS and the other flags change nothing here, unlike in the Baidu SDK.
     */
    private int scanSpan, wifiCacheTimeOut;
    private boolean openGps, locationNotify, ignoreKillProcess = true, ignoreCacheException = true,
            enableSimulateGps, needNewVersionRgc;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String type) { coorType = type; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int millis) { scanSpan = millis; }
    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean open) { openGps = open; }
    public boolean isLocationNotify() { return locationNotify; }
    public void setLocationNotify(boolean notify) { locationNotify = notify; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
    public void setWifiCacheTimeOut(int millis) { wifiCacheTimeOut = millis; }
    public void setEnableSimulateGps(boolean enable) { enableSimulateGps = enable; }
    public void setNeedNewVersionRgc(boolean need) { needNewVersionRgc = need; }
}
