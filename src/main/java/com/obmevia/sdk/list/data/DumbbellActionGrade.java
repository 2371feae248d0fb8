/*
 * Turns the similarity scores of one dumbbell action into a single Grade. A caller fills any of
 * the nine DTWPearson fields and then calls getGrade. getGrade zeroes three shared counters, and
 * cal gives each filled field up to two points: one from its DTW distance tier and one from its
 * Pearson tier. The A, B and C totals then map to a grade by a rule that depends on how many
 * dimensions the action was built with.
 */
package com.obmevia.sdk.list.data;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;

/**
 * 跟评分相关数据
 */
public class DumbbellActionGrade {
    /**
     * Each label is read from the app's string resources once, when the enum is first initialised,
     * so later resource or locale changes never reach showText.
     */
    public enum Grade {
        MISS(VirgoApp.getInstance().getResources().getString(R.string.grade_miss)),
        KEEPUP(VirgoApp.getInstance().getResources().getString(R.string.grade_keep_up)),
        GOODTRY(VirgoApp.getInstance().getResources().getString(R.string.grade_good_try)),
        GREAT(VirgoApp.getInstance().getResources().getString(R.string.grade_great)),
        PERFECT(VirgoApp.getInstance().getResources().getString(R.string.grade_perfect));

        private String showText;

        Grade(String showText) {
            this.showText = showText;
        }

        public String getShowText() {
            return showText;
        }
    }

    /**
     * Lower distance is the closer match. Below 600 is A, below 800 is B, below 1000 is C, and
     * 1000 or more scores nothing; exactly 600 lands in B.
     */
    public static final int DTW_A_MAX = 600;
    public static final int DTW_B_MAX = 800;
    public static final int DTW_C_MAX = 1000;
    /**
     * Higher correlation is better. Above 0.9 is A, above 0.8 is B, above 0.6 is C; exactly 0.9
     * lands in B, and 0.6 or less scores nothing.
     */
    public static final float PEARSON_A_MIN = 0.9f;
    public static final float PEARSON_B_MIN = 0.8f;
    public static final float PEARSON_C_MIN = 0.6f;
    public static class DTWPearson {
        public double dtwDistance;
        public double pearson;

        @Override
        public String toString() {
            return "DTWPearson{" +
                    "dtwDistance=" + dtwDistance +
                    ", pearson=" + pearson +
                    '}';
        }
    }

    public DTWPearson ax;
    public DTWPearson ay;
    public DTWPearson az;

    public DTWPearson gx;
    public DTWPearson gy;
    public DTWPearson gz;

    public DTWPearson yaw;
    public DTWPearson pitch;
    public DTWPearson roll;

    int totalDimension;

    /**
     * Values below 1 are raised to 1, so zero or negative input takes the one-dimension path in
     * getGrade.
     */
    public DumbbellActionGrade(int totalDimension) {
        this.totalDimension = Math.max(totalDimension, 1);
    }

    /**
     * Scratch tallies rewritten by every getGrade call; toString reports the values left by the
     * last call.
     */
    int countA = 0;
    int countB = 0;
    int countC = 0;

    public Grade getGrade() {
        if (totalDimension == 1) {
            return getGradeOneDimension();
        }

        return getGradeTwoDimension();
    }

    private Grade getGradeTwoDimension() {
        calGrade();
        // Only countA is checked; e.g. with 3 dimensions, 5 or more A points is
        // PERFECT, 4 GREAT, 3 GOODTRY. No path in this class returns MISS.
        if (countA >= totalDimension * 2 - 1) {
            return Grade.PERFECT;
        } else if (countA == totalDimension * 2 - 2) {
            return Grade.GREAT;
        } else if (countA == totalDimension * 2 - 3) {
            return Grade.GOODTRY;
        }
        return Grade.KEEPUP;
    }


    /**
     * Expects one filled field, whose two points decide the grade. For example, distance 700 (B)
     * and correlation 0.95 (A) give countA 1 and countA + countB 2, so the result is GREAT. If
     * either value misses all three tiers, the sums stay below 2 and the result is KEEPUP.
     */
    private Grade getGradeOneDimension() {
        calGrade();
        if (countA == 2) {
            return Grade.PERFECT;
        } else if (countA + countB == 2) {
            return Grade.GREAT;
        } else if (countA + countB + countC == 2) {
            return Grade.GOODTRY;
        }
        return Grade.KEEPUP;
    }

    /**
     * Counters are zeroed first so repeated getGrade calls do not add up. Null fields are skipped,
     * and the order of the calls does not change the totals.
     */
    private void calGrade() {
        countA = 0;
        countB = 0;
        countC = 0;
        cal(ax);
        cal(ay);

        cal(az);

        cal(gx);

        cal(gy);
        cal(gz);

        cal(yaw);
        cal(roll);
        cal(pitch);
    }

    /**
     * Distance and correlation are tiered separately, so one field can raise two different
     * counters. For example, distance 650 with correlation 0.95 adds one to countB and one to
     * countA.
     */
    private void cal(DTWPearson item) {
        if (item != null) {
            if (item.dtwDistance < DTW_A_MAX) {
                countA ++;
            } else if (item.dtwDistance < DTW_B_MAX) {
                countB ++;
            } else if (item.dtwDistance < DTW_C_MAX) {
                countC ++;
            }

            if (item.pearson > PEARSON_A_MIN) {
                countA ++;
            } else if (item.pearson> PEARSON_B_MIN) {
                countB ++;
            } else if (item.pearson > PEARSON_C_MIN) {
                countC ++;
            }
        }
    }

    @Override
    public String toString() {
        return "DumbbellActionGrade{" +
                "ax=" + ax +
                ", ay=" + ay +
                ", az=" + az +
                ", gx=" + gx +
                ", gy=" + gy +
                ", gz=" + gz +
                ", yaw=" + yaw +
                ", pitch=" + pitch +
                ", roll=" + roll +
                ", totalDimension=" + totalDimension +
                ", countA=" + countA +
                ", countB=" + countB +
                ", countC=" + countC +
                '}';
    }
}
