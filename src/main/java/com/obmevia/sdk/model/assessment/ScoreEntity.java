/*
 * Maps a raw measure onto a score using three thresholds, scaling each band linearly. Below
 * satisfactory the score runs from 0 toward 33, up to good from 33 toward 66, and up to excellent
 * from 66 toward 100. At or above excellent the score is a flat 100.
 */
package com.obmevia.sdk.model.assessment;

public class ScoreEntity {
    /**
     * These constants are band edges on the score scale, not on the measure scale.
     */
    public static final int POOR_SCORE_THRESHOLD = 33;

    public static final int STATISFACTORY_SCORE_THRESHOLD = 66;
    public static final int GOOD_SCORED_THRESLOD = 100;

    float satisfactoryThreshold; // 及格线
    float goodThreshold; //良好线
    float excellentThreshold; // 优秀线

    public ScoreEntity(float satisfactoryThreshold,float goodThreshold, float excellentThreshold) {
        this.satisfactoryThreshold = satisfactoryThreshold;
        this.goodThreshold = goodThreshold;
        this.excellentThreshold = excellentThreshold;
    }



    /**
     * The int cast truncates each band's fraction before the band base is added, and the last band
     * spans 34 points, not 33. With (10, 35, 47), a count of 20 gives (10/25)×33 = 13.2, truncated
     * to 13, plus 33, for 46. A negative count yields a negative score.
     */
    public int getScore(float count) {
        if (count < satisfactoryThreshold) {
            return (int)( 1.0f * count / satisfactoryThreshold * POOR_SCORE_THRESHOLD);
        }

        if (count < goodThreshold) {
            return (int)( 1.0f * (count - satisfactoryThreshold) / (goodThreshold - satisfactoryThreshold) * POOR_SCORE_THRESHOLD) + POOR_SCORE_THRESHOLD;
        }

        if (count < excellentThreshold) {
            return (int)( 1.0f * (count - goodThreshold) / (excellentThreshold - goodThreshold) * (GOOD_SCORED_THRESLOD - STATISFACTORY_SCORE_THRESHOLD)) + STATISFACTORY_SCORE_THRESHOLD;
        }

        return GOOD_SCORED_THRESLOD;
    }
}
