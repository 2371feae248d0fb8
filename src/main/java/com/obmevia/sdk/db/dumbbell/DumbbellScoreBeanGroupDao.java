/*
 * Reads and writes dumbbell group records through an ORMLite Dao from the shared DatabaseHelper.
 * Callers pass times in seconds, and the query methods multiply them by 1000 before
 * TimeUtils.getStartTime and getEndTime turn them into startTime bounds. getDayGroups returns the
 * rows inside those bounds, while getDurationTime sums the durationTime column with raw SQL over
 * such a range. On errors the methods print the stack trace; list methods then return null and the
 * sum returns 0.
 */
package com.obmevia.sdk.db.dumbbell;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class DumbbellScoreBeanGroupDao {

    private Context mContext;

    private DatabaseHelper mHelper;
    private Dao<DumbbellScoreBeanGroup, Integer> mDaoOpe;

    public DumbbellScoreBeanGroupDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(DumbbellScoreBeanGroup.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is deleted first, unlike the per-set score Dao, so rows are only added or updated by
     * id.
     */
    public void save(final List<DumbbellScoreBeanGroup> dumbbellScoreBeanList) {
        if (dumbbellScoreBeanList == null || dumbbellScoreBeanList.isEmpty()) {
            return;
        }

        try {
            mDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (DumbbellScoreBeanGroup bean : dumbbellScoreBeanList) {
                        mDaoOpe.createOrUpdate(bean);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<DumbbellScoreBeanGroup> getAll() {
        try {
            return mDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定日期的数据
     *
     * @param startTime
     * @return
     */
    public List<DumbbellScoreBeanGroup> getDayGroups(long startTime) {
        QueryBuilder<DumbbellScoreBeanGroup, Integer> queryBuilder = null;
        try {
            queryBuilder = mDaoOpe.queryBuilder();
            Where<DumbbellScoreBeanGroup, Integer> where = queryBuilder.where();
            // Seconds become milliseconds, e.g. 1,600 becomes 1,600,000, before TimeUtils computes
            // the bounds; BETWEEN then includes both of them.
            startTime = startTime * 1000l;
            where.between("startTime", TimeUtils.getStartTime(startTime), TimeUtils.getEndTime(startTime));
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 统计某个时间段内哑铃训练总时长
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public long getDurationTime(long startTime, long endTime) {
        GenericRawResults<String[]> genericRawResults = null;
        long durationTime = 0;
        try {
            // The table name is a fixed literal here rather than read from the entity class, and
            // SUM over no matching rows yields SQL NULL.
            genericRawResults = mDaoOpe.queryRaw(String.format(Locale.US, "select sum(durationTime) from  %s where startTime between %d and %d",
                    "DumbbellScoreBeanGroup", TimeUtils.getStartTime(startTime * 1000l), TimeUtils.getEndTime(endTime * 1000l)));
            for (String[] result : genericRawResults) {
                // A null first column, as from an empty range, leaves durationTime at 0.
                if (result != null && result[0] != null) {
                    durationTime = Long.parseLong(result[0]);
                    break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            durationTime = 0;
        } finally {
            // The raw results hold database resources until closed, so they are closed on both the
            // success and the error path.
            if (genericRawResults != null) {
                try {
                    genericRawResults.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        return durationTime;
    }

}
