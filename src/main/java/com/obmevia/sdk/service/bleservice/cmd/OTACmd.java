/*
 * Builds the 17-byte frames used around a firmware update. Each has 0xaa, then 15 (the array size
 * minus two), 6 at byte 2, the downstream code at bytes 3 to 6, a sub-command at byte 7 and
 * ByteUtil.sum at byte 16. Enter carries fixed bytes at 8 to 15, and erase carries a mode at byte
 * 8. Exit, version and verify leave bytes 8 to 15 zero and differ only in byte 7.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class OTACmd {
    public static byte[] getEnterByte() {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 6;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        // Bytes 7 to 15 are a fixed sequence sent as is; changing any of them also changes the
        // value ByteUtil.sum puts in byte 16.
        bs[7] = 0x16;
        bs[8] = (byte) 0x99;
        bs[9] = (byte) 0xa6;
        bs[10] = 106;
        bs[11] = 30;
        bs[12] = (byte) 0xcd;
        bs[13] = 46;
        bs[14] = (byte) 0x9d;
        bs[15] = (byte) 0xa1;
        bs[16] = 0;

        bs[16] = ByteUtil.sum(bs);
        return bs;
    }

    public static byte[] getExitByte() {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 6;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x45;
        bs[8] = 0;
        bs[9] = 0;
        bs[10] = 0;
        bs[11] = 0;
        bs[12] = 0;
        bs[13] = 0;
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;

        bs[16] = ByteUtil.sum(bs);
        return bs;
    }

    /**
     * @param mode 1：全擦除 2:单个扇区擦除
     */
    public static byte[] getEraseChipByte(int mode) {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 6;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x65;
        // Only the low byte of mode is sent, so 257 goes out as 1; per the doc comment, 1 erases
        // everything and 2 erases one sector.
        bs[8] = (byte) (mode & 0xff);
        bs[9] = 0;
        bs[10] = 0;
        bs[11] = 0;
        bs[12] = 0;
        bs[13] = 0;
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;

        // Byte 16 is still zero here, so two calls with the same mode always give ByteUtil.sum the
        // same input.
        bs[16] = ByteUtil.sum(bs);
        return bs;
    }

    public static byte[] getOTAVersionByte() {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 6;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        // 0x63 here, 0x45 in exit and 0x76 in verify are the only differences between these three
        // frames.
        bs[7] = 0x63;
        bs[8] = 0;
        bs[9] = 0;
        bs[10] = 0;
        bs[11] = 0;
        bs[12] = 0;
        bs[13] = 0;
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;

        bs[16] = ByteUtil.sum(bs);
        return bs;
    }

    public static byte[] getVerifyByte() {
        byte[] bs = new byte[17];
        bs[0] = (byte) 0xaa;
        bs[1] = 15;
        bs[2] = 6;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x76;
        bs[8] = 0;
        bs[9] = 0;
        bs[10] = 0;
        bs[11] = 0;
        bs[12] = 0;
        bs[13] = 0;
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;

        bs[16] = ByteUtil.sum(bs);
        return bs;
    }
}
