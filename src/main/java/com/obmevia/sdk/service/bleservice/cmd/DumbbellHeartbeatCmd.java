/*
 * Returns two fixed three-byte frames, each built fresh per call, with matching first and last
 * bytes.
 */
package com.obmevia.sdk.service.bleservice.cmd;

public class DumbbellHeartbeatCmd {
    public static byte[] getInitByte() {
        return new byte[]{(byte) 0xAD, (byte) 0x00, (byte) 0xAD};
    }

    public static byte[] getByte() {
        return new byte[]{(byte) 0xAC, (byte) 0x00, (byte) 0xAC};
    }
}
