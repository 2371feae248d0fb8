/*
 * Holds a whole custom plan: its id, name, banner image and its list of per-day CustomDayPlan
 * entries. It has getters only and no constructor taking values, so no method in this class sets
 * its fields.
 */
package com.obmevia.sdk.model.kol;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:自定义方案
 */
public class CustomPlan implements Serializable {


    /**
     * 自定义计划id
     */
    private long planId;
    /**
     * 自定义方案名称
     */
    private String name;
    /**
     * 自定义方案图片
     */
    private String banner;

    /**
     * 自定义方案每天的计划
     */
    private List<CustomDayPlan> customDayPlans;


    public long getPlanId() {
        return planId;
    }



    public String getBanner() {
        return banner;
    }

    public String getName() {
        return name;
    }

    public List<CustomDayPlan> getCustomDayPlans() {
        return customDayPlans;
    }

    @Override
    public String toString() {
        // name and banner are left out of the printed text.
        return "CustomPlan{" +
                "planId=" + planId +
                ", customDayPlans=" + customDayPlans +
                '}';
    }
}
