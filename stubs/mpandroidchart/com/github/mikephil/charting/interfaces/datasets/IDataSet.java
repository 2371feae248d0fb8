// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Read side of a data set, as the chart draws it. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    void calcMinMax();
    String getLabel();
    int getColor();
    boolean isVisible();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
    boolean isHighlightEnabled();
}
