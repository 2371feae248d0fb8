/*
 * Builds one 17-byte frame with 5 at byte 2, the downstream code at bytes 3 to 6 and a fixed
 * sequence at bytes 7 to 15; byte 16 receives ByteUtil.sum over the frame.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class RFPairCmd {
    public static byte[] getByte() {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 5;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x35;
        bs[8] = 0x37;
        bs[9] = (byte) 0x83;
        bs[10] = 0x26;
        bs[11] = (byte) 0xad;
        bs[12] = (byte) 0xe0;
        bs[13] = 0x2d;
        bs[14] = 0x61;
        bs[15] = (byte) 0x96;
        bs[16] = 0;

        bs[16] = ByteUtil.sum(bs);
        return bs;
    }
}
