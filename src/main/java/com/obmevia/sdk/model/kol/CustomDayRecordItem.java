/*
 * Links one action item into a day's plan: recordId names the record, dayPlanId the day it belongs
 * to, and planItemId and step the item and its position within that day. It carries both the full
 * CustomPlanItem and the user's finish status for that item, and a list of these forms
 * CustomDayPlan's items.
 */
package com.obmevia.sdk.model.kol;

import java.io.Serializable;

/**
 * Describe:自定义方案 每天的计划 其中的动作项
 */
public class CustomDayRecordItem implements Serializable {

    /**
     * 记录id
     */
    private long recordId;
    /**
     * 当天计划id
     */
    private long dayPlanId;

    /**
     * 动作项id
     */
    private long planItemId;
    /**
     * 顺位
     */
    private int step;

    /**
     * 记录id对应的用户完成状态
     */
    private UserFinishStatus userFinishStatus;

    /**
     * 对应动作项
     */
    private CustomPlanItem customPlanItem;

    /**
     * Only the action item is set here; recordId, dayPlanId, planItemId and step start at 0 and
     * userFinishStatus at null until their setters run. planItemId is not copied from the given
     * item, so the two ids can differ unless a caller sets it.
     */
    public CustomDayRecordItem(CustomPlanItem planItem) {
        this.customPlanItem = planItem;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getDayPlanId() {
        return dayPlanId;
    }

    public void setDayPlanId(long dayPlanId) {
        this.dayPlanId = dayPlanId;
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

    public CustomPlanItem getCustomPlanItem() {
        return customPlanItem;
    }

    public void setCustomPlanItem(CustomPlanItem customPlanItem) {
        this.customPlanItem = customPlanItem;
    }

    public UserFinishStatus getUserFinishStatus() {
        return userFinishStatus;
    }

    public void setUserFinishStatus(UserFinishStatus userFinishStatus) {
        this.userFinishStatus = userFinishStatus;
    }

    @Override
    public String toString() {
        return "CustomDayRecordItem{" +
                "recordId=" + recordId +
                ", dayPlanId=" + dayPlanId +
                ", planItemId=" + planItemId +
                ", step=" + step +
                ", customPlanItem=" + customPlanItem +
                ", userFinishStatus=" + userFinishStatus +
                '}';
    }


}
