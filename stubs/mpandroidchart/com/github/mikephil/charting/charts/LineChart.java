// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Line chart: each data set is drawn as a (straight, stepped or bezier) line, optional fill and circles. */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG), mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG), mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getLineData() { return mData; }

    private Path linePath(ILineDataSet set) {
        Path p = new Path();
        int n = set.getEntryCount();
        float px = 0, py = 0;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = getPixelX(e.getX()), y = getPixelY(e.getY());
            // Any mode other than STEPPED or LINEAR, CUBIC_BEZIER included, becomes the midpoint
            // horizontal bezier; the library shapes CUBIC_BEZIER by the set's cubic intensity.
            if (i == 0) p.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.STEPPED) { p.lineTo(x, py); p.lineTo(x, y); }
            else if (set.getMode() == LineDataSet.Mode.LINEAR) p.lineTo(x, y);
            else { float cx = (px + x) / 2f; p.cubicTo(cx, py, cx, y, x, y); }
            px = x; py = y;
        }
        return p;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path line = linePath(set);
            if (set.isDrawFilledEnabled() && set.getEntryCount() > 1) {
                Path fill = new Path(line);
                // Fills down to the content bottom, not to the line given by the set's fill
                // formatter as the library does.
                float bottom = mViewPortHandler.contentBottom();
                float firstX = getPixelX(set.getEntryForIndex(0).getX()), lastX = getPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX());
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                Drawable d = set.getFillDrawable();
                int save = canvas.save();
                canvas.clipPath(fill);
                if (d != null) {
                    d.setBounds((int) firstX, (int) mViewPortHandler.contentTop(), (int) lastX, (int) bottom);
                    d.draw(canvas);
                } else {
                    canvas.drawColor((set.getFillColor() & 0x00FFFFFF) | (85 << 24));
                }
                canvas.restoreToCount(save);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mLinePaint);
            boolean drawValues = set.isDrawValuesEnabled() && set.getEntryCount() < getMaxVisibleCount();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = getPixelX(e.getX()), y = getPixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mCirclePaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mCirclePaint);
                    // The hole is always white at half the circle radius; the library uses the
                    // set's own hole colour and hole radius.
                    if (set.isDrawCircleHoleEnabled() && set.getCircleRadius() > 2) {
                        mCirclePaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(set.getCircleRadius() / 2f), mCirclePaint);
                    }
                }
                if (drawValues) {
                    mValuePaint.setTextSize(dp(set.getValueTextSize()));
                    // Uses the left axis formatter, whereas the library formats values with the
                    // data set's own formatter.
                    String s = mAxisLeft.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(s, x - mValuePaint.measureText(s) / 2f, y - dp(6), mValuePaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, float px, float py) {
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        mHighlightPaint.setColor(set == null ? Color.GRAY : set.getHighLightColor());
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        if (set instanceof LineDataSet) mHighlightPaint.setPathEffect(((LineDataSet) set).getDashPathEffectHighlight());
        Path p = new Path();
        p.moveTo(px, mViewPortHandler.contentTop());
        p.lineTo(px, mViewPortHandler.contentBottom());
        canvas.drawPath(p, mHighlightPaint);
    }
}
