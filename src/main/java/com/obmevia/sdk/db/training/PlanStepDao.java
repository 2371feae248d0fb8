/*
 * Reads, saves and deletes PlanStep rows through an ORMLite Dao that the constructor obtains from
 * the shared DatabaseHelper, and every instance method depends on it. Queries return the steps of
 * one plan day item, sorted by step number ascending. Deletion looks those rows up first and then
 * removes them as a list. SQL errors are printed and swallowed, so callers see null results or
 * skipped writes instead of exceptions.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class PlanStepDao {
    private DatabaseHelper mHelper = null;
    private Dao<PlanStep, Integer> mPlanStepDaoOpe;
    private Context mContext;

    /**
     * If getDao throws, the error is printed and mPlanStepDaoOpe stays null.
     */
    public PlanStepDao(Context context) {
        this.mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mPlanStepDaoOpe = mHelper.getDao(PlanStep.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns rows whose plan_day_item_id matches, ordered by step ascending; the list is empty
     * when none match and null if the query fails.
     */
    public List<PlanStep> getPlanSteps(int plan_day_item_id) {
        List<PlanStep> planSteps = null;
        try {
            planSteps = mPlanStepDaoOpe.queryBuilder()
                    .orderBy(PlanStep.SETP_COLUMN, true)
                    .where()
                    .eq(PlanStep.PLAN_DAYITEM_ID_COLUMN, plan_day_item_id)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return planSteps;
    }

    /**
     * Runs the same query keyed by planItem.getId(); a null item returns null without touching the
     * database.
     */
    public List<PlanStep> getPlanSteps(PlanDayItem planItem) {
        if (planItem == null) {
            return null;
        }
        List<PlanStep> planSteps = null;
        try {
            planSteps = mPlanStepDaoOpe.queryBuilder()
                    .orderBy(PlanStep.SETP_COLUMN, true)
                    .where()
                    .eq(PlanStep.PLAN_DAYITEM_ID_COLUMN, planItem.getId())
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return planSteps;
    }

    public void savePlanSteps(List<PlanStep> planSteps) {
        if (planSteps == null) {
            return;
        }
        // Read once so that every step in this batch gets the same refresh_time.
        long current = System.currentTimeMillis();
        PlanStep planStep = null;
        for (int k = 0; k < planSteps.size(); k++) {
            try {
                planStep = planSteps.get(k);
                planStep.setRefresh_time(current);
                // Inserts or replaces by id. A failing step is printed and the loop moves on to
                // the next, with no surrounding transaction.
                mPlanStepDaoOpe.createOrUpdate(planStep);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sums groups over the list; for example, steps with 3 and 4 groups give 7, and a null list
     * gives 0.
     */
    public static int getGroupNum(List<PlanStep> planSteps) {
        if (planSteps == null) {
            return 0;
        }
        int groups = 0;
        for (PlanStep planStep : planSteps) {
            groups += planStep.getGroups();
        }
        return groups;
    }

    public void deletePlanSteps(PlanDayItem planItem) {
        if (planItem == null) {
            return;
        }
        try {
            // Reuses the ordered query, so only rows linked to this item's id are deleted.
            List<PlanStep> steps = getPlanSteps(planItem);
            if (steps != null && !steps.isEmpty()) {
                mPlanStepDaoOpe.delete(steps);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deletePlanSteps(List<PlanDayItem> planItems) {
        if (planItems == null || planItems.isEmpty()) {
            return;
        }
        // Each item is handled on its own; the single-item overload skips null entries.
        for (PlanDayItem planItem : planItems) {
            deletePlanSteps(planItem);
        }
    }

}
