/*
 * Builds 20-byte pairing frames that start with 0xaa and 0x12 and end with ByteUtil.sum at byte
 * 19, which is computed while byte 19 is zero. Two variants pass a caller's code through
 * pairEncode and send its eight bytes low-first at bytes 3 to 10. The third variant fills bytes 3
 * to 10 with two random digits and adds a fixed tail at bytes 11 to 18.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

//回复固件的配对随机码命令
public class PairingCmd {
    public static byte[] getBytes(long pairingRandomCode) {
        long encodeCode = pairEncode(pairingRandomCode);
        byte[] setCode = longToBytes(encodeCode);

        byte[] randomCodeCmdData = new byte[20];
        randomCodeCmdData[0] = (byte) 0xaa;
        randomCodeCmdData[1] = 0x12;
        // Byte 2 is 10 here and 9 in getBytesRockingRing; that is the only difference between the
        // two frames.
        randomCodeCmdData[2] = (byte) 10;

        System.arraycopy(setCode, 0, randomCodeCmdData, 3, 8);

        for (int i = 11; i <= 19; i++) {
            randomCodeCmdData[i] = 0;
        }

        randomCodeCmdData[19] = ByteUtil.sum(randomCodeCmdData);

        return randomCodeCmdData;

    }

    public static byte[] getBytesRockingRing(long pairingRandomCode) {
        long encodeCode = pairEncode(pairingRandomCode);
        byte[] setCode = longToBytes(encodeCode);

        byte[] randomCodeCmdData = new byte[20];
        randomCodeCmdData[0] = (byte) 0xaa;
        randomCodeCmdData[1] = 0x12;
        randomCodeCmdData[2] = (byte) 9;

        System.arraycopy(setCode, 0, randomCodeCmdData, 3, 8);

        for (int i = 11; i <= 19; i++) {
            randomCodeCmdData[i] = 0;
        }

        randomCodeCmdData[19] = ByteUtil.sum(randomCodeCmdData);


        return randomCodeCmdData;

    }

    public static byte[] getBytesRockingRing() {
        // Each draw is 0 to 9, so bytes 4 to 6 and 8 to 10 are always zero; for c = 7, bytes 3 to
        // 6 are 7, 0, 0, 0.
        long firstRandom = (long) (Math.random() * 10);
        long secondRandom = (long) (Math.random() * 10);

        int c = (int) firstRandom;
        int d = (int) secondRandom;

        byte[] code = new byte[20];
        code[0] = (byte) 0xaa;
        code[1] = 0x12;
        code[2] = (byte) 9;
        code[3] = (byte) (c & 0xff);
        code[4] = (byte) ((c >> 8) & 0xff);
        code[5] = (byte) ((c >> 16) & 0xff);
        code[6] = (byte) ((c >> 24) & 0xff);
        code[7] = (byte) ((d) & 0xff);
        code[8] = (byte) ((d >> 8) & 0xff);
        code[9] = (byte) ((d >> 16) & 0xff);
        code[10] = (byte) ((d >> 24) & 0xff);

        code[11] = 0x54;
        code[12] = 0x65;
        code[13] = (byte) (0x84);
        code[14] = 0x16;
        code[15] = 0x1e;
        code[16] = (byte) (0x94);
        code[17] = 0x06;
        code[18] = 0x11;

        code[19] = ByteUtil.sum(code);

        return code;
    }

    /**
     * 将long转换成字节数组
     *
     * @param values 传入的long值
     * @return 返回字节数组
     */
    public static byte[] longToBytes(long values) {
        byte[] buffer = new byte[8];
        for (int i = 0; i < buffer.length; i++) {
            // byteValue keeps the low 8 bits and the signed shift moves the next byte down, so
            // 0x0102 gives 02, 01 and then six zeros; for -2 the bytes are FE followed by seven
            // FF.
            buffer[i] = new Long(values).byteValue();
            values = values >> 8;
        }

        return buffer;
    }


    /**
     * Long arithmetic wraps on overflow without error, so every input gives a fixed 64-bit result;
     * for code 1 the first steps give 3 - 101 = -98, then -98 * 7 + 103 = -583.
     */
    private static long pairEncode(long code) {
        return (((((((code * 3L - (long) 101) * 7L + (long) 103) * 11L - (long) 56457666) * 1001L - (long) 109) * 23L + (long) 100000001) * 31L - (long) 119) * 41L - (long) 131) * 47L - (long) 133;
    }
}
