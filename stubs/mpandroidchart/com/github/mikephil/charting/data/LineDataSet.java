// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** One line: entries plus line, circle and fill styling. */
public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private final List<Integer> mCircleColors = new ArrayList<>();
    /**
     * The library's LineDataSet starts this at 8.
     */
    private float mCircleRadius = 4f;
    private boolean mDrawCircles = true, mDrawCircleHole = true;
    private int mCircleHoleColor = Color.WHITE;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    /** Circle radius in dp (at least 1). */
    public void setCircleRadius(float radius) { if (radius >= 1f) mCircleRadius = radius; }
    /**
     * The set radius stays in dp here, while the library converts it to pixels.
     */
    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    /** One colour for all circles. */
    public void setCircleColor(int color) { mCircleColors.clear(); mCircleColors.add(color); }
    /** The first circle colour. */
    public int getCircleColor() { return mCircleColors.get(0); }
    /**
     * Wraps the index round the colour list; the library's version does not.
     */
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
}
