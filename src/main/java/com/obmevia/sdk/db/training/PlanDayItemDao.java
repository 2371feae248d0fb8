/*
 * Reads and writes plan_day_item rows and cascades to their steps through a PlanStepDao created on
 * first need and then reused. Saving takes DayDetail objects and stores each day item with a fresh
 * refresh_time, followed by its step list. Deleting removes a plan's steps before its days. Errors
 * are printed and swallowed.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.http.model.training.DayDetail;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class PlanDayItemDao {

    private DatabaseHelper mHelper;

    private Context mContext;
    private Dao<PlanDayItem, Integer> mPlanDayItemDaoOpe;
    private PlanStepDao mStepDao;

    public PlanDayItemDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mPlanDayItemDaoOpe = mHelper.getDao(PlanDayItem.class);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Returns all day items of one plan, or null if the query fails.
     */
    public List<PlanDayItem> getPlanDayItem(int planId) {
        try {
            return mPlanDayItemDaoOpe.queryBuilder().where().eq(PlanDayItem.PLAN_ID_COLUMN, planId).query();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
        return null;
    }

    public PlanDayItem getPlanDayItem(int planId, int day) {
        try {
            // Returns the first row matching both the plan and the day number, or null when none
            // matches or on error.
            return mPlanDayItemDaoOpe.queryBuilder().where().eq(PlanDayItem.PLAN_ID_COLUMN, planId).and().eq("day", day).queryForFirst();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
        return null;
    }

    public void savePlanDayItem(List<DayDetail> dayList) {
        if (dayList == null)
            return;
        for (DayDetail day : dayList) {
            savePlanDayItem(day);
        }
    }

    public void savePlanDayItem(DayDetail day) {
        if (day == null)
            return;
        try {
            PlanDayItem item = day.getDayItem();
            // Each day gets its own timestamp, so days saved from one list may differ by a few
            // milliseconds.
            item.setRefresh_time(System.currentTimeMillis());
            mPlanDayItemDaoOpe.createOrUpdate(item);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
        if (mStepDao == null)
            mStepDao = new PlanStepDao(mContext);
        // This line runs even when the day-item write above failed, because the catch falls
        // through.
        mStepDao.savePlanSteps(day.getStepList());
    }


    public void deletePlanDayItem(int planId) {
        try {
            List<PlanDayItem> dayItems = getPlanDayItem(planId);
            if (dayItems != null && !dayItems.isEmpty()) {
                if (mStepDao == null)
                    mStepDao = new PlanStepDao(mContext);
                // The steps are found from the fetched day list, and then those same day rows are
                // deleted.
                mStepDao.deletePlanSteps(dayItems);
                mPlanDayItemDaoOpe.delete(dayItems);
            }

        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

}
