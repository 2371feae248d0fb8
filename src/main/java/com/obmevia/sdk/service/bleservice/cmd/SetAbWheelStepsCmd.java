/*
 * Builds a 20-byte frame with 4 at byte 2, 0 and 3 at bytes 7 and 8 and the step count at byte 10;
 * byte 19 receives ByteUtil.sum.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class SetAbWheelStepsCmd {
    public static byte[] getByte(int steps) {
        byte[] bs = new byte[20];
        bs[0] = (byte) 0xaa;
        bs[1] = 18;
        bs[2] = 4;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0;
        bs[8] = 3;
        bs[9] = 0;
        // Only the low byte of steps is kept, so 300 is sent as 44.
        bs[10] = (byte) (steps & 0xff);
        bs[11] = 0;
        bs[12] = 0;
        bs[13] = 0;
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;
        bs[17] = 0;
        bs[18] = 0;
        bs[19] = 0;

        bs[19] = ByteUtil.sum(bs);
        return bs;
    }
}
