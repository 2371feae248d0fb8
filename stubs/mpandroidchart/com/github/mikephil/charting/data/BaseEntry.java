// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A y value with optional attached data (e.g. a date shown by a marker) and icon. */
public abstract class BaseEntry {
    private float y;
    private Object mData;
    private Drawable mIcon;

    public BaseEntry() {}
    public BaseEntry(float y) { this.y = y; }
    public BaseEntry(float y, Object data) { this.y = y; mData = data; }

    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
    public Object getData() { return mData; }
    public void setData(Object data) { mData = data; }
    public Drawable getIcon() { return mIcon; }
    public void setIcon(Drawable icon) { mIcon = icon; }
}
