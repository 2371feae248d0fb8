/*
 * Holds one user's exercise record: a data type code, calories, duration and nickname, each with a
 * plain getter and setter.
 */
package com.obmevia.sdk.http.model.live;

/**
 * 运动数据
 */
public class LiveUserInfo {

    /**
     * 类型：1-热量;2-时长;
     */
    private int dataType;

    /**
     * 卡路里
     */

    private int calories;

    /**
     * 运动时长
     */

    private int duration;

    /**
     * 用户昵称
     */

    private String nickname;

    /**
     * Each getter returns its field as stored. Nothing in the class ties dataType to which of
     * calories or duration is filled.
     */
    public int getDataType() {
        return dataType;
    }

    public int getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }

    public String getNickname() {
        return nickname;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
