/*
 * Serializable result of a rope training session. It holds counts of single, double and triple
 * shakes, calories, duration and average speed. startTime defaults to the creation moment in epoch
 * seconds, and isComplete starts false.
 */
package com.obmevia.sdk.model.jumpRope;

import com.obmevia.sdk.sharepre.RopeSkippingPreferencesStore;

import java.io.Serializable;

public class JumpRopeTrainingResultModel implements Serializable {

    public int targetType;
    public int scoreRecordId = 0;
    public long startTime = System.currentTimeMillis()/1000;
    public int calories = 0;
    public int jumpNum = 0;
    public int duration = 0;
    public float averSpeed = 0;
    public int doubleShake = 0;
    public int threeShakes = 0;

    public boolean isComplete = false;

    /**
     * Takes its default target type from the time-type constant in RopeSkippingPreferencesStore.
     */
    public JumpRopeTrainingResultModel(){
        targetType = RopeSkippingPreferencesStore.JUMP_TYPE_TIME;
    }

    /**
     * Copies all measured values but leaves targetType at the int default 0 instead of the store's
     * time-type constant.
     */
    public JumpRopeTrainingResultModel(int scoreRecordId, long startTime, int calories, int jumpNum, int duration, float averSpeed,int doubleShake,int threeShakes){
        this.scoreRecordId = scoreRecordId;
        this.startTime = startTime;
        this.calories = calories;
        this.jumpNum = jumpNum;
        this.duration = duration;
        this.averSpeed = averSpeed;
        this.doubleShake = doubleShake;
        this.threeShakes = threeShakes;
    }
}
