/*
 * Holds one user's level at the start of the day, the current level, the day's calorie score and a
 * calorie target.
 */
package com.obmevia.sdk.model;

public class UserDayTrainingScore {
    // 每日开始的等级
    int dayStartLevel;
    // 当前等级
    int level;

    // 每天的有氧分数
    int dayCalories;

    /**
     * Has a getter but no setter here; the field is package-private and stays 0 unless code in
     * this package assigns it.
     */
    int targetCalories;

    public int getTargetCalories() {
        return targetCalories;
    }

    public int getDayStartLevel() {
        return dayStartLevel;
    }

    public void setDayStartLevel(int dayStartLevel) {
        this.dayStartLevel = dayStartLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDayCalories() {
        return dayCalories;
    }

    public void setDayCalories(int dayCalories) {
        this.dayCalories = dayCalories;
    }
}
