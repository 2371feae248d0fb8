/*
 * Reads and writes PlanOnGoing rows around a sliding 24-hour window on lastUpdateTimeInMs. save
 * stamps the current time, and getLastest and hasPlanOnGoing see only rows stamped within the last
 * day. deleteInvalidRecord removes rows older than that, so a session left unsaved for a day drops
 * out of the lookups and can then be purged. Errors are printed and mapped to null, false or no
 * effect.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;

public class PlanOnGoingDao {

    private DatabaseHelper mHelper;

    private Context mContext;
    private Dao<PlanOnGoing, Integer> mPlanDaoOpe;

    public PlanOnGoingDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mPlanDaoOpe = mHelper.getDao(PlanOnGoing.class);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

    public PlanOnGoing getPlanOnGoing(int planId) {
        try {
            return mPlanDaoOpe.queryBuilder().where().eq("plan_id", planId).queryForFirst();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
        return null;
    }

    /**
     * 获取最近一天内最新的一条计划
     */
    public PlanOnGoing getLastest() {
        try {
            // 24 * 3600 * 1000 is 86,400,000 ms, small enough for int math. At now = 100,000,000
            // the cutoff is 13,600,000, and rows at or after it count, newest first.
            long lastUpdateTimeInMsThreshold = System.currentTimeMillis() - 24 * 3600 * 1000;
            return mPlanDaoOpe.queryBuilder().orderBy("lastUpdateTimeInMs", false)
                    .where()
                    .ge("lastUpdateTimeInMs", lastUpdateTimeInMsThreshold)
                    .queryForFirst();
        } catch (SQLException exp) {
            exp.printStackTrace();
        } catch (IllegalStateException exp) {
            exp.printStackTrace();
        }
        return null;
    }


    public void save(PlanOnGoing plan) {
        if (plan == null)
            return;
        try {
            // Stamping the time before the write keeps the row inside the 24-hour window used
            // below.
            plan.setLastUpdateTimeInMs(System.currentTimeMillis());
            mPlanDaoOpe.createOrUpdate(plan);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

    public void delete(int planId) {
        try {
            DeleteBuilder dr = mPlanDaoOpe.deleteBuilder();
            dr.where().eq("plan_id", planId);
            dr.delete();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }


    public boolean hasPlanOnGoing() {
        try {
            long lastUpdateTimeInMsThreshold = System.currentTimeMillis() - 24 * 3600 * 1000;
            // This uses the same window as getLastest but without ordering, since only existence
            // matters.
            PlanOnGoing recentPlan = mPlanDaoOpe.queryBuilder()
                    .where()
                    .ge("lastUpdateTimeInMs", lastUpdateTimeInMsThreshold)
                    .queryForFirst();
            return recentPlan != null ? true : false;
        } catch (SQLException exp) {
            exp.printStackTrace();
            return false;
        }
    }

    public void deleteInvalidRecord() {
        try {
            long lastUpdateTimeInMsThreshold = System.currentTimeMillis() - 24 * 3600 * 1000;
            DeleteBuilder db = mPlanDaoOpe.deleteBuilder();
            // lt is the complement of the ge used above, so a row exactly on the cutoff survives
            // and stays visible.
            db.where().lt("lastUpdateTimeInMs", lastUpdateTimeInMsThreshold);
            db.delete();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }
}
