// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Animates the phases (0..1) that scale the drawn values; listener is usually the chart's invalidate. */
public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator() { this(null); }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { mListener = listener; }

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
    /**
     * In this stub the phase setters store any value as given, while MPAndroidChart clamps them to
     * 0..1.
     */
    public void setPhaseX(float phase) { mPhaseX = phase; }
    public void setPhaseY(float phase) { mPhaseY = phase; }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(easing);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> { mPhaseY = (float) v.getAnimatedValue(); if (mListener != null) mListener.onAnimationUpdate(v); });
        mPhaseY = 0f;
        a.start();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(easing);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> { mPhaseX = (float) v.getAnimatedValue(); if (mListener != null) mListener.onAnimationUpdate(v); });
        mPhaseX = 0f;
        a.start();
    }
}
