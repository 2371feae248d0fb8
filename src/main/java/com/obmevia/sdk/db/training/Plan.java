/*
 * Represents a training plan that is both a row of the plan table, mapped by ORMLite from its
 * annotated fields, and an Android Parcelable written and read by hand. writeToParcel and the
 * Parcel constructor must move the same 26 values in the same order and with the same int, long or
 * String type, or the values that follow are misread. custom_plan_item_id, dayOfWeek, recordId and
 * mark are not columns, so they survive a trip through a parcel but not a database save and load.
 * Several accessors use names that differ from the fields they wrap.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = Plan.TABLE_NAME)
public class Plan implements Parcelable{

    /**
     * Matches the plan_id field name, which ORMLite uses as the column name when no other is
     * given, so queries that use this constant hit the primary key.
     */
    public final static String PLAN_ID_COLUMN = "plan_id";

    public final static String TABLE_NAME = "plan";

    /**
     * Primary key column; getId also returns it, and it is written first to the parcel.
     */
    @DatabaseField(id = true)
    private int plan_id;
    @DatabaseField
    private int days;
    @DatabaseField
    private int avg_time;
    @DatabaseField
    private int kcal;
    @DatabaseField
    private int difficulty;
    @DatabaseField
    private int people_num;
    @DatabaseField
    private String plan_name;
    @DatabaseField
    private String bg_url;
    @DatabaseField
    private String description;
    @DatabaseField
    private int status;
    @DatabaseField
    private int ownerId;

    /**
     * round and day are persisted, and in the parcel they come right after plan_id, ahead of days.
     */
    @DatabaseField
    private int round;

    @DatabaseField
    private int day;

    @DatabaseField
    private String instrument;

    @DatabaseField
    private String video_url;

    @DatabaseField
    private int plan_type;
    @DatabaseField
    private int fit_position;
    @DatabaseField
    private int action_num;

    @DatabaseField
    private long begin_time;

    @DatabaseField
    private long update_time;

    @DatabaseField
    private long refresh_time;

    /**
     * These four have no DatabaseField annotation, so they are kept only in memory and in parcels
     * and come back as 0 from the database.
     */
    private long custom_plan_item_id;
    private int dayOfWeek;
    private long recordId;
    private int mark;

    /**
     * A persisted column, and also the last value in the parcel layout.
     */
    @DatabaseField
    private long equipment;

    /**
     * ORMLite builds rows through this no-argument constructor and then fills in the annotated
     * fields.
     */
    public Plan() {
    }

    /**
     * status comes before name in this parameter list. round, day, instrument, video_url,
     * plan_type, the times and the remaining fields stay at 0 or null.
     */
    public Plan(int id, int days, int averageDuration, int calories, int difficulty, int attendings, int status,String name, String plan_bg, String desc,int owner_id) {
        this.plan_id = id;
        this.days = days;
        this.avg_time = averageDuration;
        this.kcal = calories;
        this.difficulty = difficulty;
        this.people_num = attendings;
        this.plan_name = name;
        this.bg_url = plan_bg;
        this.description = desc;
        this.status = status;
        this.ownerId = owner_id;
    }

    /**
     * Reads values in writeToParcel's order: 9 ints, 5 strings, 4 ints, 4 longs, then int, long,
     * int, long. Example: swapping the reads of plan_name and instrument here would put each value
     * into the other's field.
     */
    protected Plan(Parcel in) {
        plan_id = in.readInt();
        round = in.readInt();
        day = in.readInt();
        days = in.readInt();
        avg_time = in.readInt();
        kcal = in.readInt();
        difficulty = in.readInt();
        people_num = in.readInt();
        status = in.readInt();
        plan_name = in.readString();
        instrument = in.readString();
        description = in.readString();
        bg_url = in.readString();
        video_url = in.readString();
        ownerId = in.readInt();
        plan_type = in.readInt();
        fit_position = in.readInt();
        action_num = in.readInt();
        begin_time = in.readLong();
        update_time = in.readLong();
        refresh_time = in.readLong();
        custom_plan_item_id = in.readLong();
        dayOfWeek = in.readInt();
        recordId = in.readLong();
        mark = in.readInt();
        equipment = in.readLong();
    }

    /**
     * getId wraps plan_id; in the same way getAverage_duration wraps avg_time, getCalories kcal,
     * getAttendings people_num, getPlan_bg bg_url and getDesc description.
     */
    public int getId() {
        return plan_id;
    }

    public void setId(int plan_id) {
        this.plan_id = plan_id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getAverage_duration() {
        return avg_time;
    }

    public void setAverage_duration(int average_duration) {
        this.avg_time = average_duration;
    }

    public int getCalories() {
        return kcal;
    }

    public void setCalories(int calories) {
        this.kcal = calories;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getAttendings() {
        return people_num;
    }

    public void setAttendings(int attendings) {
        this.people_num = attendings;
    }

    public String getName() {
        return plan_name;
    }

    public void setName(String name) {
        this.plan_name = name;
    }

    public String getPlan_bg() {
        return bg_url;
    }

    public void setPlan_bg(String plan_bg) {
        this.bg_url = plan_bg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return description;
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getAction_num() {
        return action_num;
    }

    public void setAction_num(int action_num) {
        this.action_num = action_num;
    }

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getFit_position() {
        return fit_position;
    }

    public void setFit_position(int fit_position) {
        this.fit_position = fit_position;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and types here define the parcel layout that the Parcel constructor reads back, so
     * a new value must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(plan_id);
        dest.writeInt(round);
        dest.writeInt(day);
        dest.writeInt(days);
        dest.writeInt(avg_time);
        dest.writeInt(kcal);
        dest.writeInt(difficulty);
        dest.writeInt(people_num);
        dest.writeInt(status);
        dest.writeString(plan_name);
        dest.writeString(instrument);
        dest.writeString(description);
        dest.writeString(bg_url);
        dest.writeString(video_url);
        dest.writeInt(ownerId);
        dest.writeInt(plan_type);
        dest.writeInt(fit_position);
        dest.writeInt(action_num);
        dest.writeLong(begin_time);
        dest.writeLong(update_time);
        dest.writeLong(refresh_time);
        dest.writeLong(custom_plan_item_id);
        dest.writeInt(dayOfWeek);
        dest.writeLong(recordId);
        dest.writeInt(mark);
        dest.writeLong(equipment);
    }

    /**
     * Android needs this to rebuild Plan objects from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    /**
     * custom_plan_item_id is set only through this setter or from a parcel, never from the table.
     */
    public long getCustomPlanItemId() {
        return custom_plan_item_id;
    }

    public void setCustomPlanItemId(long custom_plan_item_id) {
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

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public long getEquipment() {
        return equipment;
    }

    public void setEquipment(long equipment) {
        this.equipment = equipment;
    }

    /**
     * Returns the same constant that the table annotation uses.
     */
    public static String getTableName() {
        return TABLE_NAME;
    }
}
