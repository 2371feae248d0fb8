/*
 * Serializable outcome of a rope challenge attempt. Counters start at zero and both flags start
 * false, and startTime is the creation time in epoch seconds. The no-argument constructor sets the
 * level to "M1".
 */
package com.obmevia.sdk.model.jumpRope;

import java.io.Serializable;

public class JumpChallengeResultModel implements Serializable {

    public String challengeLevel;
    public long startTime = System.currentTimeMillis()/1000;
    public int calories = 0;
    public int jumpNum = 0;
    public int duration = 0;
    public int goalsDuration = 0;
    public int goalsNum = 0;
    public float averSpeed = 0;
    public boolean isComplete = false;
    public boolean isPass = false;

    public JumpChallengeResultModel(){
        challengeLevel = "M1";
    }

    /**
     * Sets start time, calories, jump count, duration and average speed. The goal fields and both
     * flags keep their zero or false initializers.
     */
    public JumpChallengeResultModel(int challengeId, long startTime, int calories, int jumpNum, int duration, float averSpeed){
        this.startTime = startTime;
        this.calories = calories;
        this.jumpNum = jumpNum;
        this.duration = duration;
        this.averSpeed = averSpeed;
    }
}
