/*
 * Holds a training result's exercise time, rank, cashKey value and calorie total through plain
 * accessors.
 */
package com.obmevia.sdk.http.model.iugc;

public class IugcTrainingResultBean {

    /**
     * Fields have package access, so classes in this package can bypass the setters.
     */
    int exerciseTime;
    int rank;
    int cashKey;
    double calorie;

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCashKey() {
        return cashKey;
    }

    public void setCashKey(int cashKey) {
        this.cashKey = cashKey;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }
}
