/*
 * Mutable bean for one scored game session. It holds ip and timezone strings, the int startTime,
 * durationTime, fromType and calories values, a gripName, and a nested GameScoreData under
 * objectJson. No accessor validates or copies anything, so the int fields read 0 and the
 * references read null until a setter runs.
 */
package com.obmevia.sdk.http.model.rockingring;

public class RockingRingGameScore {

    private String ip;
    private int startTime;
    private int durationTime;
    private int fromType;
    private int calories;
    private String gripName;
    /**
     * Holds a GameScoreData object, not a string. getObjectJson returns this same reference, so
     * changes made through the returned object show up here.
     */
    private GameScoreData objectJson;
    private String timezone;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public String getGripName() {
        return gripName;
    }

    public void setGripName(String gripName) {
        this.gripName = gripName;
    }

    public GameScoreData getObjectJson() {
        return objectJson;
    }

    public void setObjectJson(GameScoreData objectJson) {
        this.objectJson = objectJson;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
