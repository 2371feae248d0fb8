package com.obmevia.sdk.http.model.dumbbell;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only view of one course's full detail: its identity, series, media, pricing, scores and
 * participation counts. Gson annotations accept two JSON spellings for the id and the preview URL.
 * Three predicates classify the course by comparing courseType with fixed codes.
 */
public class DumbbellCourseDetailVo {

    /**
     * Gson reads this id from either "dumbbellCourseId" or "courseId", and writes it as
     * "dumbbellCourseId".
     */
    @SerializedName(value = "dumbbellCourseId", alternate = "courseId")
    private int dumbbellCourseId;
    private int seriesId;
    private String seriesName;
    private String courseName;
    private String bigCover;
    private int courseType;
    private String intro;
    private int duration;
    private int expectedBurning;
    private int difficulty;
    private int status;
    private int price;
    private String currencyType;
    private String symbol;
    /**
     * Gson accepts "previewVideoUrl" or "previewUrl" when reading, and writes "previewVideoUrl".
     */
    @SerializedName(value = "previewVideoUrl", alternate = "previewUrl")
    private String previewVideoUrl;
    private String productId;
    /**
     * maxScore and maxRating are package-private and have no setters, unlike the private fields
     * around them.
     */
    int maxScore;
    int maxRating;
    private int cardNum;
    private int userNum;
    /**
     * The three type checks compare against 2, 6 and 3, so at most one is true. A course of type
     * 1, for example, makes all three return false.
     */
    public boolean isVipCourse() {
        return courseType == 2;
    }

    public boolean isExcellentCourse() {
        return courseType == 6;
    }

    public boolean isPreViewCourse() {
        return courseType == 3;
    }

    public int getDumbbellCourseId() {
        return dumbbellCourseId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBigCover() {
        return bigCover;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getDuration() {
        return duration;
    }

    public int getExpectedBurning() {
        return expectedBurning;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getStatus() {
        return status;
    }

    public int getPrice() {
        return price;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getProductId() {
        return productId;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMaxRating() {
        return maxRating;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getUserNum() {
        return userNum;
    }
}
