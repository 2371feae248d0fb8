/*
 * Small numeric helpers: decimal-exact subtraction of doubles, and a fixed horizontal zoom for a
 * bar chart.
 */
package com.zenbeza.aiyou.util;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;

import java.math.BigDecimal;

//数学运算函数
public class Arith {
    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        // Going through String.valueOf uses each double's shortest decimal form, so 0.3 minus 0.1
        // gives 0.2 instead of 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * A public static factor that can be changed at runtime, and it changes the zoom of every
     * later setChartData call. scaleNum(20) is 20 × 0.13333334, about 2.67.
     */
    public static float scalePercent = 0.13333334f;

    public static void setChartData(BarChart barChart) {
        Matrix matrix = new Matrix();
        // Scales the X axis by scaleNum(20) and leaves the Y axis unchanged.
        matrix.postScale(scaleNum(20), 1f);//横向缩放
        // Applies the matrix to the chart's viewport and passes false for its invalidate flag.
        barChart.getViewPortHandler().refresh(matrix, barChart, false);
    }

    public static float scaleNum(int num) {
        return num * scalePercent;
    }
}
