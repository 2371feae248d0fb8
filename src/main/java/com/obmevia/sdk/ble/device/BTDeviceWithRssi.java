/*
 * Pairs a BlueDevice with its RSSI value, plus a hasBound flag, so that both can travel as a
 * single Parcelable. The Creator rebuilds it from the device and the RSSI only.
 */
package com.obmevia.sdk.ble.device;

import android.os.Parcel;
import android.os.Parcelable;

public class BTDeviceWithRssi implements Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: first the device, then the
     * RSSI.
     */
    protected BTDeviceWithRssi(Parcel in) {
        mDevice = in.readParcelable(BlueDevice.class.getClassLoader());
        mRssi = in.readInt();
    }

    public BTDeviceWithRssi(BlueDevice device, int rssi){
        mDevice = device;
        mRssi = rssi;
    }

    public static final Creator<BTDeviceWithRssi> CREATOR = new Creator<BTDeviceWithRssi>() {
        @Override
        public BTDeviceWithRssi createFromParcel(Parcel in) {
            return new BTDeviceWithRssi(in);
        }

        @Override
        public BTDeviceWithRssi[] newArray(int size) {
            return new BTDeviceWithRssi[size];
        }
    };

    BlueDevice mDevice;
    int mRssi;
    /**
     * This flag is not written to the parcel. Any copy rebuilt from a Parcel therefore starts with
     * it false.
     */
    boolean hasBound = false;

    public boolean getHasBound()
    {
        return hasBound;
    }

    public void setHasBound(boolean has){
        hasBound = has;
    }

    public BlueDevice getmDevice() {
        return mDevice;
    }

    public int getmRssi() {
        return mRssi;
    }

    public void setmRssi(int rssi) {
        this.mRssi = rssi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: the device first, then the RSSI int.
        dest.writeParcelable(mDevice, flags);
        dest.writeInt(mRssi);
    }
}
