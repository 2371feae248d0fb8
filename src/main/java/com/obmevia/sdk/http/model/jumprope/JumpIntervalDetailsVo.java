/*
 * Holds the details of an interval session: HIIT level, duration, calorie figures, a rest value, a
 * text description and a nested IntervalVo. Every field has a getter and a setter, so the object
 * can be built up field by field. It does not implement Serializable, although the IntervalVo it
 * nests does.
 */
package com.obmevia.sdk.http.model.jumprope;

public class JumpIntervalDetailsVo {
    private String hiitLevel;
    private int duration;
    private int sumCalories;
    private int freedomCalories;
    /**
     * averCalories is a float while the other calorie figures are ints, so only it can hold a
     * fractional average such as 7.5.
     */
    private float averCalories;
    private int bestHiitCalories;
    private int hiitRestEff;
    private String desc;
    /**
     * Null until setHiitGardingDefVo runs. The getter returns the stored reference itself, so
     * changing the IntervalVo it returns changes this object's data too.
     */
    private IntervalVo hiitGardingDefVo;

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

    public float getAverCalories() {
        return averCalories;
    }

    public void setAverCalories(float averCalories) {
        this.averCalories = averCalories;
    }

    public int getBestHiitCalories() {
        return bestHiitCalories;
    }

    public void setBestHiitCalories(int bestHiitCalories) {
        this.bestHiitCalories = bestHiitCalories;
    }

    public int getHiitRestEff() {
        return hiitRestEff;
    }

    public void setHiitRestEff(int hiitRestEff) {
        this.hiitRestEff = hiitRestEff;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public IntervalVo getHiitGardingDefVo() {
        return hiitGardingDefVo;
    }

    public void setHiitGardingDefVo(IntervalVo hiitGardingDefVo) {
        this.hiitGardingDefVo = hiitGardingDefVo;
    }
}
