/*
 * Turns a score out of highestScore into one of five rating levels and into fill percentages for
 * each level, for example to drive five progress bars. getEachRatting calls getRating to find the
 * level, fills every lower level with 100, and asks getRatingProgress for the partial fill of the
 * current level. That fill is the score's offset above the level's lower bound (getRatingScore)
 * divided by the level's width (getRatingMaxScore). The level bounds are 10, 20, 50, 80 and 90
 * percent of highestScore, each computed with truncating integer division.
 */
package com.obmevia.sdk.utils;

public class HulaRatingUtil {

    private static final int Bad = 0;
    private static final int NotWell = 1;
    private static final int Normal = 2;
    private static final int Good = 3;
    private static final int Excellent = 4;

    /**
     * Returned for 90 percent and above; getEachRatting then fills all five levels with 100.
     */
    private static final int TYPE_DEFAULT = 99;

    /**
     *
     * @param score
     * @param highestScore
     * @return 100分为基准     0-9表示 Bad： 0   10-19表示 Not well  1   20-49 Normal 2  50-79 Good 3   80-89 Excellent 4
     */
    public static int getRating(int score,int highestScore){

        // Truncated integer percent, so highestScore must be nonzero. Example: 35 of 50 gives 70,
        // which passes the checks for 10, 20 and 50 and stops below 80, so the rating is Good.
        int scorePercent = score * 100 / highestScore;

        if (scorePercent < 10){

            return Bad;
        }

        if (scorePercent < 20){

            return NotWell;
        }

        if (scorePercent < 50){

            return Normal;
        }

        if (scorePercent < 80){

            return Good;
        }

        if (scorePercent < 90){

            return Excellent;
        }

        return TYPE_DEFAULT;
    }

    public static int[] getEachRatting(int score,int highestScore){

        // Levels above the current one keep their default of 0.
        int[]  eachRatting = new int[5];
        int rating = getRating(score, highestScore);
        int ratingProgress = 0;


        if (rating == Bad){

            ratingProgress = getRatingProgress(rating,score,highestScore);
            eachRatting[0] = ratingProgress;


        }else if (rating == NotWell){

            eachRatting[0] = 100;
            ratingProgress = getRatingProgress(rating, score, highestScore);
            eachRatting[1] = ratingProgress;

        }else if (rating == Normal){

            eachRatting[0] = 100;
            eachRatting[1] = 100;
            ratingProgress = getRatingProgress(rating, score, highestScore);
            eachRatting[2] = ratingProgress;

        }else if (rating == Good){

            eachRatting[0] = 100;
            eachRatting[1] = 100;
            eachRatting[2] = 100;
            // Example for 35 of 50: the Good band runs from 25 to 40, so progress is (35 - 25) *
            // 100 / 15 = 66 and the result is [100, 100, 100, 66, 0].
            ratingProgress = getRatingProgress(rating, score, highestScore);
            eachRatting[3] = ratingProgress;

        }else if (rating == Excellent){

            eachRatting[0] = 100;
            eachRatting[1] = 100;
            eachRatting[2] = 100;
            eachRatting[3] = 100;
            ratingProgress = getRatingProgress(rating, score, highestScore);
            eachRatting[4] = ratingProgress;

        }else {

            eachRatting[0] = 100;
            eachRatting[1] = 100;
            eachRatting[2] = 100;
            eachRatting[3] = 100;
            eachRatting[4] = 100;
        }


        return eachRatting;
    }



    private static int getRatingProgress(int rating,int score,int highestScore){

        // Guards the division below. A zero band width also happens with small maxima:
        // highestScore 5 gives a Bad band of 5 * 10 / 100 = 0, so the progress is 0.
        if (highestScore <= 0)
            return 0;
        int ratingMaxScore = getRatingMaxScore(rating, highestScore);
        if (ratingMaxScore <= 0)
            return 0;
        int ratingScore = getRatingScore(rating, score, highestScore);


        return ratingScore * 100 / ratingMaxScore;

    }

    private static int getRatingMaxScore(int rating, int highestScore) {

        if (rating == Bad) {

            // Each band's width is its upper bound minus its lower bound, each truncated on its
            // own. Widths can therefore differ by one from the exact share of highestScore.
            return  highestScore * 10 / 100;
        }


        if (rating == NotWell) {

            return highestScore * 20 / 100 - highestScore * 10 / 100;

        } else if (rating == Normal) {

            return highestScore * 50 / 100 - highestScore * 20 / 100;

        } else if (rating == Good) {

            return highestScore * 80 / 100 - highestScore * 50 / 100;

        } else if (rating == Excellent) {

            return highestScore * 90 / 100 - highestScore * 80 / 100;

        } else {

            // Width of the top band, from 90 percent up to highestScore.
            return highestScore - highestScore * 90 / 100;
        }


    }


    private static int getRatingScore(int rating,int score,int highestScore){

        if (rating == Bad) {

            // The Bad band starts at 0, so the offset is the score itself.
            return score;
        }
        int remainScore = 0;
        int preRatingMaxScore =0;

        if (rating == NotWell) {

            preRatingMaxScore = highestScore * 10 / 100;

        } else if (rating == Normal) {

            preRatingMaxScore = highestScore * 20 / 100;

        } else if (rating == Good) {

            preRatingMaxScore = highestScore * 50 / 100;

        } else if (rating == Excellent) {

            preRatingMaxScore = highestScore * 80 / 100;

        } else {

            preRatingMaxScore = highestScore * 90 / 100;
        }

        // For positive inputs this is never negative, because getRating only chose this level when
        // the score reached at least this truncated bound.
        remainScore = score - preRatingMaxScore;

        return remainScore;

    }




}
