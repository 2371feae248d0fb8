/*
 * Holds one step of a training plan day item as an ORMLite row in the planStep table. Rows are
 * keyed by id and grouped by plan_day_item_id, and the object moves between Android components as
 * a Parcelable. Instances are built empty for ORMLite, from explicit values, from a parcel, or
 * from a CustomPlanStep model. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The detail map is not a column, so it survives parceling and cloning
 * but not a database round trip, and setDetail merges into it rather than replacing it.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.model.kol.CustomPlanStep;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.HashMap;
import java.util.Map;

@DatabaseTable(tableName = PlanStep.TABLE_NAME)
public class PlanStep implements Parcelable, Cloneable {
    public static final String TABLE_NAME = "planStep";
    public static final String PLAN_DAYITEM_ID_COLUMN = "plan_day_item_id";
    public static final String COURSE_ID_COLUMN = "course_id";
    /**
     * Column name for step, spelled as it stands; PlanStepDao sorts query results ascending by it.
     */
    public static final String SETP_COLUMN = "step";
    /**
     * The caller supplies this primary key; it is not generated, so createOrUpdate replaces any
     * row that already has the same id.
     */
    @DatabaseField(id = true)
    private int id;
    @DatabaseField(columnName = PLAN_DAYITEM_ID_COLUMN)
    private int plan_day_item_id;
    // 课程id
    @DatabaseField(columnName = COURSE_ID_COLUMN)
    private int course_id;
    // 0 代表跟组数有关，1代表跟时间有关
    @DatabaseField
    private int step_type;
    // 多少组
    @DatabaseField
    private int groups;
    // 每组多少个动作
    @DatabaseField
    private int actions;
    // 步内休息
    @DatabaseField
    private int inner_rest;
    // 步外休息
    @DatabaseField
    private int outer_rest;
    // 每个步骤的编号
    @DatabaseField
    private int step;
    @DatabaseField
    private int score;
    @DatabaseField
    private int time;
    @DatabaseField
    private int duration;

    /**
     * PlanStepDao.savePlanSteps sets this to the moment of saving, in milliseconds.
     */
    @DatabaseField
    private long refresh_time;
    /**
     * Not annotated, so it is never stored in the table; it maps an integer key to an accumulated
     * integer count and starts empty rather than null.
     */
    private HashMap<Integer, Integer> detail = new HashMap<>();

    /**
     * These are the two values for step_type.
     */
    public static final int TYPE_BASE_ON_COUNT = 0;
    public static final int TYPE_BASE_ON_TIME = 1;

    public PlanStep() {
    }

    /**
     * step_type stays 0 (TYPE_BASE_ON_COUNT), refresh_time stays 0 and detail stays empty.
     */
    public PlanStep(int id, int plan_day_item_id, int course_id, int groups, int actions, int inner_rest, int outer_rest, int step, int score, int time, int duration) {
        this.id = id;
        this.plan_day_item_id = plan_day_item_id;
        this.course_id = course_id;
        this.groups = groups;
        this.actions = actions;
        this.inner_rest = inner_rest;
        this.outer_rest = outer_rest;
        this.step = step;
        this.score = score;
        this.time = time;
        this.duration = duration;
    }

    /**
     * Reads in the same sequence that writeToParcel writes, so time comes right after step_type
     * rather than in declaration order. A change on one side must be mirrored on the other, or
     * every later field shifts.
     */
    public PlanStep(Parcel in) {
        id = in.readInt();
        plan_day_item_id = in.readInt();
        course_id = in.readInt();
        step_type = in.readInt();
        time = in.readInt();
        groups = in.readInt();
        actions = in.readInt();
        inner_rest = in.readInt();
        outer_rest = in.readInt();
        step = in.readInt();
        score = in.readInt();
        duration = in.readInt();
        refresh_time = in.readLong();
        // Replaces the initial empty map with the parceled one; readHashMap uses the given class
        // loader to rebuild the Integer keys and values.
        detail = in.readHashMap(HashMap.class.getClassLoader());
    }

    /**
     * Copies only the fields listed below; plan_day_item_id, score, duration and refresh_time stay
     * 0 and detail stays empty. The model's step id is cast to int, so a value outside int range
     * does not survive.
     */
    public PlanStep(CustomPlanStep model) {
        this.id = (int) model.getStepId();
        this.course_id = model.getCourseId();
        this.step_type = model.getStepType();
        this.time = model.getTime();
        this.groups = model.getLoopCount();
        this.actions = model.getCount();
        this.inner_rest = model.getRestTime();
        this.outer_rest = model.getRestTime();
        this.step = model.getStep();

    }

    /**
     * Lets Android rebuild PlanStep objects and arrays from parcels; createFromParcel delegates to
     * the parcel constructor.
     */
    public static final Creator<PlanStep> CREATOR = new Creator<PlanStep>() {
        @Override
        public PlanStep createFromParcel(Parcel in) {
            return new PlanStep(in);
        }

        @Override
        public PlanStep[] newArray(int size) {
            return new PlanStep[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlan_day_item_id() {
        return plan_day_item_id;
    }

    public void setPlan_day_item_id(int plan_day_item_id) {
        this.plan_day_item_id = plan_day_item_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getStep_type() {
        return step_type;
    }

    public void setStep_type(int step_type) {
        this.step_type = step_type;
    }

    public int getGroups() {
        return groups;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    /**
     * getAction_per_group/setAction_per_group and getActions/setActions read and write the same
     * actions field.
     */
    public int getAction_per_group() {
        return actions;
    }

    public void setAction_per_group(int actions) {
        this.actions = actions;
    }

    /**
     * getStep_inner_rest and getInner_rest share the inner_rest field, and the outer_rest
     * accessors likewise come in two pairs.
     */
    public int getStep_inner_rest() {
        return inner_rest;
    }

    public void setStep_inner_rest(int inner_rest) {
        this.inner_rest = inner_rest;
    }

    public int getStep_outer_rest() {
        return outer_rest;
    }

    public void setStep_outer_rest(int outer_rest) {
        this.outer_rest = outer_rest;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getActions() {
        return actions;
    }

    public void setActions(int actions) {
        this.actions = actions;
    }

    public int getInner_rest() {
        return inner_rest;
    }

    public void setInner_rest(int inner_rest) {
        this.inner_rest = inner_rest;
    }

    public int getOuter_rest() {
        return outer_rest;
    }

    public void setOuter_rest(int outer_rest) {
        this.outer_rest = outer_rest;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    /**
     * Returns the live map, so a caller's changes alter this step's detail directly.
     */
    public HashMap<Integer, Integer> getDetail() {
        return detail;
    }

    // 合并到已有的detail中，相同key的值累加
    public void setDetail(HashMap<Integer, Integer> detail) {
        // A null argument is ignored; the passed map is only read and never stored, so later
        // changes to it do not reach this step.
        if (detail == null) {
            return;
        }
        for (Map.Entry<Integer, Integer> entry : detail.entrySet()){
            int curLevelKey = entry.getKey();
            int curLevelPull = entry.getValue();
            // Example: an existing {1=3, 2=1} merged with {1=2, 4=5} gives {1=5, 2=1, 4=5}.
            if (this.detail.containsKey(curLevelKey)) {
                int existPull = this.detail.get(curLevelKey);
                this.detail.put(curLevelKey, existPull + curLevelPull);
            } else {
                this.detail.put(curLevelKey, curLevelPull);
            }
        }

    }

    @Override
    public String toString() {
        return "PlanStep{" +
                "id=" + id +
                ", plan_day_item_id=" + plan_day_item_id +
                ", course_id=" + course_id +
                ", step_type=" + step_type +
                ", time=" + time +
                ", groups=" + groups +
                ", actions=" + actions +
                ", inner_rest=" + inner_rest +
                ", outer_rest=" + outer_rest +
                ", step=" + step +
                ", score=" + score +
                ", duration=" + duration +
                ", refresh_time=" + refresh_time +
                ", detail=" + detail +
                '}';
    }

    @Override
    public Object clone() {
        // super.clone copies every field, so the copy shares the same detail HashMap and setDetail
        // on either object changes both. The catch cannot fire because the class implements
        // Cloneable, so null is never returned.
        PlanStep model = null;
        try {
            // 直接调用Object对象的clone（）方法
            // 浅复制引用地址，里面引用的类的对象是还是同一个地址
            model = (PlanStep) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return model;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeInt(plan_day_item_id);
        dest.writeInt(course_id);
        dest.writeInt(step_type);
        dest.writeInt(time);
        dest.writeInt(groups);
        dest.writeInt(actions);
        dest.writeInt(inner_rest);
        dest.writeInt(outer_rest);
        dest.writeInt(step);
        dest.writeInt(score);
        dest.writeInt(duration);
        dest.writeLong(refresh_time);
        // writeMap stores the Integer keys and values, which readHashMap in the parcel constructor
        // restores.
        dest.writeMap(detail);
    }
}
