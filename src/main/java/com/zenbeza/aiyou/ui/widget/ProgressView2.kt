/*
 * Draws a horizontal progress bar: a rounded background track with a rounded progress stroke over
 * it, both centered vertically. setProgress stores a max and a current value and invalidates, and
 * onDraw turns their ratio into the progress stroke's right end.
 */
package com.zenbeza.aiyou.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zenbeza.aiyou.R
import com.luck.picture.lib.utils.DensityUtil

/**
 * 类说明：第二种配色的横向进度条
 */
class ProgressView2 @JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var currentNum = 0f

    private val bgPaint: Paint by lazy { Paint() }
    private val progressPaint: Paint by lazy { Paint() }

    // Starts at 1 while currentNum starts at 0, so only the track shows until setProgress is
    // called.
    private var maxNum = 1f

    init {
        bgPaint.isAntiAlias = true
        bgPaint.color = ContextCompat.getColor(this.context, R.color.colors_FFEBE4)
        bgPaint.strokeWidth = DensityUtil.dip2px(this.context, 10F).toFloat()
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeCap = Paint.Cap.ROUND

        progressPaint.isAntiAlias = true
        progressPaint.color = ContextCompat.getColor(this.context, R.color.colors_FF7F53)
        progressPaint.strokeWidth = DensityUtil.dip2px(this.context, 10F).toFloat()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Both ends are inset by half the stroke width so the round caps stay inside the view.
        canvas?.drawLine(progressPaint.strokeWidth / 2, measuredHeight / 2f, measuredWidth - progressPaint.strokeWidth / 2, measuredHeight / 2f, bgPaint)

        // Skipping non-positive values also avoids dividing by a zero max.
        if (maxNum > 0f && currentNum > 0f) {
            var right = currentNum / maxNum * (measuredWidth - progressPaint.strokeWidth / 2)  //进度线右端的横坐标
            // Keeps the end from lying left of the start; e.g. width 400, stroke 20 and 2 of 100
            // give 7.8, raised to 10.
            if (progressPaint.strokeWidth / 2 > currentNum / maxNum * (measuredWidth - progressPaint.strokeWidth / 2)) {
                right = progressPaint.strokeWidth / 2
            }
            canvas?.drawLine(progressPaint.strokeWidth / 2, measuredHeight / 2f, right, measuredHeight / 2f, progressPaint)
        }
    }


    fun setProgress(
        maxNum: Float,
        currentNum: Float,
    ) {
        this.maxNum = maxNum
        this.currentNum = currentNum
        invalidate()
    }
}
