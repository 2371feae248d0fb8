package com.obmevia.sdk.http.model.dumbbell;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable summary of one course as it appears in lists, with a local selection flag. Callers
 * may change the id, series, name, duration, difficulty and status. Type and status predicates
 * turn the int codes into booleans for display logic.
 */
public class DumbbellCourseVo implements Serializable {
    /**
     * Gson reads the id from "dumbbellCourseId" or "courseId" and writes it as "dumbbellCourseId".
     */
    @SerializedName(value = "dumbbellCourseId", alternate = "courseId")
    private int dumbbellCourseId;
    private String coverImg;
    private int maxRating;

    /**
     * Starts true for any instance made through the constructor, and setCheck is the only method
     * here that changes it.
     */
    private boolean isCheck = true;
    public int getMaxRating() {
        return maxRating;
    }
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The type checks match codes 2, 1, 3 and 6, one code each, so a course of type 7 makes all
     * four return false.
     */
    public boolean isVipCourse() {
        return courseType == 2;
    }
    public boolean isNormalCourse(){
        return courseType ==1;
    }
    public boolean isPreViewCourse() {
        return courseType == 3;
    }
    public boolean isExcellentCourse() {
        return courseType == 6;
    }

    public int getDumbbellCourseId() {
        return dumbbellCourseId;
    }

    public void setDumbbellCourseId(int dumbbellCourseId) {
        this.dumbbellCourseId = dumbbellCourseId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * These fields are declared after some accessors but are ordinary members of the class.
     * seriesId is the only one with both a getter and a setter up here.
     */
    private int seriesId;
    private String seriesName;
    private String courseName;
    private String smallCover;
    private String bigCover;
    private int courseType;
    private int duration;
    private int expectedBurning;
    private int difficulty;
    private int status;
    private String zipUrl;
    private int userNum;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSmallCover() {
        return smallCover;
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

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getExpectedBurning() {
        return expectedBurning;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only when status is exactly 1. Any other value, including the default 0, counts as
     * locked, and setStatus can change the result locally.
     */
    public boolean isUnLock(){
        return status == 1;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public int getUserNum(){
        return userNum;
    }
}
