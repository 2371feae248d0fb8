/*
 * Builds a 20-byte frame with 8 at byte 2 and no downstream filler, putting all eight bytes of
 * deviceId low byte first at bytes 3 to 10.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class SetUserInfoCmd {
    public static byte[] getByte(long deviceId, int height, int weight) {
        byte[] bs = new byte[20];

        bs[0] = (byte) 0xaa;
        bs[1] = 0x12;
        bs[2] = 8;
        bs[3] = (byte) (deviceId & 0xff);
        bs[4] = (byte) (deviceId >> 8 & 0xff);
        bs[5] = (byte) (deviceId >> 16 & 0xff);
        bs[6] = (byte) (deviceId >> 24 & 0xff);
        bs[7] = (byte) (deviceId >> 32 & 0xff);
        bs[8] = (byte) (deviceId >> 40 & 0xff);
        bs[9] = (byte) (deviceId >> 48 & 0xff);
        bs[10] = (byte) (deviceId >> 56 & 0xff);
        // Height and weight take two bytes each, low byte first, so 170 becomes 0xAA, 0x00; bytes
        // 15 to 18 hold a fixed 0x1e and byte 19 receives ByteUtil.sum.
        bs[11] = (byte) (height & 0xff);
        bs[12] = (byte) (height >> 8 & 0xff);
        bs[13] = (byte) (weight & 0xff);
        bs[14] = (byte) (weight >> 8 & 0xff);

        bs[15] = 0x1e;
        bs[16] = 0x1e;
        bs[17] = 0x1e;
        bs[18] = 0x1e;

        bs[19] = ByteUtil.sum(bs);

        return bs;
    }
}
