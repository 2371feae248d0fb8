/*
 * Picks the sex-specific scoring table from UserInfoCache and converts a count of seconds to a
 * distance.
 */
package com.obmevia.sdk.model.assessment;

import com.obmevia.sdk.cache.UserInfoCache;

public class ScoreFactory {
    public static BaseAsessmentScore getAssessmentScore() {
        // Only sex 0 picks the female table; every other value gets the male table.
        if (UserInfoCache.getInstance().getSex() == 0) {
            return new FemaleAssessmentScore();
        } else {
            return new MaleAssessmentScore();
        }
    }

    /**
     * Uses the same 2.6 factor as the flexibility scorers, but in double: 10 gives 26.0.
     */
    public static double getDistance(int sencondCount) {
        return sencondCount * 2.6;
    }
}
