/*
 * Serializable bean for one plan step; every field is a primitive, so it serializes with no
 * further work and reads 0 for any field the source omits.
 */
package com.obmevia.sdk.model.kol;

import java.io.Serializable;

/** One step of a coach's custom plan: the course, its type, time, loops, count, rest and position. */
public class CustomPlanStep implements Serializable {
    /**
     * stepId is a long while courseId is an int, so the two ids are not interchangeable.
     */
    private long stepId;
    private int courseId;
    private int stepType;
    private int time;
    private int loopCount;
    private int count;
    /**
     * The class fixes no unit for time or restTime; whatever fills them defines it.
     */
    private int restTime;
    private int step;

    public long getStepId() { return stepId; }
    public void setStepId(long stepId) { this.stepId = stepId; }
    public int getCourseId() { return courseId; }
    public void setCourseId(int courseId) { this.courseId = courseId; }
    public int getStepType() { return stepType; }
    public void setStepType(int stepType) { this.stepType = stepType; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public int getLoopCount() { return loopCount; }
    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getRestTime() { return restTime; }
    public void setRestTime(int restTime) { this.restTime = restTime; }
    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
}
