/*
 * Records one user's training goal. It holds the user id, creation time, goal code, current and
 * target weight, and weekly, per-cycle, per-session and per-day figures. Each field has a setter
 * that stores the value exactly as given and a getter that returns it unchanged.
 */
package com.obmevia.sdk.http.model.profile;

public class TrainingGoal2Version {
    long uid;
    /**
     * createTime is an int, unlike the long create time in UserInfoVo, so it cannot hold values
     * above 2147483647.
     */
    int createTime;//时间戳
    int goal;//目标
    /**
     * Weights are doubles and no setter checks ranges, so zero, negative or inverted current and
     * target weights are stored as given.
     */
    double currentWeight;//当前体重
    double targetWeight;//目标体重
    int moveDaysByWeek;//每周训练天数
    int expectedMoveWeek;//训练周期
    int moveTimeByDay;//每次训练时长
    int calorieByDay;//每次消耗热量

    /**
     * Fields are package-private, so code in the same package may also set them without these
     * setters.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setMoveDaysByWeek(int moveDaysByWeek) {
        this.moveDaysByWeek = moveDaysByWeek;
    }

    public void setExpectedMoveWeek(int expectedMoveWeek) {
        this.expectedMoveWeek = expectedMoveWeek;
    }

    public void setMoveTimeByDay(int moveTimeByDay) {
        this.moveTimeByDay = moveTimeByDay;
    }

    public void setCalorieByDay(int calorieByDay) {
        this.calorieByDay = calorieByDay;
    }

    public long getUid() {
        return uid;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getGoal() {
        return goal;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public int getMoveDaysByWeek() {
        return moveDaysByWeek;
    }

    public int getExpectedMoveWeek() {
        return expectedMoveWeek;
    }

    public int getMoveTimeByDay() {
        return moveTimeByDay;
    }

    public int getCalorieByDay() {
        return calorieByDay;
    }
}
