/*
 * Scores each test against male thresholds, using the same scheme as the female table. The
 * instance age chooses one of six brackets (under 18, 18–29, 30–39, 40–49, 50–59, 60 or over), and
 * that bracket's ScoreEntity triple scores the raw count. As in the female table, the under-18
 * rows for jumps, resistent and flexibility repeat the 30–39 rows.
 */
package com.obmevia.sdk.model.assessment;

public class MaleAssessmentScore extends BaseAsessmentScore {
    /**
     * Example: at age 35, 30 pushups use (8, 25, 34). Since 30 lies between 25 and 34, the score
     * is (30−25)/9×34 = 18.9, which truncates to 18, plus 66, for 84.
     */
    public int pushupScore(int pushupCount) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(10, 35, 47).getScore(pushupCount);
            }
            return new ScoreEntity(11, 30, 40).getScore(pushupCount);
        }

        if (this.age < 40) {
            return new ScoreEntity(8, 25, 34).getScore(pushupCount);
        }

        if (this.age < 50) {
            return new ScoreEntity(6, 21, 29).getScore(pushupCount);
        }

        if (this.age < 60) {
            return new ScoreEntity(5, 18, 25).getScore(pushupCount);
        }

        return new ScoreEntity(3, 17, 24).getScore(pushupCount);
    }

    public int jumpScore(int jumpCount) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(75, 125, 150).getScore(jumpCount);
            }
            return new ScoreEntity(85, 135, 160).getScore(jumpCount);
        }

        if (this.age < 40) {
            return new ScoreEntity(75, 125, 150).getScore(jumpCount);
        }

        if (this.age < 50) {
            return new ScoreEntity(61, 111, 136).getScore(jumpCount);
        }

        if (this.age < 60) {
            return new ScoreEntity(41, 91, 116).getScore(jumpCount);
        }

        return new ScoreEntity(31, 81, 106).getScore(jumpCount);
    }

    /**
     * The thresholds drop sharply after 39. A count of 25 scores (25−18)/20×33 = 11.5, giving 11 +
     * 33 = 44, at age 35. At age 45 it scores (25−12)/9×33 = 47.7, giving 47 + 33 = 80.
     */
    public int resistentScore(int count) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(18, 38, 44).getScore(count);
            }
            return new ScoreEntity(20, 40, 46).getScore(count);
        }

        if (this.age < 40) {
            return new ScoreEntity(18, 38, 44).getScore(count);
        }

        if (this.age < 50) {
            return new ScoreEntity(12, 21, 28).getScore(count);
        }

        if (this.age < 60) {
            return new ScoreEntity(9, 16, 23).getScore(count);
        }

        return new ScoreEntity(6, 13, 17).getScore(count);
    }

    public int abwheelScore(int count) {
        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(8, 19, 29).getScore(count);
            }
            return new ScoreEntity(7, 17, 31).getScore(count);
        }

        if (this.age < 40) {
            return new ScoreEntity(6, 15, 30).getScore(count);
        }

        if (this.age < 50) {
            return new ScoreEntity(5, 12, 26).getScore(count);
        }

        if (this.age < 60) {
            return new ScoreEntity(4, 9, 19).getScore(count);
        }

        return new ScoreEntity(3, 6, 11).getScore(count);
    }

    /**
     * At age 35, a count of 5 becomes 13.0 against (8.7, 22.5, 27.8). That gives
     * (13.0−8.7)/13.8×33 = 10.3, which truncates to 10, plus 33, for 43.
     */
    public int flexibilityScore(int count) {
        float distance = count * 2.6F;

        if (this.age < 30) {
            if (this.age < 18) {
                return new ScoreEntity(8.7F, 22.5F, 27.8F).getScore(distance);
            }
            return new ScoreEntity(13.3F, 26.9F, 31.5F).getScore(distance);
        }

        if (this.age < 40) {
            return new ScoreEntity(8.7F, 22.5F, 27.8F).getScore(distance);
        }

        if (this.age < 50) {
            return new ScoreEntity(6.4F, 20.2F, 25.5F).getScore(distance);
        }

        if (this.age < 60) {
            return new ScoreEntity(5.2F, 19.0F, 24.3F).getScore(distance);
        }

        return new ScoreEntity(4.0F, 17.8F, 23.1F).getScore(distance);
    }
}
