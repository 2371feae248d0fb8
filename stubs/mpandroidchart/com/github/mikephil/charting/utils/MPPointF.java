// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.utils;

/** A mutable float point. */
public class MPPointF {
    public float x, y;

    public MPPointF() {}

    public MPPointF(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }
    public float getY() { return y; }
}
