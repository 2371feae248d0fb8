/*
 * Summarizes one course series for a listing and derives its pricing category from seriesType.
 */
package com.obmevia.sdk.http.model.jumprope;

public class JumpSeriesVo {
    private int seriesId;
    private String listCover;
    private int seriesType;
    private int courseNum;
    private String seriesName;
    private int steps;

    public int getSeriesId() {
        return seriesId;
    }

    public String getListCover() {
        return listCover;
    }

    /**
     * The three checks exclude each other: seriesType 2 is pay, 1 is limited free and 3 is free.
     * Any other value, including the default 0, makes all three return false.
     */
    public boolean isPay(){
       return seriesType == 2;
    }

    public boolean isLimitFree(){
        return seriesType == 1;
    }

    public boolean isFree(){
        return seriesType == 3;
    }


    public String getSeriesName() {
        return seriesName;
    }

    public int getSeriesType() {
        return seriesType;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getSteps() {
        return steps;
    }
}
