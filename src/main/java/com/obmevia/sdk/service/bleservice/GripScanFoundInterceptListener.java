package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的 grip 设备的拦截监听器
 */

public interface GripScanFoundInterceptListener {
    /**
     * 拦截扫描到的 grip 设备
     *
     * @param device     ble设备
     * @param rssi       rssi
     * @param scanRecord scanRecord
     */
    boolean onInterceptGripFound(BluetoothDevice device, int rssi, byte[] scanRecord);
}
