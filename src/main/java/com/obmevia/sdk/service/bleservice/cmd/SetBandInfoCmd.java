/*
 * Builds a 20-byte band settings frame from values read from the UserInfoCache singleton at call
 * time, so the cache must be filled before this call for the frame to carry those settings.
 */
package com.obmevia.sdk.service.bleservice.cmd;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.utils.ByteUtil;

//设置当前真实弹力带的详情等级、阻力等级、上下限
public class SetBandInfoCmd {
    public static byte[] getByte() {
        int maxPressure = UserInfoCache.getInstance().getBandMaxPressure();
        int minPressure = UserInfoCache.getInstance().getBandMinPressure();

        byte[] values = new byte[20];
        values[0] = (byte) 0xaa;
        values[1] = 18;
        values[2] = 4;
        values[3] = Constant.DOWNSTREAM_BYTE_CODE;
        values[4] = Constant.DOWNSTREAM_BYTE_CODE;
        values[5] = Constant.DOWNSTREAM_BYTE_CODE;
        values[6] = Constant.DOWNSTREAM_BYTE_CODE;
        values[7] = 0;
        values[8] = 4;

        // Course id and level are cut to one byte each. Each pressure goes out as a 16-bit value,
        // low byte first, so 1000 becomes 0xE8, 0x03 and anything above 65535 loses its upper
        // bits.
        values[9] = (byte) (UserInfoCache.getInstance().getBandDefaultCourseId() & 0xff);
        values[10] = (byte) (UserInfoCache.getInstance().getBandLevel() & 0xff);
        values[11] = (byte) (maxPressure & 0xff);
        values[12] = (byte) (maxPressure >> 8 & 0xff);
        values[13] = (byte) (minPressure & 0xff);
        values[14] = (byte) (minPressure >> 8 & 0xff);

        values[15] = 0;
        values[16] = 0;
        values[17] = 0;
        values[18] = 0;

        values[19] = ByteUtil.sum(values);

        return values;
    }
}
