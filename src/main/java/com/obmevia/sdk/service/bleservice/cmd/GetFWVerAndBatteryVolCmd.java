/*
 * Builds an 8-byte request that matches the device-ID frame except for 3 at byte 2; byte 7
 * receives ByteUtil.sum over the frame with that slot zeroed.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class GetFWVerAndBatteryVolCmd {
    public static byte[] getByte() {
        byte[] bs = new byte[8];
        bs[0] = (byte) 0xaa;
        bs[1] = 6;
        bs[2] = 3;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0;

        bs[7] = ByteUtil.sum(bs);
        return bs;
    }

}
