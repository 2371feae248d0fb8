/*
 * Classifies a Plan into one of three PlanType values, and maps an ordinal back to its enum
 * constant.
 */
package com.obmevia.sdk.db.training;

public class PlanUtils {
    public enum PlanType {
        TYPE_PROGRESS,
        TYPE_CUSTOM_BY_KOL,
        TYPE_CUSTOM_BY_MYSELF
    }

    /**
     * A positive custom item id with a positive dayOfWeek gives KOL, a positive id with any other
     * dayOfWeek gives MYSELF, and everything else gives PROGRESS.
     */
    public static PlanType getPlanType(Plan plan) {
        if (plan.getCustomPlanItemId() > 0) {
            if (plan.getDayOfWeek() > 0) {
                return PlanType.TYPE_CUSTOM_BY_KOL;
            } else {
                return PlanType.TYPE_CUSTOM_BY_MYSELF;
            }
        } else {
            return PlanType.TYPE_PROGRESS;
        }
    }

    /**
     * Linear search; ordinals outside 0 to 2 return null.
     */
    public static PlanType getPlanType(int ordinal) {
        PlanType tempType = null;
        for (PlanType planType : PlanType.values()) {
            if (planType.ordinal() == ordinal) {
                tempType = planType;
                break;
            }
        }
        return tempType;
    }
}
