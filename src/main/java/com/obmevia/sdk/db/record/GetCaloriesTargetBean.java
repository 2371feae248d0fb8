/*
 * Holds a burned-calorie count next to a calorie target; both are plain ints that read as 0 until
 * set.
 */
package com.obmevia.sdk.db.record;

public class GetCaloriesTargetBean {
    private int caloriesBurn;
    private int caloriesTarget;

    public int getCaloriesTarget() {
        return this.caloriesTarget;
    }

    public void setCaloriesTarget(int caloriesTarget) {
        this.caloriesTarget = caloriesTarget;
    }

    public int getCaloriesBurn() {
        return this.caloriesBurn;
    }

    public void setCaloriesBurn(int caloriesBurn) {
        this.caloriesBurn = caloriesBurn;
    }
}
