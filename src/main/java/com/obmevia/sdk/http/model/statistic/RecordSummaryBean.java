/*
 * Aggregates training totals: session count, time, calories, per-exercise counts, heart-rate
 * extremes, and step, swing hoop, circle, action, smart rope and strike figures. All values are
 * package-private ints. The core totals, both heart rates and strikeCount have setters. The step,
 * circle, action, swingHoopNum and smart rope fields have getters only. toString prints the first
 * ten fields and leaves out the later counts.
 */
package com.obmevia.sdk.http.model.statistic;

public class RecordSummaryBean {
    int trainingNum; //训练次数
    int trainingTime; //训练时间
    int totalCalories;

    int totalDumbbellCount;  //哑铃
    int totalJumpRopeCount;  //短绳
    int totalPushupCount;  //俯卧撑
    int totalAbwheelCount;  //健腹轮
    int totalResistanceBandCount; //弹力带


    /**
     * The two rates are stored as given; this class enforces no ordering between them.
     */
    int maxHeartRate, minHeartRate;
    /**
     * These four counts are read through getters only; none has a setter.
     */
    int swingHoopNum, circles, actionNum, smartRopeJumpNum;
    /**
     * Step count, calories from steps and strike count; of these, only strikeCount can be set.
     */
    int stepNum, stepCalories, strikeCount;

    public int getStepNum() {
        return stepNum;
    }

    public int getStepCalories() {
        return stepCalories;
    }

    public int getSmartRopeJumpNum() {
        return smartRopeJumpNum;
    }

    public int getActionNum() {
        return actionNum;
    }

    public int getCircles() {
        return circles;
    }

    public int getStrikeCount() {
        return strikeCount;
    }

    public void setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
    }

    public int getTrainingNum() {
        return trainingNum;
    }

    public void setTrainingNum(int trainingNum) {
        this.trainingNum = trainingNum;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getTotalDumbbellCount() {
        return totalDumbbellCount;
    }

    public void setTotalDumbbellCount(int totalDumbbellCount) {
        this.totalDumbbellCount = totalDumbbellCount;
    }

    public int getTotalJumpRopeCount() {
        return totalJumpRopeCount;
    }

    public void setTotalJumpRopeCount(int totalJumpRopeCount) {
        this.totalJumpRopeCount = totalJumpRopeCount;
    }

    public int getTotalPushupCount() {
        return totalPushupCount;
    }

    public void setTotalPushupCount(int totalPushupCount) {
        this.totalPushupCount = totalPushupCount;
    }

    public int getTotalAbwheelCount() {
        return totalAbwheelCount;
    }

    public void setTotalAbwheelCount(int totalAbwheelCount) {
        this.totalAbwheelCount = totalAbwheelCount;
    }

    public int getTotalResistanceBandCount() {
        return totalResistanceBandCount;
    }

    public void setTotalResistanceBandCount(int totalResistanceBandCount) {
        this.totalResistanceBandCount = totalResistanceBandCount;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getSwingHoopNum() {
        return swingHoopNum;
    }


    @Override
    public String toString() {
        // Lists fields up to minHeartRate; when logging steps, strikes, circles or smart rope
        // jumps, read them through their own getters.
        return "RecordSummaryBean{" +
                "trainingNum=" + trainingNum +
                ", trainingTime=" + trainingTime +
                ", totalCalories=" + totalCalories +
                ", totalDumbbellCount=" + totalDumbbellCount +
                ", totalJumpRopeCount=" + totalJumpRopeCount +
                ", totalPushupCount=" + totalPushupCount +
                ", totalAbwheelCount=" + totalAbwheelCount +
                ", totalResistanceBandCount=" + totalResistanceBandCount +
                ", maxHeartRate=" + maxHeartRate +
                ", minHeartRate=" + minHeartRate +
                '}';
    }
}
