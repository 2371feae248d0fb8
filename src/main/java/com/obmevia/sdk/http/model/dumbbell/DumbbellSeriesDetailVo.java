package com.obmevia.sdk.http.model.dumbbell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Read-only detail of one course series, covering its identity, media, totals, pricing, lock state
 * and the courses in it. Gson alternates let one class read payloads that use different field
 * names. getStatus turns the string lock state into the 1/0 form used by course records.
 */
public class DumbbellSeriesDetailVo {
    /**
     * getStatus compares against this exact text, so case matters: "unlock" is not treated as
     * unlocked.
     */
    public static final String STATUS_UNLOCK="UNLOCK";
    @SerializedName(value = "seriesId")
    private int seriesId;
    /**
     * Gson accepts "seriesName" or "name" when reading, and writes "seriesName".
     */
    @SerializedName(value = "seriesName", alternate = "name")
    private String seriesName;
    @SerializedName(value = "coverImage", alternate = "coverImg")
    private String coverImage;
    private int seriesType;
    /**
     * The duration and burning totals are also read from "totalDuration" and
     * "totalExpectedBurning", so either payload shape fills the same fields.
     */
    @SerializedName(value = "duration", alternate = "totalDuration")
    private int duration;
    @SerializedName(value = "expectedBurning", alternate = "totalExpectedBurning")
    private int expectedBurning;
    private int difficulty;
    private String lockStatus;
    private int price;
    private int discountPrice;
    @SerializedName(value = "previewVideoUrl", alternate = "previewUrl")
    private String previewVideoUrl;
    @SerializedName(value = "intro", alternate = "seriesIntro")
    private String intro;
    private String currencyType;
    private String symbol;
    private String productId;
    private int validDays;
    /**
     * maxScore and maxRating are package-private, unlike the other private fields.
     */
    int maxScore;
    int maxRating;
    private int cardNum;
    private int totalUserNum;

    /**
     * May be null when the payload has no course list, so callers must check before iterating.
     */
    private List<DumbbellCourseVo> courseList;

    public int getTotalUserNum() {
        return totalUserNum;
    }

    /**
     * Returns 1 only when lockStatus equals "UNLOCK". Any other text, or null, gives 0. Calling
     * equals on the constant means a null lockStatus does not throw.
     */
    public int getStatus() {
        return STATUS_UNLOCK.equals(lockStatus) ? 1:0;
    }

    /**
     * The series type checks compare against 2, 6 and 3, so at most one is true, and a series of
     * type 1 makes all three false.
     */
    public boolean isVipSeries() {
        return seriesType == 2;
    }

    public boolean isExcellentSeries() {
        return seriesType == 6;
    }

    public boolean isPreViewSeries() {
        return seriesType == 3;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getSeriesType() {
        return seriesType;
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

    public String getLockStatus() {
        return lockStatus;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscountPrice() {
        return discountPrice;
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

    public int getValidDays() {
        return validDays;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMaxRating() {
        return maxRating;
    }

    public List<DumbbellCourseVo> getCourseList() {
        return courseList;
    }
}
