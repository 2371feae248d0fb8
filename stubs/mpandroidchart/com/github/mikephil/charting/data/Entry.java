// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

/** One (x, y) point. */
public class Entry extends BaseEntry {
    private float x;

    public Entry() {}
    public Entry(float x, float y) { super(y); this.x = x; }
    public Entry(float x, float y, Object data) { super(y, data); this.x = x; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }

    @Override public String toString() { return "Entry, x: " + x + " y: " + getY(); }
}
