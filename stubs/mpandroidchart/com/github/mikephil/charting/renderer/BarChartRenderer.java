// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the bars (and their shadows / values) of a BarDataProvider. */
public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mShadowPaint = new Paint(), mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            mRenderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = mChart.getPixelX(e.getX() - half), right = mChart.getPixelX(e.getX() + half);
                if (right < mViewPortHandler.contentLeft() || left > mViewPortHandler.contentRight()) continue;
                if (mChart.isDrawBarShadowEnabled() && set instanceof BarDataSet) {
                    mShadowPaint.setColor(((BarDataSet) set).getBarShadowColor());
                    c.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mShadowPaint);
                }
                // Bars are drawn at full height. The animator's phase, which MPAndroidChart
                // multiplies into each y, is never read.
                float top = mChart.getPixelY(e.getY()), base = mChart.getPixelY(0f);
                c.drawRect(left, Math.min(top, base), right, Math.max(top, base), mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    // The label is String.valueOf(y), so 5 shows as "5.0". MPAndroidChart formats
                    // it with the data set's ValueFormatter.
                    String s = String.valueOf(e.getY());
                    mValuePaint.setTextSize(set.getValueTextSize());
                    c.drawText(s, (left + right - mValuePaint.measureText(s)) / 2f, Math.min(top, base) - 4, mValuePaint);
                }
            }
        }
    }
}
