/*
 * Grades a score against a maximum by its truncated integer percentage into band 0 to 4, or 99 at
 * 90 percent and above, and expands that into five progress values, one per band. Bands below the
 * current one read 100, and the current one reads how far the score has come between its bounds.
 * The bounds are 0, 10, 20, 40, 70 and 90 percent of maxScore, rounded down. getRatingMaxScore
 * gives a band's width and getRatingScore gives the score above its lower bound.
 */
package com.obmevia.sdk.utils;

public class RatingUtil {

    public static int getRating(int score, int maxScore) {
        if (maxScore == 0) {
            return 0;
        } else {
            // Integer percentage, truncated, so a score of 45 out of 60 gives 75, which is band 4;
            // the zero maxScore was caught above, before any division.
            int tmp = score * 100 / maxScore;
            if (tmp < 10) {
                return 0;
            } else if (tmp < 20) {
                return 1;
            } else if (tmp < 40) {
                return 2;
            } else if (tmp < 70) {
                return 3;
            } else if (tmp < 90) {
                return 4;
            } else {
                return 99;
            }
        }
    }

    public static int[] getEachRatting(int score, int maxScore) {
        int[] result = new int[5];
        // Band 99 fills all five entries with 100, so getRatingProgress only ever sees bands 0 to
        // 4.
        int ratting = getRating(score,maxScore);
        if(ratting == 0) {
            result[0] = getRatingProgress(ratting,score,maxScore);
        } else if (ratting == 1) {
            result[0] = 100;
            result[1] = getRatingProgress(ratting,score,maxScore);
        } else if (ratting == 2) {
            result[0] = 100;
            result[1] = 100;
            result[2] = getRatingProgress(ratting,score,maxScore);
        } else if (ratting == 3) {
            result[0] = 100;
            result[1] = 100;
            result[2] = 100;
            result[3] = getRatingProgress(ratting,score,maxScore);
        } else if (ratting == 4) {
            result[0] = 100;
            result[1] = 100;
            result[2] = 100;
            result[3] = 100;
            result[4] = getRatingProgress(ratting,score,maxScore);
        } else {
            result[0] = 100;
            result[1] = 100;
            result[2] = 100;
            result[3] = 100;
            result[4] = 100;
        }
        return result;
    }


    /**
     * 获取评级进度
     */
    private static int getRatingProgress(int rating, int score, int maxScore) {
        if (maxScore <= 0) {
            return 0;
        }

        int ratingMaxScore = getRatingMaxScore(rating,maxScore);
        // A small maxScore can round a band width down to 0, for example maxScore 5 gives 5*10/100
        // = 0 for band 0, so this guard keeps the division below from dividing by zero.
        if (ratingMaxScore <= 0) {
            return 0;
        }
        // For a score of 45 out of 60 in band 4, the width is 54 - 42 = 12 and the offset is 45 -
        // 42 = 3, so progress is 3*100/12 = 25.
        return getRatingScore(rating,score,maxScore) * 100 / ratingMaxScore;
    }

    /**
     * 获取本级别最大分数
     */
    private static int getRatingMaxScore(int rating, int maxScore) {
        if (rating == 0) {
            return maxScore * 10 / 100;
        } else if (rating == 1) {
            return maxScore * 20 / 100 -  maxScore * 10 / 100;
        } else if (rating == 2) {
            return maxScore * 40 / 100 -  maxScore * 20 / 100;
        } else if (rating == 3) {
            return maxScore * 70 / 100 -  maxScore * 40 / 100;
        } else if (rating == 4) {
            return maxScore * 90 / 100 -  maxScore * 70 / 100;
        } else {
            return maxScore - maxScore * 90 / 100;
        }
    }

    /**
     * 获取本级别分数（减去本级别的起始分数）
     */
    private static int getRatingScore(int rating, int score, int maxScore) {
        if (rating == 0) {
            return score;
        } else if (rating == 1) {
            return score - maxScore * 10 / 100;
        } else if (rating == 2) {
            return score - maxScore * 20 / 100;
        } else if (rating == 3) {
            return score - maxScore * 40 / 100;
        } else if (rating == 4) {
            return score - maxScore * 70 / 100;
        } else {
            return score - maxScore * 90 / 100;
        }
    }
}
