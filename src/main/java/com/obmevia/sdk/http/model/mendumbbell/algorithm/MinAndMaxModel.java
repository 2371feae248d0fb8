/*
 * Parses its two string bounds on each call and checks a value against them, using INVALID_VALUE
 * to mark a bound that is missing or unparseable.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import android.text.TextUtils;

public class MinAndMaxModel {

    public String max;
    public String min;

    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative, so a bound that
     * really parses to it is treated as absent.
     */
    public static final float INVALID_VALUE = Float.MIN_VALUE;

    /**
     * 评分是否合格
     *
     * @return true可以加分
     */
    public boolean isScorePass(float x) {
        float maxValue = getMax();
        float minValue = getMin();

        // A missing bound leaves that side open: min "2" with no max accepts 100 but rejects 1. If
        // both bounds are missing, every value fails.
        if (maxValue != INVALID_VALUE && x > maxValue) {
            // 不及格
            return false;
        }
        if (minValue != INVALID_VALUE && x < minValue) {
            // 不及格
            return false;
        }

        if (maxValue == INVALID_VALUE && minValue == INVALID_VALUE) {
            // 没数据
            return false;
        }
        return true;
    }

    public float getMax() {
        if (TextUtils.isEmpty(max)) {
            return INVALID_VALUE;
        }

        // A parse failure is printed and mapped to INVALID_VALUE rather than thrown, so a
        // malformed bound acts as a missing one.
        try {
            return Float.parseFloat(max);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return INVALID_VALUE;
    }

    public float getMin() {
        if (TextUtils.isEmpty(min)) {
            return INVALID_VALUE;
        }

        try {
            return Float.parseFloat(min);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return INVALID_VALUE;
    }
}
