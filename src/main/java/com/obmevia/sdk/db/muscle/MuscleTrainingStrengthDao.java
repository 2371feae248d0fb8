/*
 * Caches muscle training strength rows in the local ORMLite database. The constructor obtains the
 * shared helper and DAO, add writes a batch, and the two queries filter by course and by device
 * level. needRefresh decides whether the cache is stale. Caught failures are printed and
 * swallowed, so callers see null lists or a true refresh flag instead of exceptions.
 */
package com.obmevia.sdk.db.muscle;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class MuscleTrainingStrengthDao {

    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<MuscleTrainingStrength, Integer> mDaoOpe;

    /**
     * If getDao throws SQLException, the error is only printed and mDaoOpe stays null.
     */
    public MuscleTrainingStrengthDao(Context context) {
        mContext = context;

        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(MuscleTrainingStrength.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void clean() {
        try {
            mHelper.clearTable(MuscleTrainingStrength.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void add(final List<MuscleTrainingStrength> list) {
        if (list == null || list.isEmpty()) return;

        try {
            // One timestamp is taken before the loop, so every row in the batch gets the same
            // refresh_time. Reading any single row, as needRefresh does, therefore reflects the
            // whole batch.
            mDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    long currentTime = System.currentTimeMillis();
                    for (MuscleTrainingStrength ts : list) {
                        ts.setRefresh_time(currentTime);
                        mDaoOpe.createOrUpdate(ts);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the query throws SQLException.
     */
    public List<MuscleTrainingStrength> getByCourseId(int courseId) {
        try {
            return mDaoOpe.queryBuilder()
                    .where()
                    .eq("courseId", courseId)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MuscleTrainingStrength> getByCourseIdAndLevel(int courseId, int level) {
        try {
            return mDaoOpe.queryBuilder()
                    .where()
                    .eq("courseId", courseId)
                    .and().eq("deviceLevel", level)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean needRefresh() {
        try {
            // Only one row, in no particular order, is inspected. An empty table means nothing is
            // cached, so a refresh is needed.
            MuscleTrainingStrength strength = mDaoOpe.queryBuilder().queryForFirst();
            if (strength == null) {
                return true;
            } else {
                // 超过5天需要刷新
                if (System.currentTimeMillis() - strength.getRefresh_time() > 1 * 5 * 24 * 60 * 60 * 1000) {
                    // The threshold evaluates to 432,000,000 ms (five days), which stays within
                    // int range. A row stamped 433,000,000 ms ago lands here.
                    return true;
                }
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any caught failure while reading counts as stale.
        return true;
    }
}
