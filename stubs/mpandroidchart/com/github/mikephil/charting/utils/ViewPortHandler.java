// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** Content area of a chart plus its horizontal/vertical zoom (scale) and pan (translation) limits. */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth, mChartHeight;
    private float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE, mMinScaleY = 1f, mMaxScaleY = Float.MAX_VALUE;
    private float mScaleX = 1f, mScaleY = 1f, mTransX, mTransY;

    public void setChartDimens(float width, float height) { mChartWidth = width; mChartHeight = height; }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, mChartWidth - right, mChartHeight - bottom);
        limit();
    }

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }

    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }
    public float getTransX() { return mTransX; }
    public float getTransY() { return mTransY; }
    public float getMinScaleX() { return mMinScaleX; }
    public float getMaxScaleX() { return mMaxScaleX; }

    /**
     * A minimum below 1 is kept here, down to 0.01. MPAndroidChart raises it to 1.
     */
    public void setMinMaxScaleX(float min, float max) { mMinScaleX = Math.max(min, 0.01f); mMaxScaleX = Math.max(max, mMinScaleX); limit(); }
    public void setMinMaxScaleY(float min, float max) { mMinScaleY = Math.max(min, 0.01f); mMaxScaleY = Math.max(max, mMinScaleY); limit(); }
    public void setMinimumScaleX(float min) { setMinMaxScaleX(min, mMaxScaleX); }
    public void setMaximumScaleX(float max) { setMinMaxScaleX(mMinScaleX, max); }

    public Matrix getMatrixTouch() { return mMatrixTouch; }

    /** Takes scale and translation from newMatrix (kept within the limits), optionally invalidates chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        newMatrix.getValues(v);
        mScaleX = v[Matrix.MSCALE_X];
        mScaleY = v[Matrix.MSCALE_Y];
        mTransX = v[Matrix.MTRANS_X];
        mTransY = v[Matrix.MTRANS_Y];
        limit();
        if (chart != null && invalidate) chart.invalidate();
        // newMatrix is left as passed and the internal matrix is returned. MPAndroidChart copies
        // the limited matrix back into newMatrix and returns that.
        return mMatrixTouch;
    }

    /** Moves the content by dx pixels (negative = to the left). */
    public void translateX(float dx) { mTransX += dx; limit(); }

    private void limit() {
        mScaleX = Math.min(Math.max(mScaleX, mMinScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mScaleY, mMinScaleY), mMaxScaleY);
        float maxTrans = -contentWidth() * (mScaleX - 1f);
        mTransX = mScaleX <= 1f ? 0f : Math.min(0f, Math.max(mTransX, maxTrans));
        // The vertical pan is always reset to zero. MPAndroidChart limits it like the horizontal
        // one.
        mTransY = 0f;
        mMatrixTouch.setScale(mScaleX, mScaleY);
        mMatrixTouch.postTranslate(mTransX, mTransY);
    }
}
