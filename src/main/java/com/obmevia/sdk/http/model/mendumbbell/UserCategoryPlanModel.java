package com.obmevia.sdk.http.model.mendumbbell;

public class UserCategoryPlanModel {
}
