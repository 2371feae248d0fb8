/*
 * Holds a smart jump rope user's best records, each paired with a field counting the days since it
 * was set. There are no setters, so values keep their defaults unless filled from outside.
 */
package com.obmevia.sdk.http.model.jumprope;

/**
 * 智能跳绳最高记录
 */

public class SmartRopeMaxRecord {
    private int dayMaxRecord;   //单日最大记录
    private int continueMaxRecord;  //连续最大记录
    /**
     * Only the speed record is a float; the other records and all the day counts are ints.
     */
    private float maxSpeedRecord;   //最大速度

    private int dayMaxTime;         //单日最大记录距离当前天数
    private int continueMaxTime;    //连续最大记录距离当前天数
    private int maxSpeedTime;      //最大速度记录距离当前天数

    /**单日最大记录*/
    public int getDayMaxRecord() {
        return dayMaxRecord;
    }

    /**连续最大记录*/
    public int getContinueMaxRecord() {
        return continueMaxRecord;
    }

    /**最大速度记录*/
    public float getMaxSpeedRecord() {
        return maxSpeedRecord;
    }

    /**单日最大记录距离当前天数*/
    public int getDayMaxTime() {
        return dayMaxTime;
    }

    /**连续最大记录距离当前天数*/
    public int getContinueMaxTime() {
        return continueMaxTime;
    }

    /**最大速度记录距离当前天数*/
    public int getMaxSpeedTime() {
        return maxSpeedTime;
    }
}
