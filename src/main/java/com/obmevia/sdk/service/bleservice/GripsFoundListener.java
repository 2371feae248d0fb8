package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothDevice;

public interface GripsFoundListener {
    /**
     * 通知发现未知手套
     *
     * @param device     BluetoothDevice
     * @param rssi       int
     * @param scanRecord byte[]
     */
    void onGripsFound(BluetoothDevice device, int rssi, byte[] scanRecord);
}
