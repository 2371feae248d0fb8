/*
 * Works out ab-wheel step targets from the height and training level in UserInfoCache, cuts an
 * epoch-second time back to local midnight, and shuffles characters between a 17-character MAC
 * string and a 16-character Bluetooth name, each converter undoing the other. All methods are
 * static, and the step methods reread the cache on each call.
 */
package com.obmevia.sdk.utils;

import android.text.TextUtils;

import com.obmevia.sdk.cache.UserInfoCache;

import java.util.Calendar;
import java.util.TimeZone;

public class OtherUtils {
    /**
     * 取标准数据的步数，根据身高取值
     */
    public static int getStandardAbwheelSteps() {
        // Height times 10/38, truncated, so a height of 170 gives 1700 / 38 = 44.7, which becomes
        // 44.
        int standardSteps = (int) (UserInfoCache.getInstance().getHeight() * 10.0F / 38.0F);

        // Floor of 24, which a height of 0, or of 80 (giving 21), also gets.
        if (standardSteps < 24) {
            standardSteps = 24;
        }
        return standardSteps;
    }

    /**
     * 取ab轮内的标准步数，根据身高和训练等级取值
     */
    public static int getAbWheelSteps() {
        int standardSteps = getStandardAbwheelSteps();
        int steps = standardSteps;

        // Levels 0 and 1 take 80 percent, 2 and 3 the standard count, and any other level 110
        // percent, each truncated, so a standard of 44 gives 35, 44 or 48.
        switch (UserInfoCache.getInstance().getTrainingLevel()) {
            case 0:
            case 1:
                steps = (int) (standardSteps * 0.8);
                break;
            case 2:
            case 3:
                steps = standardSteps;
                break;
            default:
                steps = (int) (standardSteps * 1.1);
                break;
        }
        return steps;
    }

    /**
     * 获取所在日期零点的时间
     *
     * @param seconds 秒
     * @return 秒
     */
    public static long getStartTimeFromSecond(long seconds) {
        // Midnight is found in the device's default time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(seconds * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 蓝牙mac地址转换为蓝牙名
     */
    public static String macToBtName(String mac) {
        String macTmp;
        // The separators at indexes 2, 5, 8, 11 and 14 are never read, and %C upper-cases each
        // copied character.
        if (TextUtils.isEmpty(mac) || mac.length() != 17) {
            return null;

        } else {
            macTmp = String.format("EPT%C%C%C%C%C%C%C%C%C%C%C%CL", mac.charAt(12), mac.charAt(0),
                    mac.charAt(15), mac.charAt(9), mac.charAt(4), mac.charAt(13),
                    mac.charAt(16), mac.charAt(3), mac.charAt(7), mac.charAt(6),
                    mac.charAt(1), mac.charAt(10));
        }
        return macTmp;
    }

    /**
     * 蓝牙名转换为mac地址
     */
    public static String btNameToMac(String btName) {
        String macTmp;
        if (TextUtils.isEmpty(btName) || btName.length() != 16) {
            return null;

        } else {
            // The prefix and the last character are dropped unchecked, and this pick order puts
            // the characters back in MAC order with colons added.
            String sub = btName.substring(3, 15);
            macTmp = String.format("%C%C:%C%C:%C%C:%C%C:%C%C:%C%C", sub.charAt(1), sub.charAt(10),
                    sub.charAt(7), sub.charAt(4), sub.charAt(9), sub.charAt(8),
                    sub.charAt(3), sub.charAt(11), sub.charAt(0), sub.charAt(5),
                    sub.charAt(2), sub.charAt(6));
        }
        return macTmp;
    }
}
