/*
 * Chart marker popup shown at a highlighted entry: the constructor's type picks a unit label and
 * dot color, refreshContent writes the entry's value and index label, and draw paints a white
 * bubble with a grey border and an arrow before rendering the inflated layout inside it.
 * getOffsetForDrawingAtPoint and draw apply the same placement rules, so the arrow tip lands on
 * the point's x in each case.
 */
package com.zenbeza.aiyou.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.util.ShapeUtils

@SuppressLint("ViewConstructor")
class XYMarkerView(context: Context, type: Int) : MarkerView(context, R.layout.layout_marker_view) {
    /**
     * Property initializers run before the init block at the end, and !! throws if the layout
     * lacks these ids.
     */
    private val mTvValue: TextView = findViewById(R.id.m_tv_value)!!
    private val mTvName: TextView = findViewById(R.id.m_tv_name)!!
    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        mTvValue.text = e.y.toString()
        // The x value is shifted by one before truncating, so x 0.0 shows as 1 followed by the
        // second_rate string.
        mTvName.text = (e.x + 1).toInt().toString() + context.getString(R.string.second_rate)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        // 上方空间不足时显示在点的下方
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE.toFloat()
        } else {
            offset.y = -height - ARROW_SIZE - 5f
        }
        // With width 200 in a 1000-wide chart: x 900 shifts by -200 (box ends at the point), x 500
        // by -100 (centered), x 80 by 0 (box starts at the point).
        if (posX > chart.width - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > width / 2) {
                offset.x = -width / 2
            }
        }
        return offset
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val borderPaint = Paint()
        borderPaint.strokeWidth = STOKE_WIDTH
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeJoin = Paint.Join.ROUND
        borderPaint.color = Color.parseColor("#ECECEC")
        val backgroundPaint = Paint()
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.WHITE
        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()
        val path = Path()
        // 气泡框带箭头：在下方时箭头朝上，在上方时箭头朝下
        if (posY < ARROW_SIZE + height) {
            // Path is built in box-local coordinates with the arrow tip 30 px above the top edge;
            // after the 40 px downward offset the tip sits 10 px below the point.
            path.moveTo(0f, 0f)
            if (posX > chart.width - width) {
                path.lineTo(width - ARROW_SIZE, 0f)
                path.lineTo(width, -CIRCLE_OFFSET * 3)
                path.lineTo(width, 0f)
            } else if (posX > width / 2) {
                path.lineTo(width / 2 - CIRCLE_OFFSET * 2, 0f)
                path.lineTo(width / 2, -CIRCLE_OFFSET * 3)
                path.lineTo(width / 2 + CIRCLE_OFFSET * 2, 0f)
            } else {
                path.lineTo(0f, -CIRCLE_OFFSET * 3)
                path.lineTo(ARROW_SIZE.toFloat(), 0f)
            }
            path.lineTo(width + 0, 0f)
            path.lineTo(width + 0, height + 0)
            path.lineTo(0f, height + 0)
            path.lineTo(0f, 0f)
            path.offset(offset.x + posX, offset.y + posY)
        } else {
            // Tip is built at height plus 30, so the offset of minus height minus 45 puts it 15 px
            // above the point.
            path.moveTo(0f, 0f)
            path.lineTo(width + 0, 0f)
            path.lineTo(width + 0, height + 0)
            if (posX > chart.width - width) {
                path.lineTo(width, ARROW_SIZE + height - CIRCLE_OFFSET)
                path.lineTo(width - ARROW_SIZE, height + 0)
                path.lineTo(0f, height + 0)
            } else if (posX > width / 2) {
                path.lineTo(width / 2 + CIRCLE_OFFSET * 2, height + 0)
                path.lineTo(width / 2, ARROW_SIZE + height - CIRCLE_OFFSET)
                path.lineTo(width / 2 - CIRCLE_OFFSET * 2, height + 0)
                path.lineTo(0f, height + 0)
            } else {
                path.lineTo(ARROW_SIZE.toFloat(), height + 0)
                path.lineTo(0f, ARROW_SIZE + height - CIRCLE_OFFSET)
                path.lineTo(0f, height + 0)
            }
            path.lineTo(0f, 0f)
            path.offset(offset.x + posX, offset.y + posY)
        }
        canvas.drawPath(path, backgroundPaint)
        canvas.drawPath(path, borderPaint)
        // Moves the origin to the box corner so View.draw renders the layout inside the bubble;
        // restoreToCount undoes this.
        canvas.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    companion object {
        const val ARROW_SIZE = 40
        private const val CIRCLE_OFFSET = 10.0f
        private const val STOKE_WIDTH = 5.0f
    }

    init {
        val tvCircle: TextView = findViewById(R.id.m_tv_circle)!!
        val mTvUnit: TextView = findViewById(R.id.m_tv_unit)!!
        val circleColor: String
        // Types 1 and 2 pick their own label and color; any other value falls back to the muscles
        // label.
        when (type) {
            1 -> {
                mTvUnit.text = context.getString(R.string.weight_kg) + ":"
                circleColor = "#FFA753"
            }
            2 -> {
                mTvUnit.text = context.getString(R.string.fats) + ":"
                circleColor = "#87B3FF"
            }
            else -> {
                mTvUnit.text = context.getString(R.string.muscles) + ":"
                circleColor = "#FFBF80"
            }
        }
        // Applying COMPLEX_UNIT_PX returns the value unchanged, so ShapeUtils receives dp_5 in
        // pixels.
        val px = resources.getDimension(R.dimen.dp_5)
        tvCircle.background =
            ShapeUtils.setShapeColor(circleColor, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, resources.displayMetrics))
    }
}
