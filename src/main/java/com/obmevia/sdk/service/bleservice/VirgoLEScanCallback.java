/*
 * Lazily created singleton that receives results from the legacy BluetoothAdapter LE scan and
 * hands each device, RSSI and raw record to the one registered GripsFoundListener.
 */
package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class VirgoLEScanCallback implements BluetoothAdapter.LeScanCallback{

    private GripsFoundListener mGripsFoundListener;

    public static VirgoLEScanCallback getInstance() {
        return VirgoLEScanCallback.InstanceHolderClass.sInstance;
    }

    public void setGripsFoundListener(GripsFoundListener mGripsFoundListener) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.mGripsFoundListener = mGripsFoundListener;
    }

    public static class InstanceHolderClass{
        public static VirgoLEScanCallback sInstance= new VirgoLEScanCallback();
    }

    private VirgoLEScanCallback() {

    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        // Results that arrive while no listener is set are dropped.
        if (mGripsFoundListener != null){
            mGripsFoundListener.onGripsFound(device,rssi,scanRecord);
        }
    }
}
