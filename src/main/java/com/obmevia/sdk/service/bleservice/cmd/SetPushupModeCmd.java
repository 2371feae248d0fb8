/*
 * Builds a 12-byte frame with 10 (the size minus two) at byte 1, 16 at byte 2, 4 at byte 7 and the
 * low byte of mode at byte 8; byte 11 receives ByteUtil.sum.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

//通知俯卧撑档位发生变化
public class SetPushupModeCmd {
    public static byte[] getByte(int mode) {
        byte[] bs = new byte[12];
        bs[0] = (byte) 0xaa;
        bs[1] = 0xa;
        bs[2] = 16;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x4;
        bs[8] = (byte) (mode & 0xff);
        bs[9] = 0x0;
        bs[10] = 0x0;
        bs[11] = 0x0;


        bs[11] = ByteUtil.sum(bs);
        return bs;
    }
}
