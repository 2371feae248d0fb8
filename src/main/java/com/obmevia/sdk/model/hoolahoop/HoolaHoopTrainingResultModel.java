/*
 * Serializable result of one hoop session, with counters at zero and isComplete false until set.
 * startTime defaults to the creation moment in whole epoch seconds, because the millisecond clock
 * is divided by 1000.
 */
package com.obmevia.sdk.model.hoolahoop;

import java.io.Serializable;

public class HoolaHoopTrainingResultModel implements Serializable{

    public int targetType;
    public int scoreRecordId = 0;
    public long startTime = System.currentTimeMillis()/1000;
    public int calories = 0;
    public int circles = 0;
    public int duration = 0;
    public float averspeed = 0;

    public boolean isComplete = false;

    public HoolaHoopTrainingResultModel(){
        targetType = 1;
    }

    /**
     * Copies the measured values but leaves targetType at the int default 0, unlike the
     * no-argument constructor, which sets 1.
     */
    public HoolaHoopTrainingResultModel(int scoreRecordId, long startTime, int calories, int circles, int duration, float averspeed){
        this.scoreRecordId = scoreRecordId;
        this.startTime = startTime;
        this.calories = calories;
        this.circles = circles;
        this.duration = duration;
        this.averspeed = averspeed;
    }
}
