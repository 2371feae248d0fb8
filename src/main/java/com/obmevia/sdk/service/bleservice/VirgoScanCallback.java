/*
 * Singleton bridge from the android.bluetooth.le scanner to a GripsFoundListener. Each scan result
 * is unpacked into device, RSSI and raw advertisement bytes, the same shape the legacy callback
 * delivers. Batched results and scan failures are ignored.
 */
package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

public class VirgoScanCallback extends ScanCallback {

    private GripsFoundListener mGripsFoundListener;

    public static VirgoScanCallback getInstance() {
        return VirgoScanCallback.InstanceHolderClass.sInstance;
    }

    public void setGripsFoundListener(GripsFoundListener mGripsFoundListener) {
        this.mGripsFoundListener = mGripsFoundListener;
    }

    public static class InstanceHolderClass{
        public static VirgoScanCallback sInstance= new VirgoScanCallback();
    }

    private VirgoScanCallback() {

    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        int rssi = result.getRssi();
        // A result without a scan record is passed on with null bytes, so the listener must accept
        // null.
        byte[] scanRecord = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        // There is no null check here, so the listener must be set before a scan using this
        // callback starts.
        mGripsFoundListener.onGripsFound(device,rssi,scanRecord);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
    }

    @Override
    public void onScanFailed(int errorCode) {

    }
}
