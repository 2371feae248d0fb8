/*
 * Holds four integer settings (frequency, BPM speed, duration and rest time) as a plain mutable
 * bean that JumpIntervalDetailsVo nests under hiitGardingDefVo; Serializable lets it go through
 * Java object serialization.
 */
package com.obmevia.sdk.http.model.jumprope;

import java.io.Serializable;

public class IntervalVo implements Serializable {
    /**
     * All four fields start at 0 until a setter runs, and the setters accept any int with no range
     * check.
     */
    private int frequency;
    private int bpmSpeed;
    private int duration;
    private int restTime;

    public int getFrequency() {
        return frequency;
    }

    public int getBpmSpeed() {
        return bpmSpeed;
    }

    public int getDuration() {
        return duration;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setBpmSpeed(int bpmSpeed) {
        this.bpmSpeed = bpmSpeed;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }
}
