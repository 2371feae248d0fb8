/*
 * Plain holder for one user's training totals for today and for the current week, plus how many
 * days of the week were completed against how many are required. It has a no-argument constructor
 * and a getter and setter for each field, and it does no validation or arithmetic.
 */
package com.obmevia.sdk.model.training;

public class CompleteScore {
    /**
     * Starts at zero until set, like every field here.
     */
    private long uid;
    /**
     * Nothing ties this to needCompleteDaysOfWeek, so it may exceed it or go negative if a caller
     * sets such values.
     */
    private int completeDaysOfWeek;
    private int needCompleteDaysOfWeek;
    private int caloriesOfToday;
    private int trainingTimeOfToday;
    /**
     * Note the capital "OF" in the field and its accessors; renaming it changes the getter and
     * setter names callers use.
     */
    private int caloriesOFWeek;
    private int trainingTimeOfWeek;

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getCompleteDaysOfWeek() {
        return this.completeDaysOfWeek;
    }

    public void setCompleteDaysOfWeek(int completeDaysOfWeek) {
        this.completeDaysOfWeek = completeDaysOfWeek;
    }

    public int getNeedCompleteDaysOfWeek() {
        return this.needCompleteDaysOfWeek;
    }

    public void setNeedCompleteDaysOfWeek(int needCompleteDaysOfWeek) {
        this.needCompleteDaysOfWeek = needCompleteDaysOfWeek;
    }

    public int getCaloriesOfToday() {
        return this.caloriesOfToday;
    }

    public void setCaloriesOfToday(int caloriesOfToday) {
        this.caloriesOfToday = caloriesOfToday;
    }

    public int getTrainingTimeOfToday() {
        return this.trainingTimeOfToday;
    }

    public void setTrainingTimeOfToday(int trainingTimeOfToday) {
        this.trainingTimeOfToday = trainingTimeOfToday;
    }

    public int getCaloriesOFWeek() {
        return this.caloriesOFWeek;
    }

    public void setCaloriesOFWeek(int caloriesOFWeek) {
        this.caloriesOFWeek = caloriesOFWeek;
    }

    public int getTrainingTimeOfWeek() {
        return this.trainingTimeOfWeek;
    }

    public void setTrainingTimeOfWeek(int trainingTimeOfWeek) {
        this.trainingTimeOfWeek = trainingTimeOfWeek;
    }

    public String toString() {
        // Prints all seven fields, so any new field has to be added here by hand to show up in
        // logs.
        return "CompleteScore{uid=" + this.uid + ", completeDaysOfWeek=" + this.completeDaysOfWeek + ", needCompleteDaysOfWeek=" + this.needCompleteDaysOfWeek + ", caloriesOfToday=" + this.caloriesOfToday + ", trainingTimeOfToday=" + this.trainingTimeOfToday + ", caloriesOFWeek=" + this.caloriesOFWeek + ", trainingTimeOfWeek=" + this.trainingTimeOfWeek + '}';
    }
}
