// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {
    public LineData() { super(); }
    public LineData(ILineDataSet... dataSets) { super(Arrays.asList(dataSets)); }
    /** Keeps the given list (no copy); a list of a concrete set type (e.g. ArrayList<LineDataSet>) is accepted too. */
    @SuppressWarnings("unchecked")
    public LineData(List<? extends ILineDataSet> dataSets) { super((List<ILineDataSet>) dataSets); }
}
