/*
 * Works out heart-rate zone limits from 220 minus the user's age, maps a heart rate to one of four
 * zone ratios and their gradient colors, and estimates calories from heart rate, weight, age, sex
 * and duration.
 */
package com.obmevia.sdk.utils;

import android.graphics.Color;
import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;

/**
 * 计算热量的工具
 */

public class HeartRateUtils {

    public static int minWarmUp;
    public static int maxWarmUp;
    public static int maxReduceFat;
    public static int maxEndurance;
    static {
        minWarmUp = getMinWarmUp();
        maxWarmUp = getMaxWarmUp();
        maxReduceFat = getMaxReduceFat();
        maxEndurance = getMaxEndurance();
    }

    private static int getAge() {
        long nowMillis = System.currentTimeMillis();
        return TimeUtils.getAge(nowMillis);
    }

    /**
     * Only the four exact values that getRatio returns have color pairs; any other ratio gives
     * null.
     */
    public final static int[] getColors(float ratio) {
        if (ratio == 0.6f) {//热身区
            return new int[]{
                    Color.parseColor("#429321"),
                    Color.parseColor("#B4EC51")
            };
        } else if (ratio == 0.8f) {//减脂区
            return new int[]{
                    Color.parseColor("#F76B1C"),
                    Color.parseColor("#FAD961")
            };
        } else if (ratio == 1.0f) {//耐力区
            return new int[]{
                    Color.parseColor("#FF0002"),
                    Color.parseColor("#FF804C")
            };
        } else if (ratio == 1.2f) {//无氧
            return new int[]{
                    Color.parseColor("#D51B0C"),
                    Color.parseColor("#FF504E")
            };
        }
        return null;
    }

    /**
     * For age 30, maxWarmUp is 121 and maxReduceFat is 144 (190*0.64 and 190*0.76, truncated), so
     * a rate of 130 gives 0.8. The bounds are inclusive except for the first.
     */
    public static float getRatio(int userHeartRate) {
        float ratio = 0;

        if (userHeartRate < HeartRateUtils.maxWarmUp) {
            ratio = 0.6f;
        } else if (userHeartRate <= HeartRateUtils.maxReduceFat) {
            ratio = 0.8f;
        } else if (userHeartRate <= HeartRateUtils.maxEndurance) {
            ratio = 1.0f;
        } else {
            ratio = 1.2f;
        }
        return ratio;
    }

    /**
     * 计算最小的热身心率
     */
    public static int getMinWarmUp() {
        // Truncates toward zero; age 30 gives (int)(190*0.57) = 108.
        return (int) ((220 - getAge()) * 0.57f);
    }

    /**
     * 计算最大的热身心率
     */
    public static int getMaxWarmUp() {
        return (int) ((220 - getAge()) * 0.64f);
    }

    public static int getMaxReduceFat() {
        return (int) ((220 - getAge()) * 0.76f);
    }

    public static int getMaxEndurance() {
        return (int) ((220 - getAge()) * 0.96f);
    }

    /**
     * @param heartRate 心率
     * @param time      秒
     */
    public static double getCalories(int heartRate, int time) {
        double calories = 0d;

        int age = getAge();
        float weight = UserInfoCache.getInstance().getWeight();
        if (UserInfoCache.getInstance().getSex() == 1) {
            // 男性：卡路里（kcal）＝[-55.0969 ＋ 0.6309 × 心率 ＋ 0.1988 × 体重（kg）＋ 0.2017 × 年龄] ÷ 4.184 × 60 × 时间（h）
            calories = ((-55.0969 + 0.6309 * heartRate + 0.1988 * weight + 0.2017 * age) / 4.184) * 60 * (time / 3600.0);
        } else {
            //女性：   卡路里（ kcal）＝[-20.4022 ＋ 0.4472 × 心率 － 0.1263 × 体重(kg) ＋ 0.074 × 年龄] ÷ 4.184 × 60 × 时间 （h）
            calories = ((-20.4022 + 0.4472 * heartRate - 0.1263 * weight + 0.074 * age) / 4.184) * 60 * (time / 3600.0);
        }

        Log.e("HeartRateUtils", "calories = "+calories);
        return calories;
    }
}
