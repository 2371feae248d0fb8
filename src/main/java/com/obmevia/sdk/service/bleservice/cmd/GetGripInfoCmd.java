/*
 * Builds a 9-byte request with 1 at byte 2 and bytes 7 and 8 zero. Byte 8 is then overwritten with
 * ByteUtil.sum over the whole frame.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class GetGripInfoCmd {
    //获取握力计固件版本和上次保存的数据
    public static byte[] getByte() {
        byte[] bs = new byte[9];
        bs[0] = (byte) 0xaa;
        bs[1] = 7;
        bs[2] = 1;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0;
        bs[8] = 0;

        bs[8] = ByteUtil.sum(bs);
        return bs;
    }
}
