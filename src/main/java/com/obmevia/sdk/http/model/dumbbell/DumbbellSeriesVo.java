package com.obmevia.sdk.http.model.dumbbell;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable summary of a course series: its identity, cover, small preview video, totals, user
 * count, exercise part and course list. Five predicates classify the series by type code.
 */
public class DumbbellSeriesVo implements Serializable {
    @SerializedName(value = "seriesId")
    private int seriesId;
    /**
     * Gson reads the name from "seriesName" or "name", and writes "seriesName".
     */
    @SerializedName(value = "seriesName", alternate = "name")
    private String seriesName;
    private int seriesType;
    private String coverImage;
    private int duration;
    private int expectedBurning;
    private int difficulty;
    private int exercisePart;
    private String smallPreVideoUrl;
    private int userNum;
    private List<DumbbellCourseVo> courseList;

    public int getUserNum() {
        return userNum;
    }

    public String getSmallPreVideoUrl() {
        return smallPreVideoUrl;
    }

    /**
     * The checks cover codes 2, 3, 1, 6 and 7, one code each, so any other seriesType, such as 4,
     * makes every check return false.
     */
    public boolean isVipSeries() {
        return seriesType == 2;
    }

    public boolean isPreViewSeries() {
        return seriesType == 3;
    }
    public boolean isNormalSeries() {
        return seriesType == 1;
    }
    public boolean isExcellentSeries() {
        return seriesType == 6;
    }
    public boolean isFVSeries() {
        return seriesType == 7;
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

    public int getExercisePart() {
        return exercisePart;
    }

    public List<DumbbellCourseVo> getCourseList() {
        return courseList;
    }
}
