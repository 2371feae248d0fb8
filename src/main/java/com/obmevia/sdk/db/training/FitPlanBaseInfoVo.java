/*
 * Plain value holder for a plan count and a last-creation value, read and written through getters
 * and setters and printed by toString; both are plain ints with no checks on their range.
 */
package com.obmevia.sdk.db.training;

public class FitPlanBaseInfoVo {
    private int planNum;
    private int lastCreateTime;

    public int getPlanNum() {
        return planNum;
    }

    public void setPlanNum(int planNum) {
        this.planNum = planNum;
    }

    public int getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(int lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    @Override
    public String toString() {
        return "FitPlanBaseInfoVo{" +
                "planNum=" + planNum +
                ", lastCreateTime=" + lastCreateTime +
                '}';
    }
}
