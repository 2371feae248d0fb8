/*
 * Live workout result for one user and one show: view count, duration, calories, heart rate, four
 * ints named warmUp, reduceFat, endurance and overStrong, and rewards. All fields are
 * package-private and have getters and setters, except freeVipDays, which has only a getter.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

public class LiveResultVoModel implements Serializable {

    long userId;
    long showId;
    /**
     * viewNum is a long here, while LiveDetailInfoVo keeps viewNum as an int.
     */
    long viewNum;
    int durationTime;
    /**
     * A double, unlike the int calories in LiveClassResultVo, so fractional values are kept here.
     */
    double calories;
    int heartRate;
    int warmUp;
    int reduceFat;
    int endurance;
    int overStrong;
    //幸运卡数量
    int luckyCardNum;
    //会员天数
    int freeVipDays;

    public long getViewNum() {
        return viewNum;
    }

    public void setViewNum(long viewNum) {
        this.viewNum = viewNum;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public double getCalories() {
        return calories;
    }

    /**
     * Stores the double as given with no rounding, so 12.5 stays 12.5.
     */
    public void setCalories(double calories) {
        this.calories = calories;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getWarmUp() {
        return warmUp;
    }

    public void setWarmUp(int warmUp) {
        this.warmUp = warmUp;
    }

    public int getReduceFat() {
        return reduceFat;
    }

    public void setReduceFat(int reduceFat) {
        this.reduceFat = reduceFat;
    }

    public int getEndurance() {
        return endurance;
    }

    public void setEndurance(int endurance) {
        this.endurance = endurance;
    }

    public int getOverStrong() {
        return overStrong;
    }

    public void setOverStrong(int overStrong) {
        this.overStrong = overStrong;
    }

    public int getLuckyCardNum() {
        return luckyCardNum;
    }

    public void setLuckyCardNum(int luckyCardNum) {
        this.luckyCardNum = luckyCardNum;
    }

    /**
     * This is the only getter without a setter; code in the same package can still assign the
     * package-private field directly.
     */
    public int getFreeVipDays() {
        return freeVipDays;
    }
}
