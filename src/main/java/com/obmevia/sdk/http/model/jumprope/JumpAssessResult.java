/*
 * Carries one jump assessment result: stability, power and endurance scores, levels and speeds,
 * calorie totals, HIIT level data and jump counts. Most fields have only getters, so within this
 * class they keep their Java defaults (0, 0.0, false, null) unless filled from outside, for
 * example by reflection. Only the three counts, type and completePercent can be set directly.
 * Unlike IntervalVo and JumpCourseVo it does not implement Serializable.
 */
package com.obmevia.sdk.http.model.jumprope;

public class JumpAssessResult {
    private int stabilityScore;
    private int stabilityLevel;
    private int stabilitySpeed;
    /**
     * The speeds use mixed types: averSpeed and maxSpeed are float, while the three per-dimension
     * speeds are int.
     */
    private float averSpeed;
    private int powerScore;
    private int powerLevel;
    private int powerSpeed;
    /**
     * powerPercent and completePercent are Strings that callers must parse, whereas
     * recentChangePercent is already a double.
     */
    private String powerPercent;
    private int enduranceScore;
    private int enduranceLevel;
    private int enduranceSpeed;
    private double recentChangePercent;
    private float maxSpeed;
    private String hiitLevel;
    private int freedomCalories;
    private int hiitCalories;
    private String completePercent;
    private int levelChange;
    private String changeHiitLevel;
    private long createTime;
    private int pauseJump;
    private String content;
    /**
     * Nothing here ties sumNum to doubleNum and thirdNum, and each keeps its value as set, so a
     * sum of 5 with counts 2 and 2 stays as given.
     */
    private int doubleNum;
    private int thirdNum;
    private int sumNum;
    private boolean hasBuy;
    private int type;

    public int getDoubleNum() {
        return doubleNum;
    }

    public void setDoubleNum(int doubleNum) {
        this.doubleNum = doubleNum;
    }

    public int getThirdNum() {
        return thirdNum;
    }

    public void setThirdNum(int thirdNum) {
        this.thirdNum = thirdNum;
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    /**
     * hasBuy has no setter, so code holding this object can read the flag but not change it.
     */
    public boolean isHasBuy() {
        return hasBuy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public String getChangeHiitLevel() {
        return changeHiitLevel;
    }

    public String getHiitLevel() {
        return hiitLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFreedomCalories() {
        return freedomCalories;
    }

    public int getHiitCalories() {
        return hiitCalories;
    }

    public int getStabilitySpeed() {
        return stabilitySpeed;
    }

    public int getEnduranceSpeed() {
        return enduranceSpeed;
    }

    public int getPowerSpeed() {
        return powerSpeed;
    }

    public String getPowerPercent() {
        return powerPercent;
    }

    public int getStabilityScore() {
        return stabilityScore;
    }

    public int getEnduranceScore() {
        return enduranceScore;
    }

    public int getPowerScore() {
        return powerScore;
    }

    public int getStabilityLevel() {
        return stabilityLevel;
    }

    public int getEnduranceLevel() {
        return enduranceLevel;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public double getRecentChangePercent() {
        return recentChangePercent;
    }

    public String getContent() {
        return content;
    }

    public float getAverSpeed() {
        return averSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public int getPauseJump() {
        return pauseJump;
    }

    public int getLevelChange() {
        return levelChange;
    }
}
