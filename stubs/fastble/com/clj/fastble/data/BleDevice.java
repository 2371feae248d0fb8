// Stand-in for FastBle's BleDevice: a found or connected peripheral (android.bluetooth.BluetoothDevice plus
// the advertised name, scan record, rssi and time). Parcelable, so it can be stored and passed in intents.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final BluetoothDevice device;
    private final String advertisedName;
    private byte[] scanRecord;
    private int rssi;
    private long timestampNanos;

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null, 0, null);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this(device, rssi, scanRecord, timestampNanos, null);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos, String advertisedName) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
        this.advertisedName = advertisedName;
    }

    protected BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        advertisedName = in.readString();
        scanRecord = in.createByteArray();
        rssi = in.readInt();
        timestampNanos = in.readLong();
    }

    /** The advertised name, else the system's name for the device; null when neither is known. */
    public String getName() {
        if (advertisedName != null) return advertisedName;
        try {
            return device == null ? null : device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getMac() { return device == null ? null : device.getAddress(); }
    /**
     * The name part comes from getName(), so an advertised name, when given, replaces the system
     * name in the key; FastBle's key is the BluetoothDevice's own name followed by its address.
     */
    public String getKey() { return device == null ? "" : getName() + getMac(); }
    public BluetoothDevice getDevice() { return device; }
    public byte[] getScanRecord() { return scanRecord; }
    public void setScanRecord(byte[] scanRecord) { this.scanRecord = scanRecord; }
    public int getRssi() { return rssi; }
    public void setRssi(int rssi) { this.rssi = rssi; }
    public long getTimestampNanos() { return timestampNanos; }
    public void setTimestampNanos(long t) { timestampNanos = t; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeString(advertisedName);
        dest.writeByteArray(scanRecord);
        dest.writeInt(rssi);
        dest.writeLong(timestampNanos);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override public BleDevice createFromParcel(Parcel in) { return new BleDevice(in); }
        @Override public BleDevice[] newArray(int size) { return new BleDevice[size]; }
    };
}
