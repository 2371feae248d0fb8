/*
 * Wraps an ORMLite Dao for BodyFatData measurement rows, taken from the shared DatabaseHelper
 * singleton, and covers saving, deletion by recordDate and time-range queries. The list save sets
 * each record's uploaded flag from its boolean argument, and getUnUploadData reads back the
 * records still marked false. The week and 30-day helpers compute a lower bound with
 * TimeUtils.getStartTimeFromSecond. getData and getRecent30DaysData also use the current epoch
 * second as the upper bound, all ordered by recordDate. Each SQLException is caught and printed,
 * and query methods then return null.
 */
package com.obmevia.sdk.db.device;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class BodyFatDataDao {
    private DatabaseHelper mHelper;
    private Context mContext;
    private Dao<BodyFatData, Integer> mBodyFatDataDaoOpe;

    public BodyFatDataDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mBodyFatDataDaoOpe = mHelper.getDao(BodyFatData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the list save, this leaves the uploaded flag as the caller set it.
     */
    public synchronized void save(BodyFatData bean) {
        if (null == bean)
            return;
        try {
            mBodyFatDataDaoOpe.createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before each bean is written, its uploaded flag is set to syncFromServer, which changes the
     * caller's objects. Passing true keeps the records out of getUnUploadData; passing false makes
     * them appear there.
     */
    public synchronized void save(final List<BodyFatData> list, final boolean syncFromServer) {
        if (list == null || list.isEmpty())
            return;

        try {
            // All writes go through one callBatchTasks call; it declares Exception, hence the
            // broad catch.
            mBodyFatDataDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (BodyFatData bean : list) {
                        bean.setUploaded(syncFromServer);
                        mBodyFatDataDaoOpe.createOrUpdate(bean);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(long recordId) {
        try {
            DeleteBuilder<BodyFatData, Integer> builder = mBodyFatDataDaoOpe.deleteBuilder();
            // The argument is matched against recordDate, the primary key, so at most one row is
            // removed.
            builder.where().eq("recordDate", recordId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<BodyFatData> getAllByAscening() {
        try {
            return mBodyFatDataDaoOpe.queryBuilder().orderBy("recordDate", true).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<BodyFatData> getAll() {
        try {
            return mBodyFatDataDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<BodyFatData> get(long refreshTime) {
        try {
            // The argument is compared with recordDate. As that is the key, the list holds zero or
            // one record, or is null on failure.
            return mBodyFatDataDaoOpe.queryForEq("recordDate", refreshTime);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<BodyFatData> getUnUploadData() {
        try {
            // Single-bean saves keep whatever flag the bean carried, so rows appear here only if
            // their bean was left false or the list save was called with false.
            return mBodyFatDataDaoOpe.queryForEq("uploaded", false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public BodyFatData getWeekFirstData() {
        // 6 * 24 * 3600 is 518,400 seconds. The current epoch second minus that goes through
        // TimeUtils.getStartTimeFromSecond, and the result is compared with recordDate, so these
        // windows assume recordDate holds epoch seconds.
        long begin = TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000 - 6 * 24 * 3600);
        try {
            // Ascending order with only a lower bound returns the earliest record in the window;
            // getWeekLastData uses descending order for the latest, and neither caps the upper
            // end.
            return mBodyFatDataDaoOpe.queryBuilder().orderBy("recordDate", true).where().ge("recordDate", begin).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public BodyFatData getWeekLastData() {
        long begin = TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000 - 6 * 24 * 3600);
        try {
            return mBodyFatDataDaoOpe.queryBuilder().orderBy("recordDate", false).where().ge("recordDate", begin).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<BodyFatData> getData() {
        long begin = TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000 - 6 * 24 * 3600);
        long end = System.currentTimeMillis() / 1000;
        // between is inclusive at both ends, so records exactly at begin or at the current second
        // are returned.
        return getData(begin, end);
    }

    /**
     * from and end must be in the same unit as recordDate. If from exceeds end, the result is an
     * empty list, not null.
     */
    public List<BodyFatData> getData(long from, long end) {
        try {
            return mBodyFatDataDaoOpe.queryBuilder().orderBy("recordDate", true).where().between("recordDate", from, end).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public BodyFatData getNewestData() {
        try {
            // Descending order on recordDate makes the first row the newest; the result is null
            // when the table is empty.
            return mBodyFatDataDaoOpe.queryBuilder().orderBy("recordDate", false).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<BodyFatData> getRecent30DaysData() {
        // 30 * 24 * 3600 is 2,592,000 seconds, which fits in an int before it is subtracted from
        // the long seconds value.
        long begin = TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000 - 30 * 24 * 3600);
        long end = System.currentTimeMillis() / 1000;
        return getData(begin, end);
    }

}
