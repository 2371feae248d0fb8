/*
 * Holds running, grip tool, skipping and dumbbell figures as mutable fields, each with one getter
 * and one setter and no other logic, so a getter returns exactly what was last set. runningTime is
 * the only primitive field, so it reads 0 before it is set, while every other getter returns null
 * until its setter is called.
 */
package com.zenbeza.aiyou.retrofit.model;

public class HealthCountModel {

    private Double runningDistance;
    private int  runningTime;
    private Double  runningCalorie;
    private Integer  gripToolsNum;
    private Integer  gripToolsTime;
    private Double  skippingCalorie;
    private Integer  dumbbellTime;
    private Integer  skippingNum;
    private Double  dumbbellCalorie;
    private Integer  skippingTime;

    /**
     * Like the other wrapper getters, this can return null; assigning the result to a primitive
     * double unboxes it and throws NullPointerException.
     */
    public Double getRunningDistance() {
        return runningDistance;
    }

    public void setRunningDistance(Double runningDistance) {
        this.runningDistance = runningDistance;
    }

    /**
     * Never null: this returns 0 when setRunningTime was never called, so 0 can't be told apart
     * from a missing value.
     */
    public int getRunningTime() {
        return runningTime;
    }

    /**
     * Because the parameter is a primitive int, passing a null Integer here throws
     * NullPointerException while unboxing, before the assignment.
     */
    public void setRunningTime(int runningTime) {
        this.runningTime = runningTime;
    }

    public Double getRunningCalorie() {
        return runningCalorie;
    }

    public void setRunningCalorie(Double runningCalorie) {
        this.runningCalorie = runningCalorie;
    }

    public Integer getGripToolsNum() {
        return gripToolsNum;
    }

    public void setGripToolsNum(Integer gripToolsNum) {
        this.gripToolsNum = gripToolsNum;
    }

    public Integer getGripToolsTime() {
        return gripToolsTime;
    }

    public void setGripToolsTime(Integer gripToolsTime) {
        this.gripToolsTime = gripToolsTime;
    }

    public Double getSkippingCalorie() {
        return skippingCalorie;
    }

    public void setSkippingCalorie(Double skippingCalorie) {
        this.skippingCalorie = skippingCalorie;
    }

    public Integer getDumbbellTime() {
        return dumbbellTime;
    }

    public void setDumbbellTime(Integer dumbbellTime) {
        this.dumbbellTime = dumbbellTime;
    }

    public Integer getSkippingNum() {
        return skippingNum;
    }

    public void setSkippingNum(Integer skippingNum) {
        this.skippingNum = skippingNum;
    }

    public Double getDumbbellCalorie() {
        return dumbbellCalorie;
    }

    public void setDumbbellCalorie(Double dumbbellCalorie) {
        this.dumbbellCalorie = dumbbellCalorie;
    }

    public Integer getSkippingTime() {
        return skippingTime;
    }

    public void setSkippingTime(Integer skippingTime) {
        this.skippingTime = skippingTime;
    }
}
