/*
 * Holds one selected dumbbell course as a plain data object that Parceler carries across a Parcel
 * through the wrapper in this package. Ten fields arrive through the annotated constructor.
 * campId, actionDict, mCourseList and videoFileUrl are set only afterwards, through setters or
 * direct field access. Equality and hashing use the course id alone.
 */
package com.obmevia.sdk.list.data;

import com.obmevia.sdk.http.model.dumbbell.AutoSelectCourseModel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class SelectedDumbbellData {

    /**
     * The fields are package-private so the parcel wrapper in this package can read and assign
     * them directly.
     */
    int campId;
    int seriesId;   //哑铃系列id
    int dumbbellCourseId;    //课程ID
    int count;      //组数
    String courseName;  //课程名
    String seriesName;  //哑铃系列名
    String image;   //封面
    int difficulty; //课程难度
    int seconds;    //时长 单位秒
    long calories;  //消耗目标 单位卡路里
    int courseType; //课程类型
    String actionDict;  //动作视频数据
    String mCourseList; //分组配置
    String videoFileUrl; //视频地址

    /**
     * Parceler rebuilds instances through this constructor, and the four fields it omits stay at 0
     * or null until set.
     */
    @ParcelConstructor
    public SelectedDumbbellData(int seriesId, int dumbbellCourseId, int count, String courseName, String seriesName, String image, int difficulty, int seconds, long calories, int courseType) {
        this.seriesId = seriesId;
        this.dumbbellCourseId = dumbbellCourseId;
        this.count = count;
        this.courseName = courseName;
        this.seriesName = seriesName;
        this.image = image;
        this.difficulty = difficulty;
        this.seconds = seconds;
        this.calories = calories;
        this.courseType = courseType;
    }

    public int getCampId() {
        return campId;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public String getActionDict() {
        return actionDict;
    }

    public void setActionDict(String actionDict) {
        this.actionDict = actionDict;
    }

    public String getVideoFileUrl() {
        return videoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        this.videoFileUrl = videoFileUrl;
    }

    public String getmCourseList() {
        return mCourseList;
    }

    public void setmCourseList(String mCourseList) {
        this.mCourseList = mCourseList;
    }

    public int getDumbbellCourseId() {
        return dumbbellCourseId;
    }

    public void setDumbbellCourseId(int dumbbellCourseId) {
        this.dumbbellCourseId = dumbbellCourseId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public long getCalories() {
        return calories;
    }

    public void setCalories(long calories) {
        this.calories = calories;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Copies a course model with seriesId fixed at Integer.MAX_VALUE and difficulty fixed at 1.
     * groupNum becomes count, bigCover becomes image, duration becomes seconds and expectedBurning
     * becomes calories. campId and the three extra strings keep their defaults.
     */
    public static SelectedDumbbellData from(AutoSelectCourseModel model) {
        return new SelectedDumbbellData(Integer.MAX_VALUE, model.courseId, model.groupNum, model.courseName, model.seriesName,
                model.bigCover, 1, model.duration, model.expectedBurning, model.courseType);
    }

    /**
     * Two instances with the same dumbbellCourseId are equal even when every other field differs,
     * for example course 12 listed under two series, so sets and list lookups treat them as one
     * selection.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectedDumbbellData data = (SelectedDumbbellData) o;
        return dumbbellCourseId == data.dumbbellCourseId;
    }

    /**
     * Returns the course id itself, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return dumbbellCourseId;
    }
}
