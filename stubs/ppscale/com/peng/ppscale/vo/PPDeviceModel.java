// Stand-in for the PP scale SDK's PPDeviceModel: the scale that sent a reading.
package com.peng.ppscale.vo;

public class PPDeviceModel {
    private final String deviceName, deviceMac;

    public PPDeviceModel(String deviceName, String deviceMac) {
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
    }

    public String getDeviceName() { return deviceName; }
    public String getDeviceMac() { return deviceMac; }
}
