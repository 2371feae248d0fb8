// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** Bar chart: each entry is a bar of BarData.getBarWidth() x units centred on its x, drawn by a BarChartRenderer. */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mFitBars, mDrawBarShadow, mHighlightFullBar, mDrawValueAboveBar = true;
    protected BarChartRenderer mRenderer;

    public BarChart(Context context) { this(context, null); }
    public BarChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override public BarData getBarData() { return mData; }
    public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }
    public BarChartRenderer getRenderer() { return mRenderer; }
    /** Widens the x range by half a bar on both ends so the outer bars are fully visible. */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    public boolean isDrawBarShadow() { return mDrawBarShadow; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBar = enabled; }
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBar; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    @Override protected float xMinForAxis() { return mData.getXMin() - (mFitBars ? mData.getBarWidth() / 2f : 0f); }
    @Override protected float xMaxForAxis() { return mData.getXMax() + (mFitBars ? mData.getBarWidth() / 2f : 0f); }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData == null || mData.getEntryCount() == 0) return;
        // bars grow from zero: keep 0 inside the y range unless the app fixed the ends
        float min = Math.min(0f, mData.getYMin()), max = Math.max(0f, mData.getYMax());
        float pad = (max - min) * 0.1f;
        mAxisLeft.calculate(min < 0 ? min - pad : 0f, max + pad);
        mAxisRight.calculate(min < 0 ? min - pad : 0f, max + pad);
    }

    @Override protected void drawData(Canvas canvas) { mRenderer.drawData(canvas); }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight h, float px, float py) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return;
        Paint p = new Paint();
        p.setColor(set.getHighLightColor());
        // This stub always uses alpha 120, while MPAndroidChart takes the data set's own highlight
        // alpha, which defaults to 120.
        p.setAlpha(120);
        float half = (getPixelX(h.getX() + mData.getBarWidth() / 2f) - getPixelX(h.getX() - mData.getBarWidth() / 2f)) / 2f;
        canvas.drawRect(px - half, py, px + half, getPixelY(0f), p);
    }
}
