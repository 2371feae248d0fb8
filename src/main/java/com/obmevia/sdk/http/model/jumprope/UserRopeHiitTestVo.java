/*
 * Holds the result of a rope HIIT test: level, duration, calorie totals, average and best
 * calories, a description and a nested HiitGardingDefVo. Every field has a getter and a setter. It
 * mirrors JumpIntervalDetailsVo but adds hiitCalories, drops hiitRestEff and nests
 * HiitGardingDefVo instead of IntervalVo under the same field name, so the two classes are not
 * interchangeable.
 */
package com.obmevia.sdk.http.model.jumprope;

public class UserRopeHiitTestVo {
    private String hiitLevel;
    private int duration;
    private int sumCalories;
    private int freedomCalories;
    /**
     * hiitCalories and freedomCalories are set separately from sumCalories, and nothing here keeps
     * sumCalories equal to their total.
     */
    private int hiitCalories;
    private int bestHiitCalories;
    private float averCalories;
    private String desc;
    /**
     * Null until set. The getter hands back the stored object, so edits made through it show up
     * here.
     */
    private HiitGardingDefVo hiitGardingDefVo;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBestHiitCalories() {
        return bestHiitCalories;
    }

    public void setBestHiitCalories(int bestHiitCalories) {
        this.bestHiitCalories = bestHiitCalories;
    }

    public float getAverCalories() {
        return averCalories;
    }

    public void setAverCalories(float averCalories) {
        this.averCalories = averCalories;
    }

    public String getHiitLevel() {
        return hiitLevel;
    }

    public void setHiitLevel(String hiitLevel) {
        this.hiitLevel = hiitLevel;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSumCalories() {
        return sumCalories;
    }

    public void setSumCalories(int sumCalories) {
        this.sumCalories = sumCalories;
    }

    public int getFreedomCalories() {
        return freedomCalories;
    }

    public void setFreedomCalories(int freedomCalories) {
        this.freedomCalories = freedomCalories;
    }

    public int getHiitCalories() {
        return hiitCalories;
    }

    public void setHiitCalories(int hiitCalories) {
        this.hiitCalories = hiitCalories;
    }

    public HiitGardingDefVo getHiitGardingDefVo() {
        return hiitGardingDefVo;
    }

    public void setHiitGardingDefVo(HiitGardingDefVo hiitGardingDefVo) {
        this.hiitGardingDefVo = hiitGardingDefVo;
    }
}
