/*
 * Holds one training course series, stored as a row of the dumbbell_course_series table through
 * ORMLite and passed between Android components by Parceler through its getters and setters. Only
 * fields with a DatabaseField annotation are table columns. The rest, including prices, intro text
 * and the course list, exist only on objects built in memory or read from a parcel. The type
 * helpers and the LOCK and UNLOCK constants give meaning to the seriseType and lockStatus values
 * that the DAO filters on.
 */
package com.obmevia.sdk.db.training;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

import org.parceler.Parcel;

@DatabaseTable(tableName = "dumbbell_course_series")
@Parcel(Parcel.Serialization.BEAN)
public class DumbbellCourseSeries {
    /**
     * Holds the same text as the table annotation, so the two must be changed together.
     */
    public static final String TABLE_NAME = "dumbbell_course_series";
    /**
     * Stored in lockStatus and matched by the DAO's lock and unlock queries.
     */
    public static final String STATUS_LOCK = "LOCK";
    public static final String STATUS_UNLOCK = "UNLOCK";

    /**
     * Primary key, which createOrUpdate uses to choose between insert and update.
     */
    @DatabaseField(id = true)
    int seriesId;
    @DatabaseField
    String name;
    @DatabaseField
    int sort;
    @DatabaseField
    int courseNum;
    @DatabaseField
    int seriseType;//2=VIP/3=preview/6=excellent
    @DatabaseField
    String lockStatus;
    /**
     * These fields have no annotation, so they are not stored in the table; a series read back
     * from the database has them at null or 0.
     */
    String intro;
    String coverImage;
    String previewVideoUrl;

    int price;
    int discountPrice;
    String symbol;
    String currencyType;

    /**
     * The DAO sets this to the current time on every save, and its needRefresh check compares
     * against it.
     */
    @DatabaseField
    long refreshTime;

    int cardNum;

    /**
     * Not a column; only the parcel carries it, so a series loaded from the database has a null
     * course list.
     */
    List<DumbbellCourse> dumbbellCourses;

    /**
     * Each helper tests one seriseType code, so a series with any other code, such as 1, makes all
     * three return false.
     */
    public boolean isPreViewSerise(){
        return seriseType == 3;
    }

    public boolean isVipSerise(){
        return seriseType == 2;
    }

    public boolean isExcellentSerise(){
        return seriseType == 6;
    }

    public int getSeriseType() {
        return seriseType;
    }

    public void setSeriseType(int seriseType) {
        this.seriseType = seriseType;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    int validDays;

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<DumbbellCourse> getDumbbellCourses() {
        return dumbbellCourses;
    }

    public void setDumbbellCourses(List<DumbbellCourse> dumbbellCourses) {
        this.dumbbellCourses = dumbbellCourses;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    int skuId;

    @Override
    public String toString() {
        return "DumbbellCourseSeries{" +
                "seriesId=" + seriesId +
                ", name='" + name + '\'' +
                ", sort=" + sort +
                '}';
    }
}
