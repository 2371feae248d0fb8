/*
 * Describes one custom action item, with its id, name, calorie, duration, equipment and category
 * values and its CustomPlanStep details, and converts it into the training database and HTTP model
 * types. toOldPlan builds a Plan row, and toOldPlanDayDetail builds a DayDetail holding one
 * PlanStep per CustomPlanStep plus a PlanDayItem summary. The overloads taking dayOfWeek and
 * recordId, or day, also fill those fields. The two-argument toOldPlan also reads the banner from
 * the UserInfoCache singleton.
 */
package com.obmevia.sdk.model.kol;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.training.Plan;
import com.obmevia.sdk.db.training.PlanDayItem;
import com.obmevia.sdk.db.training.PlanStep;
import com.obmevia.sdk.http.model.training.DayDetail;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomPlanItem implements Serializable {
    /**
     * 动作id
     */
    long planItemId;
    /**
     * 动作名称
     */
    String name;
    /**
     * 动作消耗卡路里
     */
    int cal;
    /**
     * 动作时间
     */
    int durTime;
    /**
     * 需要的器械值
     */
    long equipment;
    /**
     * 分类
     */
    int categoryId;
    /**
     * 动作详情
     */
    List<CustomPlanStep> customPlanSteps;

    public CustomPlanItem() {
    }


    public CustomPlanItem(String name, int cal, int durTime, List<CustomPlanStep> customPlanSteps) {
        this.name = name;
        this.cal = cal;
        this.durTime =durTime;
        this.customPlanSteps = customPlanSteps;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public long getPlanItemId() {
        return planItemId;
    }

    public void setPlanItemId(long planItemId) {
        this.planItemId = planItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCal() {
        return cal;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public int getDurTime() {
        return durTime;
    }

    public void setDurTime(int durTime) {
        this.durTime = durTime;
    }

    public List<CustomPlanStep> getCustomPlanSteps() {
        return customPlanSteps;
    }

    public void setCustomPlanSteps(List<CustomPlanStep> customPlanSteps) {
        this.customPlanSteps = customPlanSteps;
    }

    /**
     * Builds a new default Gson on every call and serializes this item, steps included, to JSON.
     */
    public String getJsonString(){
        return new Gson().toJson(this);
    }

    /**
     * Compares all seven fields, the steps by the List's own equals, so step order and each
     * CustomPlanStep's equals decide the result; the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomPlanItem that = (CustomPlanItem) o;

        if (planItemId != that.planItemId) return false;
        if (categoryId != that.categoryId) return false;
        if (cal != that.cal) return false;
        if (durTime != that.durTime) return false;
        if (equipment != that.equipment) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return customPlanSteps != null ? customPlanSteps.equals(that.customPlanSteps) : that.customPlanSteps == null;

    }

    /**
     * Hashes only planItemId, name, cal, durTime and the steps, leaving out categoryId and
     * equipment. Equal items still hash alike, but items that differ only in those two fields
     * collide. The long id is folded into an int by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        int result = (int) (planItemId ^ (planItemId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + cal;
        result = 31 * result + durTime;
        result = 31 * result + (customPlanSteps != null ? customPlanSteps.hashCode() : 0);

        return result;
    }

    /**
     * vo转表
     */
    public Plan toOldPlan(int dayOfWeek, long recordId) {
        // Fixes round, day and days at 1 and ownerId at 0, so the result is always a single
        // one-day, one-round plan; the banner comes from the cached user info, not from this item.
        Plan plan = new Plan();
        plan.setPlan_bg(UserInfoCache.getInstance().getKolBanner());
        plan.setRound(1);
        plan.setDay(1);
        plan.setDays(1);
        plan.setAverage_duration(durTime);
        // Integer division drops the remainder: cal 2500 gives 2, and any cal below 1000 gives 0.
        plan.setCalories(cal/1000);
        plan.setName(name);
        plan.setOwnerId(0);
        plan.setCustomPlanItemId(planItemId);
        plan.setDayOfWeek(dayOfWeek);
        plan.setRecordId(recordId);
        plan.setEquipment(equipment);
        return plan;
    }

    /**
     * vo转表
     */
    public DayDetail toOldPlanDayDetail(int day) {
        // customPlanSteps must not be null, or the loop throws NullPointerException; an empty list
        // yields steps 0 and an empty step list.
        ArrayList<PlanStep> planSteps = new ArrayList<PlanStep>();
        for (CustomPlanStep customPlanStep : customPlanSteps) {
            PlanStep planStep = new PlanStep(customPlanStep);
            planSteps.add(planStep);
        }

        PlanDayItem dayItem = new PlanDayItem();

        // The step count comes from the built list, so it always matches the number of PlanStep
        // entries; kcal uses the same truncating division as toOldPlan.
        dayItem.setSteps(planSteps.size());
        dayItem.setTotal_time(durTime);
        dayItem.setDay(day);
        dayItem.setKcal(cal / 1000);
        dayItem.setLoop(1);

        DayDetail dayDetail = new DayDetail();

        dayDetail.setDayItem(dayItem);
        dayDetail.setStepList(planSteps);

        return dayDetail;

    }

    /**
     * Like the two-argument toOldPlan, but it leaves banner, dayOfWeek and recordId unset.
     */
    public Plan toOldPlan() {
        Plan plan = new Plan();
        plan.setRound(1);
        plan.setDay(1);
        plan.setDays(1);
        plan.setAverage_duration(durTime);
        plan.setCalories(cal / 1000);
        plan.setName(name);
        plan.setOwnerId(0);
        plan.setCustomPlanItemId(planItemId);
        plan.setEquipment(equipment);
        return plan;
    }

    /**
     * Like toOldPlanDayDetail(int), but it sets no day on the PlanDayItem.
     */
    public DayDetail toOldPlanDayDetail() {
        ArrayList<PlanStep> planSteps = new ArrayList<PlanStep>();
        for (CustomPlanStep customPlanStep : customPlanSteps) {
            PlanStep planStep = new PlanStep(customPlanStep);
            planSteps.add(planStep);
        }
        PlanDayItem dayItem = new PlanDayItem();

        dayItem.setSteps(planSteps.size());
        dayItem.setTotal_time(durTime);
        dayItem.setKcal(cal / 1000);
        dayItem.setLoop(1);

        DayDetail dayDetail = new DayDetail();
        dayDetail.setDayItem(dayItem);
        dayDetail.setStepList(planSteps);
        return dayDetail;
    }


    @Override
    public String toString() {
        return "CustomPlanItem{" +
                "planItemId=" + planItemId +
                ", name='" + name + '\'' +
                ", cal=" + cal +
                ", durTime=" + durTime +
                ", equipment=" + equipment +
                ", categoryId=" + categoryId +
                ", customPlanSteps=" + customPlanSteps +
                '}';
    }
}
