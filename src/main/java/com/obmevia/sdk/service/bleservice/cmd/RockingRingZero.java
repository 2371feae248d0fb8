/*
 * Builds an 8-byte frame with literal 0x7e filler and a fixed last byte; it reads neither Constant
 * nor ByteUtil.sum.
 */
package com.obmevia.sdk.service.bleservice.cmd;

public class RockingRingZero {
    public static byte[] changeZero() {
        byte[] bs = new byte[8];
        bs[0] = (byte) 0xaa;
        bs[1] = 0x12;
        bs[2] = (byte) 21;//0x15

        bs[3] = (byte) 0x7e;
        bs[4] = (byte) 0x7e;
        bs[5] = (byte) 0x7e;
        bs[6] = (byte) 0x7e;
        bs[7] = (byte) (0xab);

        return bs;
    }
}
