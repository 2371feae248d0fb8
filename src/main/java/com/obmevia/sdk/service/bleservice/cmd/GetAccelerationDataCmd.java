/*
 * Builds 9-byte request frames that differ only in byte 7: 1 for the left handle, 2 for the right
 * and 3 for the IMU. Each starts with 0xaa and has 7 (the array size minus two) at byte 1, 0xf at
 * byte 2 and the downstream code at bytes 3 to 6.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.utils.ByteUtil;

public class GetAccelerationDataCmd {
    //左手柄加速度数据
    public static byte[] getLeftHandleByte() {
        byte[] bs = new byte[9];
        bs[0] = (byte) 0xaa;
        bs[1] = 7;
        bs[2] = 0xf;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x1;
        bs[8] = 0;

        // Byte 8 is zero when the whole array goes to ByteUtil.sum and then receives its result,
        // so the input to that call is fixed.
        bs[8] = ByteUtil.sum(bs);
        return bs;
    }

    //右手柄加速度数据
    public static byte[] getRightHandleByte() {
        byte[] bs = new byte[9];
        bs[0] = (byte) 0xaa;
        bs[1] = 7;
        bs[2] = 0xf;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x2;
        bs[8] = 0;

        bs[8] = ByteUtil.sum(bs);
        return bs;
    }

    //IMU加速度数据
    public static byte[] getIMUByte() {
        byte[] bs = new byte[9];
        bs[0] = (byte) 0xaa;
        bs[1] = 7;
        bs[2] = 0xf;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = 0x3;
        bs[8] = 0;

        bs[8] = ByteUtil.sum(bs);
        return bs;
    }

}
