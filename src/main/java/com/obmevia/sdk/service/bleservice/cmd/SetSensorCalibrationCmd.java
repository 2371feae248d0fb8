/*
 * Builds a 17-byte frame with 11 at byte 2 and the low byte of target at byte 7; byte 16 receives
 * ByteUtil.sum.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class SetSensorCalibrationCmd {
    public static byte[] getByte(int target, int touchPointChangedValue, int pointChangedValue) {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 11;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = (byte) target;
        // The third argument, pointChangedValue, fills bytes 8 and 9 low byte first, and
        // touchPointChangedValue fills bytes 12 and 13, so 513 becomes 0x01, 0x02; bytes 10, 11,
        // 14 and 15 stay zero.
        bs[8] = (byte) (pointChangedValue & 0xff);
        bs[9] = (byte) (pointChangedValue >> 8 & 0xff);
        bs[10] = 0;
        bs[11] = 0;
        bs[12] = (byte) (touchPointChangedValue & 0xff);
        bs[13] = (byte) (touchPointChangedValue >> 8 & 0xff);
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;

        bs[16] = ByteUtil.sum(bs);
        return bs;

    }
}
