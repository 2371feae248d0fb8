/*
 * Maps one row of the ORMLite table day_record_no_device with the same five persisted columns as
 * DayRecord: dayStartTime, fromType, durationTime, detail and calories. It carries none of
 * DayRecord's non-persisted result objects. Because it is a separate table, rows here do not show
 * up in DayRecordDao's queries on day_record.
 */
package com.obmevia.sdk.db.record;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "day_record_no_device")
public class DayRecordNoDevice implements Serializable {

    /**
     * As the id column, dayStartTime allows at most one row per value in day_record_no_device.
     */
    @DatabaseField(id = true)
    private long dayStartTime;

    @DatabaseField
    private int fromType;

    @DatabaseField
    private long durationTime;

    @DatabaseField
    private String detail;

    @DatabaseField
    private int calories;

    public long getDayStartTime() {
        return dayStartTime;
    }

    public void setDayStartTime(long dayStartTime) {
        this.dayStartTime = dayStartTime;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    @Override
    public String toString() {
        // Prints dayStartTime, durationTime, detail and calories; fromType is left out of the
        // output.
        return "DayRecordNoDevice{" +
                ", dayStartTime=" + dayStartTime +
                ", durationTime=" + durationTime +
                ", detail=" + detail +
                ", calories=" + calories +
                '}';
    }
}
