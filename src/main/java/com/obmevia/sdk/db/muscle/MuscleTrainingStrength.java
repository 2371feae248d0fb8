/*
 * Maps one row of muscle training strength data for ORMLite. Each instance holds a course id,
 * muscle id, strength value, device level and direction, keyed by an id the caller supplies.
 * MuscleTrainingStrengthDao stamps refresh_time when it stores a batch. It later compares that
 * stamp against the current time to decide whether the cached rows are stale.
 */
package com.obmevia.sdk.db.muscle;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "live_room")
public class MuscleTrainingStrength {

    public static final String TABLE_NAME = "MuscleTrainingStrength";

    /**
     * Primary key set by the caller rather than generated, so storing a row whose id already
     * exists overwrites that row through createOrUpdate.
     */
    @DatabaseField(id = true)
    int id;

    // 课程id
    @DatabaseField
    int courseId;

    // 肌肉id
    @DatabaseField
    int muscleId;

    // 强度
    @DatabaseField
    double strength;

    // 设备等级
    @DatabaseField
    int deviceLevel;

    // 方向
    @DatabaseField
    int direction;

    /**
     * Epoch milliseconds of the last batch store. MuscleTrainingStrengthDao.add overwrites it on
     * every row it stores, so any value set beforehand is lost.
     */
    @DatabaseField
    private long refresh_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getMuscleId() {
        return muscleId;
    }

    public void setMuscleId(int muscleId) {
        this.muscleId = muscleId;
    }

    public double getStrength() {
        return strength;
    }

    public void setStrength(double strength) {
        this.strength = strength;
    }

    public int getDeviceLevel() {
        return deviceLevel;
    }

    public void setDeviceLevel(int deviceLevel) {
        this.deviceLevel = deviceLevel;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

    @Override
    public String toString() {
        return "MuscleTrainingStrength{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", muscleId=" + muscleId +
                ", strength=" + strength +
                ", deviceLevel=" + deviceLevel +
                ", direction=" + direction +
                ", refresh_time=" + refresh_time +
                '}';
    }
}
