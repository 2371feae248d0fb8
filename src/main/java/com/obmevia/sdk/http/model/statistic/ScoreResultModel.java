/*
 * Holds a score summary of total calories, training time and a count of times, as private ints
 * with getters and setters; unset values read as 0.
 */
package com.obmevia.sdk.http.model.statistic;

public class ScoreResultModel {
    private int totalCalories;
    private int trainingTime;
    private int countTimes;

    public int getCountTimes() {
        return countTimes;
    }

    public void setCountTimes(int countTimes) {
        this.countTimes = countTimes;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }
}
