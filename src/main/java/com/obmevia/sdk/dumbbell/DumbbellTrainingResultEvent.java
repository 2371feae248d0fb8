/*
 * Plain event bean with int start, calorie and duration fields and the per-exercise detail as raw
 * JSON text. Nothing here checks or parses the values; subscribers get exactly what the poster
 * set.
 */
package com.obmevia.sdk.dumbbell;

/** Posted on the event bus when a dumbbell course ends: its start, total calories and duration, and the per-exercise detail as a JSON array. */
public class DumbbellTrainingResultEvent {
    private int startTime;
    private int totalCalories;
    private int totalDuration;
    private String detail;
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getTotalCalories() { return totalCalories; }
    public void setTotalCalories(int totalCalories) { this.totalCalories = totalCalories; }
    public int getTotalDuration() { return totalDuration; }
    public void setTotalDuration(int totalDuration) { this.totalDuration = totalDuration; }
    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
}
