/*
 * One group in a step summary: an int start time, a step count, a lucky card count and calories,
 * each with a getter and setter.
 */
package com.obmevia.sdk.http.model.statistic;

public class StepBeanGroupBean {

    /**
     * An int, so a timestamp stored here must fit the int range, whereas Day2CaloriesBean keeps
     * day starts as long.
     */
    private int startTime;
    private int stepNum;
    private int luckyCardNum;
    private int calories;

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getLuckyCardNum() {
        return luckyCardNum;
    }

    public void setLuckyCardNum(int luckyCardNum) {
        this.luckyCardNum = luckyCardNum;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
