/*
 * Carries a course's detail and purchase values, exposed through getters only; nothing in this
 * class sets or checks them.
 */
package com.obmevia.sdk.http.model.hula;

public class HulaCourseDetailsVo {
    private String productId;
    private String currencyType;
    private String symbol;
    /**
     * salePrice and price are plain ints with no unit or currency conversion here; currencyType
     * and symbol are separate strings beside them.
     */
    private int salePrice;
    private int price;

    private int expectedBurning;
    private int duration;
    private int courseId;
    private String courseName;
    private String coverImg;
    private int defaultLock;
    private String intro;
    private String videoUrl;
    private String previewUrl;
    private String attentionCase;
    private String useStatement;

    public int getExpectedBurning() {
        return expectedBurning;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * True only when defaultLock is exactly 1: a value of 1 gives true, while 0, 2 or -1 give
     * false.
     */
    public boolean isUnLock() {
        return 1 == defaultLock;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Raw value behind isUnLock, for callers that need codes other than 1.
     */
    public int getDefaultLock() {
        return defaultLock;
    }

    public String getIntro() {
        return intro;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getAttentionCase() {
        return attentionCase;
    }

    public String getUseStatement() {
        return useStatement;
    }

    public int getPrice() {
        return price;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getCurrencyType() {
        return currencyType;
    }
}
