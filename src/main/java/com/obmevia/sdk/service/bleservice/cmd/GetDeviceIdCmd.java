/*
 * Builds an 8-byte request with 2 at byte 2 and the downstream code at bytes 3 to 6; byte 7
 * receives ByteUtil.sum over the frame while that slot is still zero.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

//获取设备ID
public class GetDeviceIdCmd {
    public static byte[] getByte() {
        byte[] bs = new byte[8];
        bs[0] = (byte) 0xaa;
        bs[1] = 6;
        bs[2] = 2;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0;

        bs[7] = ByteUtil.sum(bs);
        return bs;
    }
}
