// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Charts with x/y axes. Values map linearly into the content rectangle; the x direction is zoomed by the
 * ViewPortHandler's scale (limited by setMinMaxScaleX / setVisibleXRange*) and can be dragged. A tap selects
 * the nearest entry: the marker is drawn there and the OnChartValueSelectedListener is called.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT), mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground, mDrawBorders, mAutoScaleMinMax;
    protected int mMaxVisibleCount = 100;
    protected float mMinXRange = Float.NaN, mMaxXRange = Float.NaN;
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridBackgroundPaint = new Paint(), mBorderPaint = new Paint();
    private float mDownX, mLastX;
    private boolean mDragging;

    public BarLineChartBase(Context context) { this(context, null); }
    public BarLineChartBase(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    public int getMaxVisibleCount() { return mMaxVisibleCount; }
    /**
     * In this stub the flag is only stored: y ranges never follow the visible x window while
     * dragging, as they do in MPAndroidChart.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMax = enabled; }

    /** At most this many x units are visible at once (sets the minimum zoom). */
    public void setVisibleXRangeMaximum(float maxXRange) { mMaxXRange = maxXRange; applyXRangeLimits(); }
    /** At least this many x units are visible at once (sets the maximum zoom). */
    public void setVisibleXRangeMinimum(float minXRange) { mMinXRange = minXRange; applyXRangeLimits(); }

    private void applyXRangeLimits() {
        float range = mXAxis.mAxisRange;
        if (range <= 0) return;
        float minScale = Float.isNaN(mMaxXRange) ? mViewPortHandler.getMinScaleX() : range / mMaxXRange;
        float maxScale = Float.isNaN(mMinXRange) ? mViewPortHandler.getMaxScaleX() : range / mMinXRange;
        mViewPortHandler.setMinMaxScaleX(minScale, Math.max(minScale, maxScale));
    }

    /** x range of the data, widened as the subclass needs (bars). */
    protected float xMinForAxis() { return mData.getXMin(); }
    protected float xMaxForAxis() { return mData.getXMax(); }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        boolean empty = mData.getEntryCount() == 0;
        mXAxis.calculate(empty ? 0 : xMinForAxis(), empty ? 1 : xMaxForAxis());
        float yMin = empty ? 0 : mData.getYMin(), yMax = empty ? 1 : mData.getYMax();
        float pad = (yMax - yMin) * 0.1f;
        mAxisLeft.calculate(yMin - pad, yMax + pad);
        mAxisRight.calculate(yMin - pad, yMax + pad);
        applyXRangeLimits();
        calculateOffsets();
    }

    @Override
    protected void calculateOffsets() {
        float left = dp(10), right = dp(10), top = dp(10), bottom = dp(10);
        // In this stub the label margin is the width of the fixed text "0000.0". MPAndroidChart
        // measures the widest real label, so long or formatted values can be clipped here.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) left += mTextPaint.measureText("0000.0");
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) right += mTextPaint.measureText("0000.0");
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mTextPaint.getTextSize() + dp(4);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) top += h;
            if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) bottom += h;
        }
        if (mLegend.isEnabled()) bottom += mTextPaint.getTextSize() + dp(6);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** Pixel x of value x. */
    public float getPixelX(float x) {
        float range = mXAxis.mAxisRange <= 0 ? 1 : mXAxis.mAxisRange;
        return mViewPortHandler.contentLeft() + (x - mXAxis.mAxisMinimum) / range * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX()
                + mViewPortHandler.getTransX();
    }

    /** Pixel y of value y on the left axis, with the animation phase applied. */
    public float getPixelY(float y) {
        // This stub maps every y through the left axis only, so data sets bound to the right axis
        // are placed by the left axis's range. MPAndroidChart transforms each set by its own axis.
        float range = mAxisLeft.mAxisRange <= 0 ? 1 : mAxisLeft.mAxisRange;
        float base = Math.max(mAxisLeft.mAxisMinimum, Math.min(0f, mAxisLeft.mAxisMaximum));
        float v = base + (y - base) * mAnimator.getPhaseY();
        return mViewPortHandler.contentBottom() - (v - mAxisLeft.mAxisMinimum) / range * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mViewPortHandler.contentWidth() <= 0) calculateOffsets();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect().left - dp(6), 0, mViewPortHandler.getContentRect().right + dp(6), getHeight());
        drawXAxis(canvas);
        drawData(canvas);
        if (mHighlighted != null && mHighlightedEntry != null) {
            float px = getPixelX(mHighlightedEntry.getX()), py = getPixelY(mHighlightedEntry.getY());
            mHighlighted.setDraw(px, py);
            drawHighlight(canvas, mHighlighted, px, py);
        }
        canvas.restoreToCount(save);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        if (mDrawMarkers && mMarker != null && mHighlighted != null && mHighlightedEntry != null)
            mMarker.draw(canvas, mHighlighted.getDrawX(), mHighlighted.getDrawY());
        if (mLegend.isEnabled()) drawLegend(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected void drawHighlight(Canvas canvas, Highlight h, float px, float py) {}

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            // In this stub the labels are n evenly split values from minimum to maximum, for
            // example 0, 27.5 and 55 for n = 3 over 0..55. MPAndroidChart rounds its steps to
            // readable intervals.
            float v = axis.mAxisMinimum + axis.mAxisRange * i / (n - 1);
            float y = mViewPortHandler.contentBottom() - mViewPortHandler.contentHeight() * i / (n - 1);
            // In this stub only the left axis draws grid lines. In MPAndroidChart the right axis
            // draws its own grid when its grid is enabled.
            if (axis.isDrawGridLinesEnabled() && left) {
                mGridPaint.setColor(axis.getGridColor());
                mGridPaint.setStrokeWidth(axis.getGridLineWidth());
                mGridPaint.setPathEffect(axis.getGridDashPathEffect());
                Path p = new Path();
                p.moveTo(mViewPortHandler.contentLeft(), y);
                p.lineTo(mViewPortHandler.contentRight(), y);
                canvas.drawPath(p, mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String s = axis.getFormattedLabel(v);
                float w = mTextPaint.measureText(s);
                canvas.drawText(s, left ? x - w - dp(4) : x + dp(4), y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(Color.GRAY);
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
            float y = getPixelY(0);
            mAxisPaint.setColor(axis.getZeroLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        float yBottom = mViewPortHandler.contentBottom();
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(Color.GRAY);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : yBottom;
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
        float step = Math.max(mXAxis.getGranularity(), 1e-3f);
        float visible = mXAxis.mAxisRange / mViewPortHandler.getScaleX();
        while (visible / step > mXAxis.getLabelCount() * 2) step *= 2;
        for (float v = (float) Math.ceil(mXAxis.mAxisMinimum / step) * step; v <= mXAxis.mAxisMaximum + 1e-4f; v += step) {
            float x = getPixelX(v);
            if (x < mViewPortHandler.contentLeft() - 1 || x > mViewPortHandler.contentRight() + 1) continue;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, yBottom, mGridPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String s = mXAxis.getFormattedLabel(v);
                float w = mTextPaint.measureText(s);
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() - dp(4) : yBottom + mTextPaint.getTextSize() + dp(2);
                canvas.drawText(s, x - w / 2f, y, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = mViewPortHandler.contentLeft(), y = getHeight() - dp(4);
        Paint box = new Paint();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            box.setColor(set.getColor());
            float s = mTextPaint.getTextSize();
            canvas.drawRect(x, y - s, x + s, y, box);
            x += s + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + dp(10);
        }
    }

    /** Nearest entry (in pixels along x) to the touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled() || !set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(getPixelX(e.getX()) - x);
                if (d < bestDist) { bestDist = d; best = new Highlight(e.getX(), e.getY(), s); }
            }
        }
        return bestDist <= dp(500) ? best : null;
    }

    /**
     * In this stub touch handling covers only a one-finger drag along x and a tap that selects or
     * deselects. There is no pinch or double-tap zoom and no fling, and the scale flags are never
     * read here, unlike MPAndroidChart's touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || mData == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) mDragging = true;
                if (mDragging && mDragEnabled) {
                    mViewPortHandler.translateX(ev.getX() - mLastX);
                    mLastX = ev.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mHighLightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(ev.getX(), ev.getY());
                    if (h == null || (mHighlighted != null && h.getX() == mHighlighted.getX() && h.getDataSetIndex() == mHighlighted.getDataSetIndex()))
                        highlightValue(null, true);
                    else highlightValue(h, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override public boolean performClick() { return super.performClick(); }
}
