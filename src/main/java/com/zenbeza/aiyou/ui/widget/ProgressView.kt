/*
 * Draws a horizontal progress bar as two round-capped lines through the vertical centre. The first
 * is a full-width track, and the second is a fill whose length follows currentNum over maxNum.
 * setProgress stores both values and triggers a redraw.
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

class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bgPaint by lazy { Paint() }
    private val progressPaint by lazy { Paint() }
    private var maxNum = 1.0f
    private var currentNum = 0.0f

    init {
        bgPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.colors_3E414C)
            strokeWidth = DensityUtil.dip2px(context, 10f).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        progressPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.colors_34BB84)
            strokeWidth = DensityUtil.dip2px(context, 10f).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Both ends are inset by half the stroke width so that the round caps stay inside the
        // view's bounds.
        canvas?.drawLine(
            progressPaint.strokeWidth / 2,
            measuredHeight / 2f,
            measuredWidth - progressPaint.strokeWidth / 2,
            measuredHeight / 2f,
            bgPaint
        )
        // The fill ends at the ratio times the width less half a stroke, but never before its
        // start, so a small value still shows a dot. With width 200 and stroke 10, progress 5 of
        // 10 gives 0.5 × 195 = 97.5, while 0.1 of 10 gives 1.95 and is raised to 5.
        val stopX =
            if ((progressPaint.strokeWidth / 2) > (currentNum / maxNum) * (measuredWidth - progressPaint.strokeWidth / 2)) progressPaint.strokeWidth / 2 else (currentNum / maxNum) * (measuredWidth - progressPaint.strokeWidth / 2)
        // The fill is drawn only when both values are positive; otherwise only the track shows.
        if (!(maxNum > 0 && currentNum > 0))
            return

        canvas?.drawLine(
            progressPaint.strokeWidth / 2,
            measuredHeight / 2f,
            stopX.toFloat(),
            measuredHeight / 2f,
            progressPaint
        )
    }

    fun setProgress(maxNum: Float, currentNum: Float) {
        this.maxNum = maxNum
        this.currentNum = currentNum
        invalidate()
    }
}
