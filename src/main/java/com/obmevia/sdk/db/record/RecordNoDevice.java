/*
 * Persists a manually added exercise record through ORMLite in table record_no_device, keyed by
 * its start time, and passes it between Android components as a Parcelable. The Parcel constructor
 * must read fields in the order writeToParcel writes them: startTime, durationTime, fromType. The
 * upload flag is stored in the table but never written to the parcel, so a copy rebuilt through
 * CREATOR has isUploaded false. convert2ParamMap exposes the same three fields as strings keyed by
 * field name.
 */
package com.obmevia.sdk.db.record;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.HashMap;
import java.util.Map;

/**
 *  手动添加运动记录
 * */
@DatabaseTable(tableName = "record_no_device")
public class RecordNoDevice implements Parcelable {

    // 运动记录
    public static final String ACTION_JSON_KEY_ACTION = "action";
    // 运动开始时间
    public static final String ACTION_JSON_KEY_START_TIME = "startTime";
    // 运动结束时间
    public static final String ACTION_JSON_KEY_END_TIME = "endTime";

    /**
     * Primary key: two records with the same start time share one row, so saving a second one
     * through createOrUpdate overwrites the first instead of adding another.
     */
    @DatabaseField(id = true)
    private long startTime; // 开始运动时间
    @DatabaseField
    private long durationTime; // 运动持续时间

    @DatabaseField
    private int fromType; //记录来源类型

    /**
     * Stored as a column but left out of the parcel and the param map, so it survives only through
     * the database.
     */
    @DatabaseField
    private boolean isUploaded; // 数据是否已经上传服务器

    public RecordNoDevice() {
    }

    public RecordNoDevice(int fromType, long startTime, long durationTime) {
        this.fromType = fromType;
        this.startTime = startTime;
        this.durationTime = durationTime;
    }

    /**
     * Reading order must mirror writeToParcel exactly; a mismatch shifts every later field.
     * isUploaded is not read and keeps its default false.
     */
    protected RecordNoDevice(Parcel in) {
        startTime = in.readLong();
        durationTime = in.readLong();
        fromType = in.readInt();
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 单位：秒
     * */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDurationTime() {
        return durationTime;
    }

    /**
     * 单位：秒
     */
    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * 该数据是否已经上传到服务器
     * */
    public boolean isUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        return "Record{" +
                "startTime=" + startTime +
                ", fromType=" + fromType +
                ", durationTime=" + durationTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(durationTime);
        dest.writeInt(fromType);
    }

    /**
     * Values come from string concatenation, e.g. durationTime 1800 becomes "1800"; isUploaded is
     * not included.
     */
    public Map<String, String> convert2ParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime + "");
        map.put("durationTime", durationTime + "");
        map.put("fromType", fromType + "");
        return map;
    }

    public static final Creator<RecordNoDevice> CREATOR = new Creator<RecordNoDevice>() {
        @Override
        public RecordNoDevice createFromParcel(Parcel in) {
            return new RecordNoDevice(in);
        }

        @Override
        public RecordNoDevice[] newArray(int size) {
            return new RecordNoDevice[size];
        }
    };
}
