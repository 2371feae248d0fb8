/*
 * Pairs one UserCategoryPlanModel with a list of UserCategoryDetailModel entries, both read
 * through getters; neither field is assigned in this class.
 */
package com.obmevia.sdk.http.model.mendumbbell;

import java.util.ArrayList;

public class CategoryPlanDetail {

    private UserCategoryPlanModel userCategoryPlan;

    private ArrayList<UserCategoryDetailModel> details;

    public ArrayList<UserCategoryDetailModel> getDetails() {
        return details;
    }

    public UserCategoryPlanModel getUserCategoryPlan() {
        return userCategoryPlan;
    }
}
