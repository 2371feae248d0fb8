// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.highlight;

/** A selected value: its x/y and the index of its data set. */
public class Highlight {
    private final float mX, mY;
    private final int mDataSetIndex;
    private float mDrawX, mDrawY;

    public Highlight(float x, float y, int dataSetIndex) { mX = x; mY = y; mDataSetIndex = dataSetIndex; }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public float getDrawX() { return mDrawX; }
    public float getDrawY() { return mDrawY; }
    public void setDraw(float x, float y) { mDrawX = x; mDrawY = y; }
}
