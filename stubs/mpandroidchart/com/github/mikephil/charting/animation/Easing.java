// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {
    private Easing() {}

    public interface EasingFunction extends TimeInterpolator {
        @Override float getInterpolation(float input);
    }

    /**
     * This stub has only these six curves; MPAndroidChart also offers others, such as the cubic,
     * sine, elastic and bounce ones.
     */
    public static final EasingFunction Linear = t -> t;
    public static final EasingFunction EaseInQuad = t -> t * t;
    public static final EasingFunction EaseOutQuad = t -> -t * (t - 2f);
    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2f * t * t : -2f * t * t + 4f * t - 1f;
    /** Starts by pulling slightly back below 0, then accelerates to 1. */
    public static final EasingFunction EaseInBack = t -> { float s = 1.70158f; return t * t * ((s + 1f) * t - s); };
    public static final EasingFunction EaseOutBack = t -> { float s = 1.70158f; t -= 1f; return t * t * ((s + 1f) * t + s) + 1f; };
}
