/*
 * Stores training sessions and derives current state from them through an ORMLite Dao taken from
 * the shared DatabaseHelper. getLastTime feeds getLastDayTrainingRecordTime, which counts sessions
 * on the day of the latest start time, and getLastTrainingPlan combines the newest session with
 * PlanDao to choose a plan. SQLExceptions are printed and swallowed, with fallbacks of
 * TimeUtils.getDayStartTime(), null or 0.
 */
package com.obmevia.sdk.db.record;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.db.training.Plan;
import com.obmevia.sdk.db.training.PlanDao;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;

/**
 *
 * 训练计划的运动记录
 *
 * */
public class TrainingRecordDao {
    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<TrainingRecord, Integer> mRecordDaoOpe;

    public TrainingRecordDao(Context context) {
        mContext = context;

        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mRecordDaoOpe = mHelper.getDao(TrainingRecord.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询最新的运动数据开始时间
     */
    public long getLastTime() {
        // An empty table yields no row, so the method returns TimeUtils.getDayStartTime() instead.
        String sql = "select startTime from " + TrainingRecord.TABLE_NAME
                + " order by startTime desc limit 1";
        GenericRawResults<String[]> results = null;
        try {
            results = mRecordDaoOpe.queryRaw(sql);

            // page through the results
            for (String[] result : results) {
                // 查询结果：最新开始时间
                if (result != null && result[0] != null) {
                    return Long.parseLong(result[0]);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                if (results != null) {
                    results.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return TimeUtils.getDayStartTime();
    }

    /**
     * 增加训练运动记录
     *
     * @param item 即将写入的运动数据
     */
    public void add(TrainingRecord item) {
        try {
            // create always inserts a new row with a generated id, so repeated calls with equal
            // values store duplicate sessions.
            mRecordDaoOpe.create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得最新的plan
     */
    public Plan getLastTrainingPlan() {
        try {
            PlanDao planDao = new PlanDao(mContext);

            // Only sessions whose planId is among PlanDao.getMyPlansId() are considered; the
            // newest picks the plan, and with none the last joined plan is returned.
            TrainingRecord trainingRecord = mRecordDaoOpe.queryBuilder()
                    .orderBy("startTime", false)   //最新的
                    .where()
                    .in("planId", planDao.getMyPlansId())
                    .queryForFirst();

            if (trainingRecord != null) {
                return planDao.getPlan(trainingRecord.getPlanId());
            } else {
                return planDao.getLastJoinPlan();
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得最近一次训练当天的训练记录数
     */
    public int getLastDayTrainingRecordTime() {
        long lastRecordTime = getLastTime();
        // Bounds come from TimeUtils.getStartTime and getEndTime around the latest start time;
        // with an empty table they are taken around getLastTime's fallback value.
        String sql = String.format("select count(*) from trainingRecord where startTime between %1$d and %2$d", TimeUtils
                .getStartTime(lastRecordTime),
                TimeUtils.getEndTime(lastRecordTime));
        GenericRawResults<String[]> results = null;
        try {
            results = mRecordDaoOpe.queryRaw(sql);

            // page through the results
            for (String[] result : results) {
                // 查询结果
                if (result != null && result[0] != null) {
                    // count(*) always yields one row, so a day with no sessions returns 0 here.
                    return Integer.parseInt(result[0]);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                if (results != null) {
                    results.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }
}
