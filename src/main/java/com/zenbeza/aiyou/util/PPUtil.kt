package com.zenbeza.aiyou.util

import android.content.Context
import com.peng.ppscale.business.device.PPUnitType
import com.zenbeza.aiyou.R
import java.math.BigDecimal
import java.math.RoundingMode

/** Scale figures: unit conversion, one-decimal display and the names of body types and grades. */
object PPUtil {
    private const val LB_PER_KG = 2.2046226

    /** A figure rounded half-up to one decimal for display, e.g. 60.45 -> 60.5 (a jin weight is doubled by the caller). */
    @JvmStatic
    fun kgToJin1(value: Double): Double = if (value.isNaN() || value.isInfinite()) value else BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toDouble()

    /** A kg mass in pounds, rounded to one decimal for display; one lb is exactly 0.45359237 kg. */
    @JvmStatic
    fun kgToLb1(kg: Double): Double = kgToJin1(kg / 0.45359237)

    /** A mass in kg expressed in the reading's unit: pounds for Unit_LB, else kg (jin is shown from kg). */
    @JvmStatic
    fun getWeight(unit: PPUnitType, kg: Double): Double = if (unit == PPUnitType.Unit_LB) MySystem.formatDouble(kg * LB_PER_KG) else kg

    /** A weight text with its unit, e.g. "60.5kg", "133.4lb", "121.0斤". */
    @JvmStatic
    fun getWeight1(unit: PPUnitType, kg: Double): String = when (unit) {
        PPUnitType.Unit_LB -> "${kgToJin1(kg * LB_PER_KG)}lb"
        PPUnitType.PPUnitJin -> "${kgToJin1(kg * 2)}斤"
        else -> "${kgToJin1(kg)}kg"
    }

    private val bodyTypes = arrayOf("偏瘦型", "偏瘦肌肉型", "肌肉发达型", "缺乏运动型", "标准型", "标准肌肉型", "隐形肥胖型", "偏胖肌肉型", "肥胖型")
    private val grades = intArrayOf(R.string.lean, R.string.standard, R.string.standard1, R.string.obesity)

    /** The name of body type 0..8; other values read as the standard type (4). */
    @JvmStatic
    fun getBodyType(type: Int): String = bodyTypes[if (type in bodyTypes.indices) type else 4]

    /** Health grade 0 lean, 1 standard, 2 overweight, 3 and up obese. */
    @JvmStatic
    fun getHealthGrade(grade: Int, context: Context): String = context.getString(grades[grade.coerceIn(0, 3)])

    /** Obesity grade, same bands as the health grade. */
    @JvmStatic
    fun getObesityGrade(grade: Int, context: Context): String = context.getString(grades[grade.coerceIn(0, 3)])
}
