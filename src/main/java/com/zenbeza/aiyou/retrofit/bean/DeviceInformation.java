/*
 * Holds five phone and app fields, each with its own getter and setter and no other logic. A field
 * that is never set stays null.
 */
package com.zenbeza.aiyou.retrofit.bean;

/** The phone's description sent as JSON in the DeviceInformation header. */
public class DeviceInformation {
    /**
     * Declared in one statement, all five are private Strings with no starting value, deviceMac
     * included.
     */
    private String phoneOs, phoneVersion, phoneModel, appVersion, deviceMac;

    public String getPhoneOs() { return phoneOs; }
    public void setPhoneOs(String phoneOs) { this.phoneOs = phoneOs; }
    public String getPhoneVersion() { return phoneVersion; }
    public void setPhoneVersion(String phoneVersion) { this.phoneVersion = phoneVersion; }
    public String getPhoneModel() { return phoneModel; }
    public void setPhoneModel(String phoneModel) { this.phoneModel = phoneModel; }
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public String getDeviceMac() { return deviceMac; }
    public void setDeviceMac(String deviceMac) { this.deviceMac = deviceMac; }
}
