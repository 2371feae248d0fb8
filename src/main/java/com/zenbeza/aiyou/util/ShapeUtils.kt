package com.zenbeza.aiyou.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Solid rounded-rectangle backgrounds built in code.
 */
object ShapeUtils {
    /**
     * A drawable filled with [color] ("#RRGGBB" or "#AARRGGBB"). [radius] rounds every corner;
     * a corner radius given by name replaces it for that corner (px).
     */
    @JvmStatic
    fun setShapeColor(
        color: String, radius: Float = 0f, topLeftRadius: Float = radius, topRightRadius: Float = radius,
        bottomLeftRadius: Float = radius, bottomRightRadius: Float = radius
    ): GradientDrawable = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        )
    }
}
