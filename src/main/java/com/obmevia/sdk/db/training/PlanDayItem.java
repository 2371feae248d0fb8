/*
 * Maps one day of a training plan to a row of plan_day_item, holding the day's step count, time,
 * kcal, completion count and loop count. The row is keyed by an id the caller supplies, not one
 * the database generates. PlanDayItemDao queries it through PLAN_ID_COLUMN and stamps refresh_time
 * on save. It is also Parcelable: writeToParcel and the Parcel constructor move the same nine
 * fields in the same order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 计划按天分
 */
@DatabaseTable(tableName = PlanDayItem.TABLE_NAME)
public class PlanDayItem implements Parcelable {

    public static final String TABLE_NAME = "plan_day_item";
    /**
     * PlanDayItemDao shares this constant, so its where clauses name the same column as the
     * annotation below.
     */
    public static final String PLAN_ID_COLUMN = "plan_id";

    /**
     * id = true makes this the primary key without generation, so createOrUpdate replaces an
     * existing row with the same id.
     */
    @DatabaseField(id = true)
    private int id;
    // 步骤数目
    @DatabaseField
    private int steps;
    // 当天的时间
    @DatabaseField
    private int total_time;
    // 所属的训练计划
    @DatabaseField(columnName = PLAN_ID_COLUMN)
    private int plan_id;
    // 第几天
    @DatabaseField
    private int day;
    // 热量
    @DatabaseField
    private int kcal;
    // 训练总次数
    @DatabaseField
    private int finish_times;
    // 需要循环次数
    @DatabaseField
    private int loops;
    /**
     * Neither constructor sets this field; PlanDayItemDao.savePlanDayItem fills it with the save
     * time.
     */
    @DatabaseField
    private long refresh_time;


    /**
     * ORMLite builds rows through this no-argument constructor.
     */
    public PlanDayItem() {

    }

    /**
     * kcal, finish_times and refresh_time stay 0 until their setters run.
     */
    public PlanDayItem(int id, int steps, int total_time, int plan_id, int day, int loops) {
        this.id = id;
        this.steps = steps;
        this.total_time = total_time;
        this.plan_id = plan_id;
        this.day = day;
        this.loops = loops;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, and changing one order
     * without the other shifts every later value.
     */
    protected PlanDayItem(Parcel in) {
        id = in.readInt();
        steps = in.readInt();
        total_time = in.readInt();
        plan_id = in.readInt();
        day = in.readInt();
        kcal = in.readInt();
        finish_times = in.readInt();
        loops = in.readInt();
        refresh_time = in.readLong();
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getTotal_time() {
        return total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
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

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getFinish_times() {
        return finish_times;
    }

    public void setFinish_times(int finish_times) {
        this.finish_times = finish_times;
    }

    /**
     * The accessor is named in the singular but reads the loops column.
     */
    public int getLoop() {
        return loops;
    }

    public void setLoop(int loops) {
        this.loops = loops;
    }

    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    @Override
    public String toString() {
        // refresh_time is left out of the text.
        return "PlanDayItem{" +
                "id=" + id +
                ", steps=" + steps +
                ", total_time=" + total_time +
                ", plan_id=" + plan_id +
                ", day=" + day +
                ", kcal=" + kcal +
                ", finish_times=" + finish_times +
                ", loops=" + loops +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(steps);
        dest.writeInt(total_time);
        dest.writeInt(plan_id);
        dest.writeInt(day);
        dest.writeInt(kcal);
        dest.writeInt(finish_times);
        dest.writeInt(loops);
        dest.writeLong(refresh_time);
    }

    public static final Creator<PlanDayItem> CREATOR = new Creator<PlanDayItem>() {
        @Override
        public PlanDayItem createFromParcel(Parcel in) {
            return new PlanDayItem(in);
        }

        @Override
        public PlanDayItem[] newArray(int size) {
            return new PlanDayItem[size];
        }
    };
}
