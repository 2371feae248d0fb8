/*
 * Holds the progress of one training session in plan_on_going, with at most one row per plan
 * because plan_id is the primary key. The int fields day, loop, step and group, the timing fields
 * and scoreResult are stored as the caller sets them. PlanOnGoingDao stamps lastUpdateTimeInMs on
 * every save and uses it for its 24-hour window. The Parcelable methods let an instance pass
 * between Android components.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 正在进行的训练计划
 */
@DatabaseTable(tableName = PlanOnGoing.TABLE_NAME)
public class PlanOnGoing implements Parcelable {

    public static final String TABLE_NAME = "plan_on_going";

    /**
     * The primary key is not generated, so saving a second session for the same plan overwrites
     * the first.
     */
    @DatabaseField(id = true)
    private int plan_id;
    @DatabaseField
    private int day;
    @DatabaseField
    private int loop;
    @DatabaseField
    private int step;
    @DatabaseField
    private int group;
    @DatabaseField
    private long startTimeInMs; // 开始时间
    @DatabaseField
    private long durationTimeInMs; // 持续时间
    /**
     * The result is stored as plain text and may be null, which Parcel.writeString accepts.
     */
    @DatabaseField
    private String scoreResult;
    @DatabaseField
    private long custom_plan_item_id;
    @DatabaseField
    private int dayOfWeek;
    @DatabaseField
    private long recordId;
    /**
     * PlanOnGoingDao.save overwrites any value set here with the save time, and its queries
     * compare this column against a cutoff 24 hours back.
     */
    @DatabaseField
    private long lastUpdateTimeInMs;

    /**
     * ORMLite needs this constructor because it creates rows through a no-argument constructor.
     */
    public PlanOnGoing() {

    }

    /**
     * The read order must match writeToParcel field for field: five ints, two longs, the string, a
     * long, an int and two longs.
     */
    protected PlanOnGoing(Parcel in) {
        plan_id = in.readInt();
        day = in.readInt();
        loop = in.readInt();
        step = in.readInt();
        group = in.readInt();
        startTimeInMs = in.readLong();
        durationTimeInMs = in.readLong();
        scoreResult = in.readString();
        custom_plan_item_id = in.readLong();
        dayOfWeek = in.readInt();
        recordId = in.readLong();
        lastUpdateTimeInMs = in.readLong();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays.
     */
    public static final Creator<PlanOnGoing> CREATOR = new Creator<PlanOnGoing>() {
        @Override
        public PlanOnGoing createFromParcel(Parcel in) {
            return new PlanOnGoing(in);
        }

        @Override
        public PlanOnGoing[] newArray(int size) {
            return new PlanOnGoing[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This uses the same field order as the Parcel constructor, so a reordered or added field
        // must change both.
        dest.writeInt(plan_id);
        dest.writeInt(day);
        dest.writeInt(loop);
        dest.writeInt(step);
        dest.writeInt(group);
        dest.writeLong(startTimeInMs);
        dest.writeLong(durationTimeInMs);
        dest.writeString(scoreResult);
        dest.writeLong(custom_plan_item_id);
        dest.writeInt(dayOfWeek);
        dest.writeLong(recordId);
        dest.writeLong(lastUpdateTimeInMs);
    }

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public long getStartTimeInMs() {
        return startTimeInMs;
    }

    public void setStartTimeInMs(long startTimeInMs) {
        this.startTimeInMs = startTimeInMs;
    }

    public long getDurationTimeInMs() {
        return durationTimeInMs;
    }

    public void setDurationTimeInMs(long durationTimeInMs) {
        this.durationTimeInMs = durationTimeInMs;
    }

    public String getScoreResult() {
        return scoreResult;
    }

    public void setScoreResult(String scoreResult) {
        this.scoreResult = scoreResult;
    }

    public long getCustom_plan_item_id() {
        return custom_plan_item_id;
    }

    public void setCustom_plan_item_id(long custom_plan_item_id) {
        this.custom_plan_item_id = custom_plan_item_id;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getLastUpdateTimeInMs() {
        return lastUpdateTimeInMs;
    }

    public void setLastUpdateTimeInMs(long lastUpdateTimeInMs) {
        this.lastUpdateTimeInMs = lastUpdateTimeInMs;
    }

    @Override
    public String toString() {
        // The text includes every stored field, with scoreResult quoted.
        return "PlanOnGoing{" +
                "plan_id=" + plan_id +
                ", day=" + day +
                ", loop=" + loop +
                ", step=" + step +
                ", group=" + group +
                ", startTimeInMs=" + startTimeInMs +
                ", durationTimeInMs=" + durationTimeInMs +
                ", scoreResult='" + scoreResult + '\'' +
                ", custom_plan_item_id=" + custom_plan_item_id +
                ", dayOfWeek=" + dayOfWeek +
                ", recordId=" + recordId +
                ", lastUpdateTimeInMs=" + lastUpdateTimeInMs +
                '}';
    }
}
