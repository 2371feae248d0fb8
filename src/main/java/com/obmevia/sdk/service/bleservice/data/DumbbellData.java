/*
 * Decodes a dumbbell packet into weight, a flag byte, raw and adjusted yaw, roll and pitch, and
 * scaled accelerometer and gyroscope axes. Neither constructor sets the distance fields or the
 * isMiss and isUse flags, so they keep their defaults, and isUse starts true.
 */
package com.obmevia.sdk.service.bleservice.data;

import java.io.Serializable;

public class DumbbellData implements Serializable {


    public static final int dataType20 = 0x20;
    public static final int dataType30 = 0x30;
    public static final int dataType31 = 0x31;
    public static final int dataType32 = 0x32;
    public static final int dataType33 = 0x33;
    public static final int dataType34 = 0x34;

    // raw flags
    public int d0 = 0;

    // raw yaw / roll / pitch
    public int y0 = 0;
    public int r0 = 0;
    public int p0 = 0;
    public int yaw = 0;
    public int roll = 0;
    public int pitch = 0;

    //xyz for Acceleration
    public int ax = 0, ay = 0, az = 0;

    //xyz for gyroscope
    public int gx = 0, gy = 0, gz = 0;

    // 0 ~100, 多少質量比
    public int weight;

    public float distanceAx, distanceAy, distanceAz;
    public float distanceGx, distanceGy, distanceGz;

    public boolean isMiss;
    public boolean isUse = true;

    public DumbbellData() {

    }

    /**
     * Reads bytes 2 to 18, so the array needs at least 19 bytes.
     */
    public DumbbellData(byte[] rawData) {
        // BLE index map
        // NON_DBG_PACK_DATA_BLE_INDEX_WEIGHT -> 2;
        weight = rawData[2] & 0xFF;
        // 3 -> 3 NON_DBG_PACK_DATA_BLE_INDEX_DUMBBELL_FLAG_20H
//ToDo: give each with specific name
        d0 = (rawData[3] & 0xFF);
        y0 = (rawData[4] & 0xFF);
        r0 = (rawData[5] & 0xFF);
        p0 = rawData[6] & 0xFF;

        // 哑铃 原始资料转换
        // flag bit set: value exceeds one byte
        int yawValue = y0;
        // Bits 0x40, 0x20 and 0x10 of d0 add 256 to yaw, roll and pitch, then 180 is subtracted,
        // giving -180 to 331. With d0 = 0x40 and y0 = 44, yaw is 44 + 256 - 180 = 120. Without the
        // bit, y0 = 90 gives -90.
        if ((d0 & 0x40) != 0) {
            yawValue += 256;
        }
        yawValue = yawValue - 180;
        yaw = yawValue;

        int rollValue = r0;
        if ((d0 & 0x20) != 0) {
            rollValue += 256;
        }
        rollValue = rollValue - 180;
        roll = rollValue;

        int pitchValue = p0;
        if ((d0 & 0x10) != 0) {
            pitchValue += 256;
        }
        pitchValue = pitchValue - 180;
        pitch = pitchValue;

        //NON_DBG_PACK_DATA_BLE_INDEX_AX_L 7

        ax = getInt16((rawData[7]), rawData[8]) / 100;
        // Each axis is a little-endian 16-bit reading divided by 100 with integer division, which
        // truncates toward zero. Bytes 0x18 and 0xFC give -1000 and then -10, and a reading of
        // -150 becomes -1.
        ay = getInt16((rawData[9]), rawData[10]) / 100;
        az = getInt16((rawData[11]), rawData[12]) / 100;

        gx = getInt16((rawData[13]), rawData[14]) / 100;
        gy = getInt16((rawData[15]), rawData[16]) / 100;
        gz = getInt16((rawData[17]), rawData[18]) / 100;
    }

    public int getInt16(byte l, byte h) {
        // The low byte comes first, and both bytes are masked, giving 0 to 65535 before the sign
        // fix below.
        int value = (l & 0xFF) + (((h & 0xFF) << 8));

        // Values above 32767 wrap to negative as two's complement, so 65535 becomes -1.
        if (value > 32767) {
            value = value - 65536;
        }
        return value;
    }


    @Override
    public String toString() {
        return "DumbbellData{" +
                "weight=" + weight +
                ", d0=" + d0 +
                ", y0=" + y0 +
                ", r0=" + r0 +
                ", p0=" + p0 +
                ", yaw=" + yaw +
                ", roll=" + roll +
                ", pitch=" + pitch +
                ", ax=" + ax +
                ", ay=" + ay +
                ", az=" + az +
                ", gx=" + gx +
                ", gy=" + gy +
                ", gz=" + gz +
                ", weight=" + weight +
                ", distanceAx=" + distanceAx +
                ", distanceAy=" + distanceAy +
                ", distanceAz=" + distanceAz +
                ", distanceGx=" + distanceGx +
                ", distanceGy=" + distanceGy +
                ", distanceGz=" + distanceGz +
                ", isMiss=" + isMiss +
                ", isUse=" + isUse +
                '}';
    }
}
