/*
 * Holds a plan's course list and its plan record behind getters only; no member assigns either
 * field, so both stay null unless filled by other means.
 */
package com.obmevia.sdk.http.model.ladydumbbell;

import com.obmevia.sdk.http.model.mendumbbell.UserCategoryPlanModel;

import java.util.ArrayList;

/**
 * 我的训练计划，包含了课程列表 courseList，和 userCategoryPlan
 */
public class DumbbellPlanDetail {
    private ArrayList<DumbbellUnlikeVo> courseList;
    private UserCategoryPlanModel userCategoryPlan;

    /**
     * Returns the same list object as getCourseList, so a change made through one is seen through
     * the other.
     */
    public ArrayList<DumbbellUnlikeVo> getDetails() {
        return courseList;
    }

    public ArrayList<DumbbellUnlikeVo> getCourseList() {
        return courseList;
    }

    public UserCategoryPlanModel getUserCategoryPlan() {
        return userCategoryPlan;
    }
}
