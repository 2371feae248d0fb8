// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {
    protected DashPathEffect mHighlightDashPathEffect;
    protected float mHighlightLineWidth = 0.5f;

    public LineScatterCandleRadarDataSet(List<T> entries, String label) { super(entries, label); }

    /** The highlight indicator line is drawn dashed. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public void disableDashedHighlightLine() { mHighlightDashPathEffect = null; }
    public DashPathEffect getDashPathEffectHighlight() { return mHighlightDashPathEffect; }
    /**
     * Keeps the width as given; MPAndroidChart converts dp to pixels.
     */
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = width; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
}
