/*
 * Holds one day of a custom plan as a serializable data holder: the ids tying it to its day record
 * and parent plan, the weekday it falls on, the ordered action items for that day, and the user's
 * progress. CustomPlan carries a list of these, and each CustomDayRecordItem in the list carries
 * its own dayPlanId. The finish flag and finishCount are only stored as given; nothing here
 * derives them from the items, so whoever sets the items must keep them in step.
 */
package com.obmevia.sdk.model.kol;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:自定义方案 每天的计划
 */
public class CustomDayPlan implements Serializable {


    /**
     * dayPlanId
     */
    private long dayPlanId;
    /**
     * 自定义方案id
     */
    private long planId;
    /**
     * 星期
     */
    private int dayOfWeek;
    /**
     * 自定义方案动作项
     */
    private List<CustomDayRecordItem> customDayRecordItems;
    /**
     * 当天的自定义动作是否全部完成
     */
    private boolean finish;
    /**
     * 完成数量
     */
    private int finishCount;


    public long getDayPlanId() {
        return dayPlanId;
    }

    public void setDayPlanId(long dayPlanId) {
        this.dayPlanId = dayPlanId;
    }

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }


    public List<CustomDayRecordItem> getCustomDayRecordItems() {
        return customDayRecordItems;
    }

    public void setCustomDayRecordItems(List<CustomDayRecordItem> customDayRecordItems) {
        this.customDayRecordItems = customDayRecordItems;
    }


    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public String toString() {
        // Prints every field; the item list is printed through each CustomDayRecordItem's own
        // toString.
        return "CustomDayPlan{" +
                "dayPlanId=" + dayPlanId +
                ", planId=" + planId +
                ", dayOfWeek=" + dayOfWeek +
                ", customDayRecordItems=" + customDayRecordItems +
                ", finish=" + finish +
                ", finishCount=" + finishCount +
                '}';
    }
}
