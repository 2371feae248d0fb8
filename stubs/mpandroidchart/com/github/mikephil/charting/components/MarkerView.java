// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** A marker built from a layout; drawn by the chart at the highlighted point, kept inside the chart. */
public class MarkerView extends RelativeLayout implements IMarker {
    private final MPPointF mOffset = new MPPointF(), mOffset2 = new MPPointF();
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffset(MPPointF offset) { mOffset.x = offset.x; mOffset.y = offset.y; }
    public void setOffset(float x, float y) { mOffset.x = x; mOffset.y = y; }

    @Override public MPPointF getOffset() { return mOffset; }

    public void setChartView(Chart<?> chart) { mChart = chart; }
    public Chart<?> getChartView() { return mChart; }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffset2.x = offset.x;
        mOffset2.y = offset.y;
        float width = getWidth(), height = getHeight();
        // Without a chart this stub clamps nothing, whereas MPAndroidChart still pulls the marker
        // back to the left and top edges when no chart is set.
        if (mChart != null) {
            if (posX + mOffset2.x < 0) mOffset2.x = -posX;
            else if (posX + width + mOffset2.x > mChart.getWidth()) mOffset2.x = mChart.getWidth() - posX - width;
            if (posY + mOffset2.y < 0) mOffset2.y = -posY;
            else if (posY + height + mOffset2.y > mChart.getHeight()) mOffset2.y = mChart.getHeight() - posY - height;
        }
        return mOffset2;
    }

    /** Called with the new entry; subclasses set their texts and then call super, which re-measures. */
    @Override public void refreshContent(Entry e, Highlight highlight) { measureAndLayout(); }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
