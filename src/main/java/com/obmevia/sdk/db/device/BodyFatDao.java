/*
 * Wraps an ORMLite Dao for BodyFat rows, taken from the shared DatabaseHelper singleton, and
 * offers save, delete, lookup and count operations. Each write stamps the row's refresh time with
 * the current clock. needRefresh reads the oldest stamp back to decide whether the stored list is
 * stale. The list save first calls the helper's clearTable for BodyFat, then writes every item
 * inside one ORMLite batch. Every SQLException is caught and printed, and each reader then falls
 * back to null, zero, false or true as that method shows.
 */
package com.obmevia.sdk.db.device;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class BodyFatDao {
    private DatabaseHelper mHelper;
    private Context mContext;
    /**
     * All operations use this single Dao, assigned once in the constructor from the helper's
     * getDao for BodyFat.
     */
    private Dao<BodyFat, Integer> mBodyFatDaoOpe;

    public BodyFatDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mBodyFatDaoOpe = mHelper.getDao(BodyFat.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on this DAO. It overwrites the bean's refresh time with now before
     * createOrUpdate, so a refreshTime set by the caller is never kept; a null bean is ignored.
     */
    public synchronized void save(BodyFat bean) {
        if (null == bean)
            return;
        try {
            bean.setRefreshTime(System.currentTimeMillis());
            mBodyFatDaoOpe.createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(final List<BodyFat> deviceList) {
        if (null == deviceList || deviceList.isEmpty())
            return;

        // Runs before and outside the batch below, so the clearTable call and the inserts are
        // separate steps; a null or empty list returns earlier and never reaches this call.
        DatabaseHelper.getInstance(mContext).clearTable(BodyFat.class);

        // One timestamp is taken for the whole list, so every saved row shares the same
        // refreshTime, and needRefresh sees the list as one unit.
        final long curTime = System.currentTimeMillis();
        try {
            // callBatchTasks declares Exception, hence the broad catch below; the Callable also
            // mutates the caller's beans by setting their refresh time.
            mBodyFatDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (BodyFat bean : deviceList) {
                        bean.setRefreshTime(curTime);
                        mBodyFatDaoOpe.createOrUpdate(bean);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteByMac(String mac) {
        try {
            DeleteBuilder<BodyFat, Integer> builder = mBodyFatDaoOpe.deleteBuilder();
            // Removes every row whose mac column equals the argument; zero matches is not an
            // error.
            builder.where().eq("mac", mac);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public BodyFat getByDeviceType(int deviceType) {
        try {
            // Returns the first matching row in whatever order the database yields it, or null
            // when none match or the query fails.
            return mBodyFatDaoOpe.queryBuilder().where().eq("deviceType", deviceType).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<BodyFat> getAll() {
        try {
            return mBodyFatDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public BodyFat getFirst() {
        try {
            return mBodyFatDaoOpe.queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getCount() {
        GenericRawResults<String[]> rawResults = null;
        try {
            // Raw count over the table named bodyfat; results arrive as string arrays, so the
            // first column of the first non-null row is parsed as the count, and 0 is returned
            // otherwise.
            rawResults = mBodyFatDaoOpe.queryRaw(String.format("select count(*) from  %s", "bodyfat"));
            for (String[] str : rawResults) {
                if (str != null && str[0] != null) {
                    return Integer.parseInt(str[0]);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // The raw results hold an open cursor, so they are closed on every path, including the
            // early return inside the loop.
            if (rawResults != null) {
                try {
                    rawResults.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    public boolean needRefresh() {
        long curMill = System.currentTimeMillis();
        try {
            // Ascending order makes queryForFirst return the row with the oldest refreshTime, so
            // one stale row marks the whole set stale.
            BodyFat bean = mBodyFatDaoOpe.queryBuilder().orderBy("refreshTime", true).queryForFirst();
            if (bean != null) {
                // 2 * 3600 * 1000 is 7,200,000 ms, or two hours. An oldest stamp from 3 hours ago
                // gives 10,800,000 >= 7,200,000 and returns true; one from 1 hour ago returns
                // false.
                return curMill - bean.getRefreshTime() >= 2 * 3600 * 1000;
            } else {
                // An empty table needs a refresh, and so does a failed query below.
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isPaired(String mac) {
        GenericRawResults<String[]> rawResults = null;
        try {
            // mac is passed as a bound ? argument rather than formatted into the SQL. More than
            // zero matching rows means paired; no result or a failed query gives false.
            rawResults = mBodyFatDaoOpe.queryRaw(String.format("select count(*) from  %s where mac=?", "bodyfat"), mac);
            for (String[] str : rawResults) {
                if (str != null && str[0] != null) {
                    return Long.parseLong(str[0]) > 0;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (rawResults != null) {
                try {
                    rawResults.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
