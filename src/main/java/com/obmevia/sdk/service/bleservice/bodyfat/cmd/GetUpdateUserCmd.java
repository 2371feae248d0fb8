/*
 * Builds the byte frames sent to the scale: two 8-byte user frames that end in a checksum, and a
 * 20-byte real-time user-info frame that has none.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.cmd;

/*
    同步用户id
        ac 02 fa id 00 00 cc sum
    同步用户信息
        ac 02 fb id xx yy cc sum
    实时更新用户信息
        ac 02 fd 01 ...（共 20 字节）

    sum 为第 2~6 字节之和的低 8 位
 */
public class GetUpdateUserCmd {
    /**
     * userNo is cut to its low 8 bits, and bytes 4 and 5 stay zero.
     */
    public static byte[] getSyncUserId(int userNo) {
        byte[] command = new byte[8];

        command[0] = (byte) 0xac;
        command[1] = 0x02;
        command[2] = (byte) 0xFA;
        command[3] = (byte) (userNo);
        command[6] = (byte) 0xcc;

        // The checksum must be computed last because it sums bytes 2 to 6. For userNo 1 the sum is
        // 0xFA + 0x01 + 0xCC = 0x1C7, so the checksum is 0xC7.
        command[7] = getByteSum(command);//检验

        return command;
    }

    public static byte[] getSyncUserInfo(int userNo, int height, int sex) {
        byte[] command = new byte[8];

        command[0] = (byte) 0xac;
        command[1] = 0x02;
        command[2] = (byte) 0xFB;

        command[3] = (byte) userNo;
        command[4] = (byte) height;
        command[5] = (byte) sex;
        command[6] = (byte) 0xcc;

        command[7] = getByteSum(command);//检验

        return command;
    }

    /**
     * The bytes are added as signed values, but masking the total with 0xff gives the same low
     * byte as an unsigned sum. A frame without the ac 02 or ac 03 header gets 0xff instead.
     */
    private static byte getByteSum(byte[] data) {
        byte ret = (byte) 0xff;

        if (data[0] == (byte) 0xac && (data[1] == 0x02 || data[1] == 0x03)) {
            int total = 0;
            for (int i = 2; i < 7; i++) {
                total += data[i];
            }
            ret = (byte) (total & 0xff);
        }
        return ret;
    }

    /**
     * Gender, height, age and sfWay are each cut to one byte. bfWay and weightUnit are written
     * big-endian into bytes 8–9 and 10–11, and bytes 12–19 stay zero.
     */
    public static byte[] getData(int gender, int height, int age, int sfWay, int bfWay, int weightUnit) {
        byte[] data = new byte[20];

        data[0] = (byte) 0xAC;//header
        data[1] = 0x02;//type
        data[2] = (byte) 0xFD;//cmd

        data[3] = 0x01;

        data[4] = (byte) gender;
        data[5] = (byte) height;
        data[6] = (byte) age;
        data[7] = (byte) sfWay;
        data[8] = (byte) ((bfWay >> 8) & 0xff);
        data[9] = (byte) (bfWay & 0xff);
        data[10] = (byte) ((weightUnit >> 8) & 0xff);
        data[11] = (byte) (weightUnit & 0xff);
        return data;
    }
}
