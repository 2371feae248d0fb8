// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Base chart view: data, description, legend, x axis, marker, selection listener and animator. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true, mTouchEnabled = true, mHighLightPerTapEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlighted;
    protected Entry mHighlightedEntry;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTextPaint.setColor(Color.rgb(100, 100, 100));
        mTextPaint.setTextSize(dp(10));
    }

    protected float dp(float v) { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()); }

    public T getData() { return mData; }

    /** Sets the data and recomputes the axes. */
    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        mHighlightedEntry = null;
        if (data != null) { data.notifyDataChanged(); notifyDataSetChanged(); }
        // This setData redraws the chart itself, whereas the library's setData leaves the redraw
        // to a later invalidate() call.
        invalidate();
    }

    /** Recomputes axes/ranges from the current data; call after changing data, then invalidate(). */
    public abstract void notifyDataSetChanged();

    public void clear() { mData = null; mHighlighted = null; invalidate(); }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }

    public Description getDescription() { return mDescription; }
    /**
     * Only the enabled flag and the text are copied, so the other settings of the passed object
     * are dropped; the library keeps the given Description object itself.
     */
    public void setDescription(Description desc) { if (desc != null) { mDescription.setEnabled(desc.isEnabled()); mDescription.setText(desc.getText()); } }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public void setNoDataText(String text) { mNoDataText = text; }

    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public Highlight[] getHighlighted() { return mHighlighted == null ? null : new Highlight[]{mHighlighted}; }

    /** Selects h (null clears), redraws, and tells the listener when callListener. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set != null) for (int i = 0; i < set.getEntryCount(); i++) {
                Entry c = set.getEntryForIndex(i);
                // Matches on x alone and takes the first entry with that x, while the library also
                // requires the highlight's y to match.
                if (c.getX() == h.getX()) { e = c; break; }
            }
        }
        mHighlighted = e == null ? null : h;
        mHighlightedEntry = e;
        if (callListener && mSelectionListener != null) {
            if (mHighlighted == null) mSelectionListener.onNothingSelected(); else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) { mAnimator.animateY(durationMillis, easing); }
    public void animateY(int durationMillis) { animateY(durationMillis, Easing.Linear); }
    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis, Easing.Linear); }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    /** Sets the content rectangle inside the view. */
    protected abstract void calculateOffsets();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            float w = mTextPaint.measureText(mNoDataText);
            canvas.drawText(mNoDataText, (getWidth() - w) / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        // Drawn with the chart's grey 10dp text paint, whereas the library uses the Description's
        // own text size and colour.
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            float w = mTextPaint.measureText(mDescription.getText());
            canvas.drawText(mDescription.getText(), getWidth() - w - dp(5), getHeight() - dp(5), mTextPaint);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
