/*
 * Summarizes a user's exercise: ranking, total calories as a long, total time, and a fractional
 * exercise level, as public fields with getters.
 */
package com.obmevia.sdk.http.model.statistic;

public class ExerciseDataBean {

    public int ranking;
    public long totalCalories;
    public int totalTime;
    public double exerciseLevel;

    public int getRanking() {
        return ranking;
    }

    public long getTotalCalories() {
        return totalCalories;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public double getExerciseLevel() {
        return exerciseLevel;
    }
}
