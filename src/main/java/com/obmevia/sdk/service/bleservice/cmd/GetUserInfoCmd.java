/*
 * Builds an 8-byte request with 8 at byte 2, the same value SetUserInfoCmd puts in its frame; byte
 * 7 receives ByteUtil.sum over the frame.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class GetUserInfoCmd {
    public static byte[] getByte() {
        byte[] bs = new byte[8];
        bs[0] = (byte) 0xaa;
        bs[1] = 6;
        bs[2] = 8;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0;

        bs[7] = ByteUtil.sum(bs);
        return bs;
    }
}
