/*
 * ORMLite entity for the run_time table, with one row per day keyed by that day's 00:00 timestamp
 * in milliseconds. Each row holds a start time, a total run duration and a flag marking whether it
 * has been uploaded.
 */
package com.obmevia.sdk.db.common;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 描述：运动时长
 */
@DatabaseTable(tableName = "run_time")
public class RunTime {

    /**
     * 单位：毫秒。跑步日期，00:00的时间戳
     */
    @DatabaseField(id = true)
    private long dayTimeMs;

    /**
     * 记录开始时间，单位：毫秒
     */
    @DatabaseField
    private long startTimeMs;

    /**
     * 总运动时间，单位：毫秒
     */
    @DatabaseField
    private long totalRunTimeMs;

    /**
     * 标记是否已上传至服务器
     */
    @DatabaseField
    private boolean isUpload;

    /**
     * Primary key. RunTimeDao.add(long, long, long) normalizes it to the start of the day, but
     * add(RunTime) stores it as given. A non-midnight value there makes a separate row for the
     * same day.
     */
    public long getDayTimeMs() {
        return dayTimeMs;
    }

    public void setDayTimeMs(long dayTimeMs) {
        this.dayTimeMs = dayTimeMs;
    }

    /**
     * The DAO queries the column "isUpload", named after this field; renaming the field breaks
     * getUnuploadRunTime.
     */
    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    /**
     * This is a stored total, not a running sum. Each save replaces it, so writers must pass the
     * full total for the day.
     */
    public long getTotalRunTimeMs() {
        return totalRunTimeMs;
    }

    public void setTotalRunTimeMs(long totalRunTimeMs) {
        this.totalRunTimeMs = totalRunTimeMs;
    }

    @Override
    public String toString() {
        return "RunTime{" +
                "dayTimeMs=" + dayTimeMs +
                ", startTimeMs=" + startTimeMs +
                ", totalRunTimeMs=" + totalRunTimeMs +
                ", isUpload=" + isUpload +
                '}';
    }
}
