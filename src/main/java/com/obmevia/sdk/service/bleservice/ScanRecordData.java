/*
 * Parses a BLE advertisement record into device attributes: a firmware version string, a dumbbell
 * version, a region code and a flag for one particular 16-bit UUID entry. parse walks the record's
 * length-prefixed fields once, at construction, and fills the fields that the getters and is*
 * checks read. Instances travel as Parcelables carrying the raw record, version and region code.
 * The static helpers read a heart rate from a raw record and map a region code to a short area
 * name.
 */
package com.obmevia.sdk.service.bleservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ScanRecordData implements Parcelable {

    private byte[] scanRecord;
    public String version;
    private int dumbbellVersion;
    /**
     * Stays -1 when no manufacturer field is long enough; getAreaStrByCode maps -1 and 0 alike to
     * "std".
     */
    private int deviceCountryCode = -1; // 设备当前区域代码  0 不是韩国设备，1， 是韩国设备   2 是台湾地区设备
    public boolean fwFlag = false;

    public int getDeviceCountryCode() {
        return deviceCountryCode;
    }

    public String getVersion() {
        return version;
    }

    /**
     * parse() is run on scanRecord to restore dumbbellVersion and fwFlag; version and
     * deviceCountryCode are then taken from the Parcel. The read order must match writeToParcel.
     */
    protected ScanRecordData(Parcel in) {
        scanRecord = in.createByteArray();
        if (scanRecord != null) {
            parse();
        }
        version = in.readString();
        deviceCountryCode = in.readInt();
    }

    /**
     * scanRecord must not be null, because parse reads its length at once.
     */
    public ScanRecordData(byte[] scanRecord) {
        this.scanRecord = scanRecord;
        parse();
    }

    /**
     * Each field is [length, type, data...] and the next field starts length+1 bytes later, so a
     * zero length byte steps just one byte. The loop stops once fewer than two bytes remain.
     * Example: bytes 05 FF 03 07 02 at position 0 give type 0xFF with length 5, so dumbbellVersion
     * becomes 2, version becomes "2.3.7", and the scan jumps to position 6. A later field of the
     * same type overwrites earlier values.
     */
    private void parse() {
        int currentPos = 0;
        int length = scanRecord.length;
        while (currentPos < length) {
            if (currentPos + 1 >= length){
                break;
            }
            int fieldLen = (scanRecord[currentPos] & 0xFF);
            if((scanRecord[currentPos + 1] & 0xFF) == 0xFF) {
                if((scanRecord[currentPos] & 0xFF) >= 0x04 && currentPos + 4 < length) {
                    //for dumbbell
                    dumbbellVersion = scanRecord[currentPos + 4] & 0xFF;
                    // The version is built from byte 4, byte 2 and byte 3 of the field, so the
                    // dumbbell version byte leads the string.
                    version = (scanRecord[currentPos+4] & 0xFF) + "." + (scanRecord[currentPos+2] & 0xFF) + "." + (scanRecord[currentPos+3] & 0xFF);
                }
                // The region code needs a field length of at least 11, so the byte at offset 11
                // lies inside the field.
                if((scanRecord[currentPos] & 0xFF) >= 0x0B && currentPos + 11 < length) {
                    deviceCountryCode = scanRecord[currentPos + 11] & 0xFF;
                }
            }else if ((scanRecord[currentPos + 1] & 0xFF) == 0x02 && (scanRecord[currentPos] & 0xFF) == 3 && currentPos + 3 < length){
                // toHexString drops leading zeros, so each byte yields one or two hex digits;
                // bytes 59 FE give "59fe", which matches in any case.
                String tempStr = Integer.toHexString(scanRecord[currentPos + 2] & 0xFF) + Integer.toHexString(scanRecord[currentPos + 3] & 0xFF);
                if ("59FE".toLowerCase().equals(tempStr.toLowerCase())){
                    fwFlag = true;
                }
            }
            currentPos += fieldLen + 1;
        }
    }


    public int getDumbbellVersion() {
        return dumbbellVersion;
    }

    //PMT8是否是组装式大锤
    public boolean isAdjustableDumbbell() {
        // dumbbellVersion stays 0 when no manufacturer field was found, so such records report
        // false.
        return (dumbbellVersion == 2);
    }

    // 当前设备是不是韩国设备
    public boolean isKoreaDevice(){
        return deviceCountryCode == 1;
    }

    public boolean isTWDevice(){
        return deviceCountryCode == 2;
    }

    public boolean isFwFlag() {
        return fwFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: raw bytes, then version, then region code.
        dest.writeByteArray(scanRecord);
        dest.writeString(version);
        dest.writeInt(deviceCountryCode);
    }

    /**
     * Looks only at the first field of type 0x16. It returns that field's byte at offset 8 if the
     * field length is at least 8 and the byte lies within the record, and -1 otherwise. A record
     * with no such field gives 0.
     */
    public static int parseHeartRate(byte[] scanRecord){
        int heartRate = 0;
        int currentPos = 0;
        int length = scanRecord.length;
        while (currentPos < length) {
            if (currentPos + 1 >= length){
                break;
            }
            int fieldLen = (scanRecord[currentPos] & 0xFF);
            if((scanRecord[currentPos + 1] & 0xFF) == 0x16) {
                if((scanRecord[currentPos] & 0xFF) >= 0x08 && currentPos + 8 < length) {
                    heartRate = scanRecord[currentPos + 8] & 0xFF;
                    break;
                }else {
                    return -1;
                }
            }
            currentPos += fieldLen + 1;
        }
        return heartRate;
    }

    @Override
    public String toString() {
        return "ScanRecordData{" +
                "scanRecord=" + Arrays.toString(scanRecord) +
                ", version='" + version + '\'' +
                ", dumbbellVersion=" + dumbbellVersion +
                ", deviceCountryCode=" + deviceCountryCode +
                ", fwFlag=" + fwFlag +
                '}';
    }

    public static final Creator<ScanRecordData> CREATOR = new Creator<ScanRecordData>() {
        @Override
        public ScanRecordData createFromParcel(Parcel in) {
            return new ScanRecordData(in);
        }

        @Override
        public ScanRecordData[] newArray(int size) {
            return new ScanRecordData[size];
        }
    };

    public static String getAreaStrByCode(int deviceCountryCode) {
        String areaName;
        if(deviceCountryCode == 2) {
            areaName = "tw";
        } else if (deviceCountryCode == 1) {
            areaName = "kr";
        } else {
            areaName = "std";
        }

        return areaName;
    }
}
