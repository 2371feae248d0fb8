package com.obmevia.sdk.ble.device;

/**
 * Single-method callback that receives a device name, for use as a title.
 */
public interface SetActivityTitleListener {
    void setActivityTitle(String deviceName);
}
