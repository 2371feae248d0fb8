/*
 * Describes one action item to insert into a day of a custom plan by item id and position; a list
 * of these fills CustomDayPlanInsertParam.
 */
package com.obmevia.sdk.model.kol;

public class CustomDayRecordPlanItemInsertParam {


    /**
     * 记录id
     */
    private long recordId;

    /**
     * 动作项id
     */
    private long planItemId;

    /**
     * 顺位
     */
    private int step;

    /**
     * recordId is left at 0 here and only gets a value through setRecordId.
     */
    public CustomDayRecordPlanItemInsertParam(long planItemId, int step) {
        this.planItemId = planItemId;
        this.step = step;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getPlanItemId() {
        return planItemId;
    }

    public void setPlanItemId(long planItemId) {
        this.planItemId = planItemId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "CustomDayRecordPlanItemInsertParam{" +
                "recordId=" + recordId +
                ", planItemId=" + planItemId +
                ", step=" + step +
                '}';
    }
}
