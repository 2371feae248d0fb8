/*
 * Carries the data for writing one day of a custom plan: the weekday, the action items to attach
 * and the day plan id. Unlike CustomDayPlan it is not Serializable and has no finish state, so it
 * describes what to store, not the user's progress.
 */
package com.obmevia.sdk.model.kol;

import java.util.List;

public class CustomDayPlanInsertParam {

    /**
     * 星期
     */
    private int dayOfWeek;


    /**
     * 自定义方案动作项
     */
    private List<CustomDayRecordPlanItemInsertParam> customDayRecordPlanItemInsertParams;

    /**
     * dayPlanId
     */
    private long dayPlanId;

    /**
     * All three fields are set here in one step; the list reference is stored as given, not
     * copied, so later edits the caller makes to that list show up in this object.
     */
    public CustomDayPlanInsertParam(int dayOfWeek, List<CustomDayRecordPlanItemInsertParam> customDayRecordPlanItemInsertParams, long dayPlanId) {
        this.dayOfWeek = dayOfWeek;
        this.customDayRecordPlanItemInsertParams = customDayRecordPlanItemInsertParams;
        this.dayPlanId = dayPlanId;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public List<CustomDayRecordPlanItemInsertParam> getCustomDayRecordPlanItemInsertParams() {
        return customDayRecordPlanItemInsertParams;
    }

    public void setCustomDayRecordPlanItemInsertParams(List<CustomDayRecordPlanItemInsertParam> customDayRecordPlanItemInsertParams) {
        this.customDayRecordPlanItemInsertParams = customDayRecordPlanItemInsertParams;
    }

    public long getDayPlanId() {
        return dayPlanId;
    }

    public void setDayPlanId(long dayPlanId) {
        this.dayPlanId = dayPlanId;
    }

    @Override
    public String toString() {
        return "CustomDayPlanInsertParam{" +
                "dayOfWeek=" + dayOfWeek +
                ", customDayRecordPlanItemInsertParams=" + customDayRecordPlanItemInsertParams +
                ", dayPlanId=" + dayPlanId +
                '}';
    }
}
