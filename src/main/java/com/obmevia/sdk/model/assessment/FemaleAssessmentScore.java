/*
 * Scores each test against female thresholds. The instance age picks a ScoreEntity threshold
 * triple, and the raw count goes to its getScore. Ages fall into six brackets: under 18, 18–29,
 * 30–39, 40–49, 50–59, and 60 or over. The nested check inside age < 30 splits off the under-18
 * case, and each call builds a fresh ScoreEntity.
 */
package com.obmevia.sdk.model.assessment;

public class FemaleAssessmentScore extends BaseAsessmentScore {
    /**
     * Example: at age 25, 27 pushups use (7, 23, 30). Since 27 lies between 23 and 30, getScore
     * gives (27−23)/7×34 = 19.4, which truncates to 19, plus 66, for 85.
     */
    public int pushupScore(int pushupCount) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(6, 21, 28).getScore(pushupCount);
            }
            return new ScoreEntity(7, 23, 30).getScore(pushupCount);
        }

        if (this.age < 40) {
            return new ScoreEntity(5, 22, 31).getScore(pushupCount);
        }

        if (this.age < 50) {
            return new ScoreEntity(4, 18, 25).getScore(pushupCount);
        }

        if (this.age < 60) {
            return new ScoreEntity(3, 15, 21).getScore(pushupCount);
        }

        return new ScoreEntity(2, 13, 19).getScore(pushupCount);
    }

    /**
     * The under-18 triple equals the 30–39 one. The same holds for resistentScore and
     * flexibilityScore, while pushups and the ab wheel have their own under-18 rows.
     */
    public int jumpScore(int jumpCount) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(80, 130, 155).getScore(jumpCount);
            }
            return new ScoreEntity(90, 140, 165).getScore(jumpCount);
        }

        if (this.age < 40) {
            return new ScoreEntity(80, 130, 155).getScore(jumpCount);
        }

        if (this.age < 50) {
            return new ScoreEntity(66, 116, 141).getScore(jumpCount);
        }

        if (this.age < 60) {
            return new ScoreEntity(46, 96, 121).getScore(jumpCount);
        }

        return new ScoreEntity(36, 86, 111).getScore(jumpCount);
    }

    /**
     * From 60 on, the triple (4, 11, 16) is narrow, so 16 or more scores the full 100.
     */
    public int resistentScore(int count) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(11, 24, 35).getScore(count);
            }
            return new ScoreEntity(13, 26, 36).getScore(count);
        }

        if (this.age < 40) {
            return new ScoreEntity(11, 24, 35).getScore(count);
        }

        if (this.age < 50) {
            return new ScoreEntity(9, 21, 32).getScore(count);
        }

        if (this.age < 60) {
            return new ScoreEntity(5, 17, 26).getScore(count);
        }

        return new ScoreEntity(4, 11, 16).getScore(count);
    }

    public int abwheelScore(int count) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(8, 12, 24).getScore(count);
            }
            return new ScoreEntity(7, 14, 26).getScore(count);
        }

        if (this.age < 40) {
            return new ScoreEntity(6, 13, 25).getScore(count);
        }

        if (this.age < 50) {
            return new ScoreEntity(5, 12, 21).getScore(count);
        }

        if (this.age < 60) {
            return new ScoreEntity(4, 9, 18).getScore(count);
        }

        return new ScoreEntity(3, 6, 9).getScore(count);
    }

    /**
     * The count is scaled by 2.6 before scoring, the same factor ScoreFactory.getDistance uses, so
     * the thresholds are in distance units. At age 25, a count of 10 gives 26.0 against (15.8,
     * 28.3, 32.4). That falls in the middle band: (26.0−15.8)/12.5×33 = 26.9, which truncates to
     * 26, plus 33, for 59.
     */
    public int flexibilityScore(int count) {
        float distance = count * 2.6F;

        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(13.0f, 25.5f, 30.1f).getScore(distance);
            }
            return new ScoreEntity(15.8f, 28.3f, 32.4f).getScore(distance);
        }

        if (this.age < 40) {
            return new ScoreEntity(13.0f, 25.5f, 30.1f).getScore(distance);
        }

        if (this.age < 50) {
            return new ScoreEntity(11.6f, 24.1f, 28.7f).getScore(distance);
        }

        if (this.age < 60) {
            return new ScoreEntity(10.9f, 23.4f, 28.0f).getScore(distance);
        }

        return new ScoreEntity(10.2f, 22.7f, 27.3f).getScore(distance);
    }
}
