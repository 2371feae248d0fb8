// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    /** Bar width in x-axis units. */
    private float mBarWidth = 0.85f;

    public BarData() { super(); }
    /**
     * Fixed-size list here, so addDataSet throws; the library copies into an ArrayList.
     */
    public BarData(IBarDataSet... dataSets) { super(Arrays.asList(dataSets)); }
    /** Keeps the given list (no copy); a list of a concrete set type (e.g. ArrayList<BarDataSet>) is accepted too. */
    @SuppressWarnings("unchecked")
    public BarData(List<? extends IBarDataSet> dataSets) { super((List<IBarDataSet>) dataSets); }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }
}
