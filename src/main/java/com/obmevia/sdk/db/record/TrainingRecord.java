package com.obmevia.sdk.db.record;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 训练计划的运动记录
 */
@DatabaseTable(tableName = TrainingRecord.TABLE_NAME)
public class TrainingRecord implements Parcelable {
    public static final String TABLE_NAME = "trainingRecord";

    /**
     * ORMLite assigns this when the row is created; an object built with the public constructor
     * has id 0 until saved.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private int planId;  // 对应的plan

    @DatabaseField
    private int day;  // 第几天的运动

    @DatabaseField
    private long startTime;  // 运动开始时间

    @DatabaseField
    private long stopTime;  // 运动结束时间

    /**
     * Private so other classes must supply all values, while ORMLite can still instantiate rows by
     * reflection.
     */
    private TrainingRecord() {
    }

    public TrainingRecord(int planId, int day, long startTime, long stopTime) {
        this.planId = planId;
        this.day = day;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    protected TrainingRecord(Parcel in) {
        id = in.readInt();
        planId = in.readInt();
        day = in.readInt();
        startTime = in.readLong();
        stopTime = in.readLong();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(planId);
        dest.writeInt(day);
        dest.writeLong(startTime);
        dest.writeLong(stopTime);
    }

    public static final Creator<TrainingRecord> CREATOR = new Creator<TrainingRecord>() {
        @Override
        public TrainingRecord createFromParcel(Parcel in) {
            return new TrainingRecord(in);
        }

        @Override
        public TrainingRecord[] newArray(int size) {
            return new TrainingRecord[size];
        }
    };
}
