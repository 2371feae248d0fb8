/*
 * MPAndroidChart axis formatter labelling each zero-based index as a week; 0 becomes 第1周.
 */
package com.zenbeza.aiyou.util

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 *  数值格式化
 */
class MyValueFormatter : ValueFormatter() {


    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "第" + (value.toInt() + 1) + "周"
    }

}
