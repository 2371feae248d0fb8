/*
 * Two passes: first the means, then the covariance and both variances from the deviations, giving
 * cov / sqrt(vx * vy) between -1 and 1. Points past the shorter array are ignored, and empty input
 * gives 0; for example {1,2,3} against {2,4,6} gives 1.
 */
package com.obmevia.sdk.dumbbell;

/** Pearson correlation of two curves (over their common length); 0 when either is flat. */
public class PearsonCorrelation {
    public static double getPearsonCorrelationScore(float[] x, float[] y) {
        int n = Math.min(x.length, y.length);
        if (n == 0) return 0;
        double sx = 0, sy = 0;
        for (int i = 0; i < n; i++) {
            sx += x[i];
            sy += y[i];
        }
        double mx = sx / n, my = sy / n, cov = 0, vx = 0, vy = 0;
        for (int i = 0; i < n; i++) {
            double dx = x[i] - mx, dy = y[i] - my;
            cov += dx * dy;
            vx += dx * dx;
            vy += dy * dy;
        }
        return vx == 0 || vy == 0 ? 0 : cov / Math.sqrt(vx * vy);
    }
}
