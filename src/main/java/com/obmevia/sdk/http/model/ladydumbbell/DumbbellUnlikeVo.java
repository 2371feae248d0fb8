/*
 * Describes one dumbbell course entry in a plan, with its cover, name, timing, difficulty, type
 * and series. The flag methods test courseType against fixed codes, so at most one of the four
 * flags is true for a given value, and an unlisted code such as 3 makes all four false.
 */
package com.obmevia.sdk.http.model.ladydumbbell;

public class DumbbellUnlikeVo {
    private String bigCover;
    private String courseName;
    private long expectedBurning;      // 预计燃烧的卡数
    private int status;                // 0: 不喜欢, 1: 正常训练计划
    /**
     * Whole seconds as an int, so a half-hour course is 1800.
     */
    private int duration;              // 时长，单位：秒
    private int difficulty;            // 难度
    private int dumbbellCourseId;      // courseId
    private int number;
    private int loops;                 // 如果是动作库的课程，该字段为遍数
    private int courseType;            // 课程类型
    private int seriesId;
    private String seriesName;         // 计划名称

    public int getStatus() {
        return status;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getDuration() {
        return duration;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public long getExpectedBurning() {
        return expectedBurning;
    }

    /**
     * Takes an int and widens it into the long field, so values above Integer.MAX_VALUE can be
     * read back but never set through this method.
     */
    public void setExpectedBurning(int expectedBurning) {
        this.expectedBurning = expectedBurning;
    }

    public int getDumbbellCourseId() {
        return dumbbellCourseId;
    }

    public void setDumbbellCourseId(int dumbbellCourseId) {
        this.dumbbellCourseId = dumbbellCourseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getBigCover() {
        return bigCover;
    }

    public void setBigCover(String bigCover) {
        this.bigCover = bigCover;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getLoops() {
        return loops;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    // 1: 普通课 2: vip课
    public boolean isVip() {
        // True only when courseType is 2; for example 2 gives true and 1 gives false.
        return courseType == 2 ? true : false;
    }

    public boolean isNormal() {
        // True only when courseType is 1.
        return courseType == 1 ? true : false;
    }

    public boolean isFV() {
        // True only when courseType is 7, a code distinct from the vip and normal ones, so isVip
        // and isNormal are both false for it.
        return courseType == 7 ? true : false;
    }

    //6: 精品课
    public boolean isExcellent() {
        // True only when courseType is 6; like the other flags it reads courseType on each call,
        // so a later setCourseType changes the answer at once.
        return courseType == 6 ? true : false;
    }
}
