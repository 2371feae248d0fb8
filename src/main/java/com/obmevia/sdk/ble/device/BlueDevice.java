/*
 * Holds a scanned device's name, MAC address and optional scan record data, and passes them
 * between components as a Parcelable. Equality and hash code both use only the MAC, so two
 * instances from different scans of the same address are equal.
 */
package com.obmevia.sdk.ble.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.service.bleservice.ScanRecordData;

public class BlueDevice implements Parcelable {
    private  String mac;
    private  String name;
    private ScanRecordData scanRecordData;

    public BlueDevice(String name, String mac, ScanRecordData scanRecordData) {
        this.name = name;
        this.mac = mac;
        this.scanRecordData = scanRecordData;
    }

    public void setScanRecordData(ScanRecordData scanRecordData) {
        this.scanRecordData = scanRecordData;
    }

    public ScanRecordData getScanRecordData() {
        return scanRecordData;
    }

    public String getAddress() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected BlueDevice(Parcel in) {
        // Reads in the order writeToParcel writes: mac, name, then scan record data. Changing one
        // side without the other mixes up the fields.
        mac = in.readString();
        name = in.readString();
        scanRecordData = in.readParcelable(ScanRecordData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(name);
        dest.writeParcelable(scanRecordData, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlueDevice) {
            BlueDevice device = (BlueDevice) obj;
            return this.mac.equals(device.getAddress());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null MAC falls back to the identity hash; a non-null MAC hashes the same way equals
        // compares, by address.
        if (mac == null) {
            return super.hashCode();
        }
        return mac.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<BlueDevice> CREATOR = new Creator<BlueDevice>() {
        @Override
        public BlueDevice createFromParcel(Parcel in) {
            return new BlueDevice(in);
        }

        @Override
        public BlueDevice[] newArray(int size) {
            return new BlueDevice[size];
        }
    };
}
