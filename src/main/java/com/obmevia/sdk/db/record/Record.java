/*
 * ORMLite entity for the "record" table that is also Parcelable and can be flattened into a string
 * map for upload. startTime is the primary key, so there is at most one row per start time, and
 * RecordDao's createOrUpdate and delete both match on it. Only eight fields cross a Parcel:
 * isUploaded and scoreRecordId are not written, so a copy rebuilt from a Parcel has false and 0
 * for them. convert2ParamMap turns numbers into decimal strings, leaves out empty text fields, and
 * adds the device time zone plus a dumbbell-only flag.
 */
package com.obmevia.sdk.db.record;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

@DatabaseTable(tableName = "record")
public class Record implements Parcelable {
    public static final String ACTION_JSON_KEY_ACTION = "action";
    public static final String ACTION_JSON_KEY_END_TIME = "endTime";
    public static final String ACTION_JSON_KEY_START_TIME = "startTime";
    /**
     * Android uses this to rebuild instances through the protected Parcel constructor and to size
     * typed arrays.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        public Record[] newArray(int size) {
            return new Record[size];
        }
    };
    @DatabaseField
    private int calories;
    @DatabaseField
    private String detail;
    @DatabaseField
    private long durationTime;
    @DatabaseField
    private int fromType;
    /**
     * RecordDao.getUnuploadRecords selects rows where this is false; it is not parcelled, so it
     * also reads false after unparcelling.
     */
    @DatabaseField
    private boolean isUploaded;
    @DatabaseField
    private String actionJson;
    @DatabaseField
    private String dumbbellDetailsJson;
    @DatabaseField
    private String gripName;
    @DatabaseField
    private long scoreRecordId;
    /**
     * Primary key: saving a second Record with the same startTime replaces the first instead of
     * adding a row.
     */
    @DatabaseField(id = true)
    private long startTime;

    /**
     * ORMLite builds rows through this no-argument constructor before filling fields from the
     * columns.
     */
    public Record() {
    }

    public Record(int fromType, long startTime, long durationTime, int calories, String detail, String gripName, long scoreRecordId) {
        this.fromType = fromType;
        this.startTime = startTime;
        this.durationTime = durationTime;
        this.calories = calories;
        this.detail = detail;
        this.gripName = gripName;
        this.scoreRecordId = scoreRecordId;
    }

    public Record(int fromType, long startTime, long durationTime, int calories, String detail, String gripName, long scoreRecordId, String dumbbellDetailsJson) {
        this.fromType = fromType;
        this.startTime = startTime;
        this.durationTime = durationTime;
        this.calories = calories;
        this.detail = detail;
        this.gripName = gripName;
        this.scoreRecordId = scoreRecordId;
        this.dumbbellDetailsJson = dumbbellDetailsJson;
    }

    /**
     * Reads must follow writeToParcel's order exactly (long, long, string, int, int, string,
     * string, string); any mismatch shifts every later field.
     */
    protected Record(Parcel in) {
        this.startTime = in.readLong();
        this.durationTime = in.readLong();
        this.detail = in.readString();
        this.calories = in.readInt();
        this.fromType = in.readInt();
        this.gripName = in.readString();
        this.actionJson = in.readString();
        this.dumbbellDetailsJson = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same eight fields, in the same order, that Record(Parcel) reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.durationTime);
        dest.writeString(this.detail);
        dest.writeInt(this.calories);
        dest.writeInt(this.fromType);
        dest.writeString(this.gripName);
        dest.writeString(this.actionJson);
        dest.writeString(this.dumbbellDetailsJson);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDurationTime() {
        return this.durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCalories() {
        return this.calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getFromType() {
        return this.fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public boolean isUploaded() {
        return this.isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public String getGripName() {
        return this.gripName;
    }

    public void setGripName(String gripName) {
        this.gripName = gripName;
    }

    public String getActionJson() {
        return this.actionJson;
    }

    public void setActionJson(String actionJson) {
        // Null and "" are both stored as "", so this setter never leaves actionJson null.
        if (TextUtils.isEmpty(actionJson)) {
            actionJson = "";
        }
        this.actionJson = actionJson;
    }

    public String toString() {
        return "Record{startTime=" + this.startTime + ", durationTime=" + this.durationTime + ", detail='" + this.detail + '\'' + ", calories=" + this.calories + ", fromType=" + this.fromType + ", isUploaded=" + this.isUploaded + ", gripName='" + this.gripName + '\'' + ", scoreRecordId=" + this.scoreRecordId + ", actionJson='" + this.actionJson + '\'' + ", dumbbellDetailsJson='" + this.dumbbellDetailsJson + '\'' + '}';
    }

    /**
     * Builds a new HashMap on each call, so key order is not fixed. startTime, durationTime,
     * fromType, calories, timezone and scoreRecordId are always present; for example, calories 120
     * becomes "120".
     */
    public Map<String, String> convert2ParamMap() {
        Map<String, String> params = new HashMap();
        params.put("startTime", this.startTime + "");
        params.put("durationTime", this.durationTime + "");
        params.put("fromType", this.fromType + "");
        // TextUtils.isEmpty is true for null and "", so these optional keys are simply omitted
        // instead of being sent empty.
        if (!TextUtils.isEmpty(this.detail)) {
            params.put("detail", this.detail);
        }
        params.put("calories", this.calories + "");
        // Reads the default zone when the map is built, not when the record was made, so the ID
        // reflects the device setting at upload time.
        params.put("timezone", TimeZone.getDefault().getID() + "");
        if (!TextUtils.isEmpty(this.gripName)) {
            params.put("gripName", this.gripName);
        }
        if (!TextUtils.isEmpty(this.actionJson)) {
            params.put("actionJson", this.actionJson);
        }
        params.put("scoreRecordId", this.scoreRecordId + "");
        if (!TextUtils.isEmpty(this.dumbbellDetailsJson)) {
            params.put("dumbbellDetailsJson", this.dumbbellDetailsJson);
        }
        // Only fromType 5 (DUMBBELL) gets the extra versionType entry set to "true".
        if (this.fromType == RecordFromType.DUMBBELL) {
            params.put("versionType", "true");
        }
        return params;
    }
}
