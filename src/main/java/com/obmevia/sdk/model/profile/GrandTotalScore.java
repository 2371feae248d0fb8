/*
 * Mutable bean holding a user id, nine int counters and a detail string, with a getter and a
 * setter per field and a toString that prints them all. The fields are package-private, so code in
 * the same package can read and write them directly without going through the accessors.
 */
package com.obmevia.sdk.model.profile;

public class GrandTotalScore {

    /**
     * userId is the only long field. Each counter is an int and so cannot hold more than
     * Integer.MAX_VALUE.
     */
    long userId;
    int totalCalories;
    int totalDay;
    int totalPk;

    int totalTraining;
    int totalQuickStart;
    int totalAssessment;
    int totalDurationTime;
    /**
     * continuousDay and lastContinuousDay are independent fields: no setter derives one from the
     * other, so code that changes the current value must set the previous one itself.
     */
    int continuousDay;
    int lastContinuousDay;
    String detail;

    public long getUserId() {
        return userId;
    }

    /**
     * Every setter stores the value exactly as given, with no range or sign check, so negative
     * counts are accepted.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getLastContinuousDay() {
        return lastContinuousDay;
    }

    public void setLastContinuousDay(int lastContinuousDay) {
        this.lastContinuousDay = lastContinuousDay;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getTotalPk() {
        return totalPk;
    }

    public void setTotalPk(int totalPk) {
        this.totalPk = totalPk;
    }

    public int getTotalTraining() {
        return totalTraining;
    }

    public void setTotalTraining(int totalTraining) {
        this.totalTraining = totalTraining;
    }

    public int getTotalQuickStart() {
        return totalQuickStart;
    }

    public void setTotalQuickStart(int totalQuickStart) {
        this.totalQuickStart = totalQuickStart;
    }

    public int getTotalDurationTime() {
        return totalDurationTime;
    }

    public void setTotalDurationTime(int totalDurationTime) {
        this.totalDurationTime = totalDurationTime;
    }

    public int getTotalAssessment() {
        return totalAssessment;
    }

    public void setTotalAssessment(int totalAssessment) {
        this.totalAssessment = totalAssessment;
    }

    public int getContinuousDay() {
        return continuousDay;
    }

    public void setContinuousDay(int continuousDay) {
        this.continuousDay = continuousDay;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Prints the fields in declaration order. detail is wrapped in single quotes, so a null detail
     * prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "GrandTotalScore{" +
                "userId=" + userId +
                ", totalCalories=" + totalCalories +
                ", totalDay=" + totalDay +
                ", totalPk=" + totalPk +
                ", totalTraining=" + totalTraining +
                ", totalQuickStart=" + totalQuickStart +
                ", totalAssessment=" + totalAssessment +
                ", totalDurationTime=" + totalDurationTime +
                ", continuousDay=" + continuousDay +
                ", lastContinuousDay=" + lastContinuousDay +
                ", detail='" + detail + '\'' +
                '}';
    }
}
