/*
 * Builds calibration enter and exit frames through SetGripDataCmd.getByte, passing 0x01 then 1 or
 * 0.
 */
package com.obmevia.sdk.service.bleservice.cmd;

public class CalibrationCmd {
    public static byte[] getEnterByte() {
        return SetGripDataCmd.getByte((byte)0x01,(byte)0x01);
    }

    public static byte[] getExitByte() {
        return SetGripDataCmd.getByte((byte)0x01,(byte)0x00);
    }


}
