/*
 * Holds one heart-rate report: the current rate, a long running total and an int count of samples,
 * calories as a double, and four int counters; every field carries Gson's @Expose, so a Gson built
 * with excludeFieldsWithoutExposeAnnotation still serializes each one.
 */
package com.obmevia.sdk.model.live;

import com.google.gson.annotations.Expose;

/**
 * 心率上报的model
 *
 */
public class HeartRateDataModel {
    @Expose
    public int heartRate;
    @Expose
    public long heartRateTotal;
    @Expose
    public int heartRateCount;
    @Expose
    public double calories;
    @Expose
    public int warmUp;
    @Expose
    public int reduceFat;
    @Expose
    public int endurance;
    @Expose
    public int overStrong;

    @Override
    public String toString() {
        // Lists every field in declaration order, for logging.
        return "HeartRateDataModel{" +
                "heartRate=" + heartRate +
                ", heartRateTotal=" + heartRateTotal +
                ", heartRateCount=" + heartRateCount +
                ", calories=" + calories +
                ", warmUp=" + warmUp +
                ", reduceFat=" + reduceFat +
                ", endurance=" + endurance +
                ", overStrong=" + overStrong +
                '}';
    }
}
