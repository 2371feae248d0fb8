/*
 * Maps a step count to table stepModel keyed by beginTime, which the accessors call start time;
 * StepModelDao writes with createOrUpdate, so a repeated beginTime replaces the stored count.
 */
package com.obmevia.sdk.db.record;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 步数
 */
@DatabaseTable(tableName = "stepModel")
public class StepModel {

    @DatabaseField(id = true)
    private long beginTime; // 开始运动时间

    @DatabaseField
    private int totalStepNum; // 总步数


    public long getStartTime() {
        return beginTime;
    }

    public void setStartTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getStepNum() {
        return totalStepNum;
    }

    public void setStepNum(int totalStepNum) {
        this.totalStepNum = totalStepNum;
    }
}
