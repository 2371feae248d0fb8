/*
 * Computes the distance once, in the constructor, with a dynamic program that keeps only two rows
 * of length m + 1 and swaps them after each sample point. getDistance returns the stored value.
 */
package com.obmevia.sdk.dumbbell;

/**
 * Dynamic time warping distance between a reference curve and a measured one: the smallest sum of point
 * distances over all monotone alignments of the two sequences.
 */
public class DTW {
    private final double mDistance;

    public DTW(float[] sample, float[] test) {
        int n = sample.length, m = test.length;
        // An empty input gives distance 0 rather than infinity.
        if (n == 0 || m == 0) {
            mDistance = 0;
            return;
        }
        double[] prev = new double[m + 1], cur = new double[m + 1];
        // Row 0 is infinity except prev[0] = 0, which forces every alignment to start at the first
        // pair.
        java.util.Arrays.fill(prev, Double.POSITIVE_INFINITY);
        prev[0] = 0;
        for (int i = 1; i <= n; i++) {
            cur[0] = Double.POSITIVE_INFINITY;
            for (int j = 1; j <= m; j++) {
                double cost = Math.abs(sample[i - 1] - test[j - 1]);
                // Each cell adds the point distance to the best of the diagonal, upper and left
                // cells; for sample {1,2} and test {1,3} the last row ends at 1.
                cur[j] = cost + Math.min(prev[j - 1], Math.min(prev[j], cur[j - 1]));
            }
            double[] t = prev;
            prev = cur;
            cur = t;
        }
        mDistance = prev[m];
    }

    public double getDistance() {
        return mDistance;
    }
}
