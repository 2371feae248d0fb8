/*
 * Builds 20-byte frames with 0xaa, 18 and 4 at the start, the downstream code at bytes 3 to 6 and
 * ByteUtil.sum at byte 19. The two getByte overloads copy caller bytes into bytes 7 and 8; the
 * one-argument form leaves byte 8 zero, and CalibrationCmd uses the two-argument form. getTimeByte
 * puts 0xff in byte 7 and packs six date and time fields into bytes 8 to 13.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import android.util.Log;

import com.obmevia.sdk.utils.ByteUtil;

public class SetGripDataCmd {

    public static byte[] getByte(byte dataRate) {

        byte[] bs = new byte[20];
        bs[0] = (byte) 0xaa;
        bs[1] = 18;
        bs[2] = 4;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = dataRate;
        bs[8] = 0;
        bs[9] = 0;
        bs[10] = 0;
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

    public static byte[] getByte(byte dataRate, byte freq) {

        byte[] bs = new byte[20];
        bs[0] = (byte) 0xaa;
        bs[1] = 18;
        bs[2] = 4;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = dataRate;
        bs[8] = freq;
        bs[9] = 0;
        bs[10] = 0;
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

    //设置时间
    public static byte[] getTimeByte(String year, String month, String day, String hour, String min, String second) {
        Log.e("SetGripDataCmd", "----year: " + year + " month:" + month + " day:" + day + " hour:" + hour + " min:" + min + " second:" + second);
        byte[] bs = new byte[20];
        bs[0] = (byte) 0xaa;
        bs[1] = 0x12;
        bs[2] = 0x4;
        bs[3] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[4] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[5] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[6] = Constant.DOWNSTREAM_BYTE_CODE;
        bs[7] = (byte) 0xff;
        // Each field goes through Integer.parseInt, which throws NumberFormatException for a null
        // or non-numeric string before any frame is returned.
        int yearValue = (Integer.parseInt(year));//8
        // The tens digit goes to the high nibble and the units digit to the low nibble, so 59
        // becomes 0x59. The packing holds only for values 0 to 99, so the year must be given as
        // two digits, such as 24.
        bs[8] = (byte) (((yearValue % 10) & 0xff) | ((0xff) & ((yearValue / 10) << 4)));
        int monthValue = (Integer.parseInt(month));//9
        bs[9] = (byte) (((monthValue % 10) & 0xff) | ((0xff) & ((monthValue / 10) << 4)));
        int dayValue = (Integer.parseInt(day));
        bs[10] = (byte) (((dayValue % 10) & 0xff) | ((0xff) & ((dayValue / 10) << 4)));
        int hourValue = (Integer.parseInt(hour));
        bs[11] = (byte) (((hourValue % 10) & 0xff) | ((0xff) & ((hourValue / 10) << 4)));
        int minValue = (Integer.parseInt(min));
        bs[12] = (byte) (((minValue % 10) & 0xff) | ((0xff) & ((minValue / 10) << 4)));
        int secondValue = (Integer.parseInt(second));
        bs[13] = (byte) (((secondValue % 10) & 0xff) | ((0xff) & ((secondValue / 10) << 4)));
        bs[14] = 0;
        bs[15] = 0;
        bs[16] = 0;
        bs[17] = 0;
        bs[18] = 0;
        bs[19] = 0;

        // Byte 19 is zero when ByteUtil.sum reads the frame, then holds its result.
        bs[19] = ByteUtil.sum(bs);
        return bs;
    }
}
