/*
 * Describes progress toward a goal: when it began, its length in days, days spent together,
 * calories per day, and a per-day calorie list of Day2CaloriesBean entries.
 */
package com.obmevia.sdk.http.model.statistic;

import java.util.List;

public class GoalConditionBean {
    public long beginTime;
    public int goalDays;  //目标持续天数
    public int companyDays;  // 有多少天一起度过
    public long caloriesOfDay;

    /**
     * 每日热量消耗
     */
    public List<Day2CaloriesBean> day2CaloriesList;

    public long getBeginTime() {
        return beginTime;
    }

    public int getGoalDays() {
        return goalDays;
    }

    public int getCompanyDays() {
        return companyDays;
    }

    public long getCaloriesOfDay() {
        return caloriesOfDay;
    }

    /**
     * Returns the stored list reference itself, which is null if never set.
     */
    public List<Day2CaloriesBean> getDay2CaloriesList() {
        return day2CaloriesList;
    }
}
