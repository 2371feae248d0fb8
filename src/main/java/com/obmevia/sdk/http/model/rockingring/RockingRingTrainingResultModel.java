/*
 * Public-field record of one training result. It is Serializable, so it can travel whole through
 * Java serialization, and it can be filled either with defaults or with measured values.
 */
package com.obmevia.sdk.http.model.rockingring;

import java.io.Serializable;

public class RockingRingTrainingResultModel implements Serializable {
    public int targetType;
    public int scoreRecordId;
    public long startTime;
    public int calories;
    public int circles;
    public int duration;
    public float averspeed;
    public boolean isComplete;

    public RockingRingTrainingResultModel() {
        targetType = 1;
        scoreRecordId = 0;
        // Stored in whole seconds: the integer division drops the milliseconds, so 5,999 ms
        // becomes 5.
        startTime = System.currentTimeMillis() / 1000;
        calories = 0;
        circles = 0;
        duration = 0;
        averspeed = 0;
        isComplete = false;
    }

    /**
     * Never assigns targetType or isComplete, so they stay at 0 and false, whereas the no-argument
     * constructor sets targetType to 1.
     */
    public RockingRingTrainingResultModel(int scoreRecordId, long startTime, int calories, int circles, int duration, float averspeed) {
        this.scoreRecordId = scoreRecordId;
        this.startTime = startTime;
        this.calories = calories;
        this.circles = circles;
        this.duration = duration;
        this.averspeed = averspeed;
    }
}
