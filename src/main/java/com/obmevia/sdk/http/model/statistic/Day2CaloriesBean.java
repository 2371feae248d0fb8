/*
 * Pairs a day's start timestamp with the calories recorded for that day, as public fields with
 * getters.
 */
package com.obmevia.sdk.http.model.statistic;

public class Day2CaloriesBean {
    public long dayBeginTime;
    public long calories;


    public long getDayBeginTime() {
        return dayBeginTime;
    }

    public long getCalories() {
        return calories;
    }



}
