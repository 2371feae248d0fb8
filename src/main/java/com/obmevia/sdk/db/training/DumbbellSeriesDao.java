/*
 * Reads and writes DumbbellCourseSeries rows through an ORMLite Dao taken from the shared
 * DatabaseHelper, and stamps refreshTime on every save. The query methods filter by seriseType and
 * lockStatus, and most of them sort by the sort column in descending order. On SQLException they
 * print the trace and return null, so callers must handle null as well as an empty list.
 * needRefresh uses the stored refreshTime to decide whether the saved series are more than one
 * minute old.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class DumbbellSeriesDao {
    private Dao<DumbbellCourseSeries,Integer> mSeriesDaoOpe;
    private DatabaseHelper mHelper;
    private Context mContext;

    public DumbbellSeriesDao(Context context) {
        mContext = context;
        try {
            mHelper =  DatabaseHelper.getInstance(mContext);
            mSeriesDaoOpe = mHelper.getDao(DumbbellCourseSeries.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stamps refreshTime with the current time, then inserts or updates by seriesId. It returns
     * false only when the save throws SQLException.
     */
    public boolean add(DumbbellCourseSeries series) {
        try {
            series.setRefreshTime(System.currentTimeMillis());
            mSeriesDaoOpe.createOrUpdate(series);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public List<DumbbellCourseSeries> getAll() {
        List<DumbbellCourseSeries> result = null;
        try {
            // Passing false to orderBy means descending order, so the highest sort value comes
            // first.
            result = mSeriesDaoOpe.queryBuilder().orderBy("sort", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<DumbbellCourseSeries> getAllByFilter() {
        List<DumbbellCourseSeries> result = null;
        try {
            QueryBuilder<DumbbellCourseSeries, Integer> builder = mSeriesDaoOpe.queryBuilder();
            builder.orderBy("sort", false);

            // Keeps series of type 1, 2, 3 or 6 and drops any other code.
            result = builder.where().in("seriseType",
                    1, 2,
                    3, 6).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    public List<DumbbellCourseSeries> getAllUnlock() {
        List<DumbbellCourseSeries> result = null;
        try {
            // The range 1 <= seriseType < 3 keeps only types 1 and 2, and the status must also be
            // UNLOCK; no ordering is applied.
            result = mSeriesDaoOpe.queryBuilder().where().eq("lockStatus", DumbbellCourseSeries.STATUS_UNLOCK).and().ge("seriseType", 1).and().lt("seriseType", 3).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<DumbbellCourseSeries> getAllFilterPreview() {
        List<DumbbellCourseSeries> result = null;
        try {
            QueryBuilder<DumbbellCourseSeries, Integer> builder = mSeriesDaoOpe.queryBuilder();
            builder.orderBy("sort", false);

            // Uses the same type range as getAllUnlock, so types 3 and 6 are left out. Here the
            // result is sorted by sort in descending order and there is no lock filter.
            result = builder.where().ge("seriseType", 1).and().lt("seriseType", 3).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<DumbbellCourseSeries> getAlllock() {
        List<DumbbellCourseSeries> result = null;
        try {
            result = mSeriesDaoOpe.queryBuilder().where().eq("lockStatus", DumbbellCourseSeries.STATUS_LOCK).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void add(final List<DumbbellCourseSeries> seriesList) {
        if(seriesList == null) return;
        try {
            // All saves run inside one callBatchTasks call. Each series gets its own
            // currentTimeMillis, so the stamps may differ slightly, and any exception is printed
            // rather than reported to the caller.
            mSeriesDaoOpe.callBatchTasks(new Callable<Void>() {
                public Void call() throws Exception {
                    for (DumbbellCourseSeries series : seriesList) {
                        series.setRefreshTime(System.currentTimeMillis());
                        mSeriesDaoOpe.createOrUpdate(series);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DumbbellCourseSeries getSeries(int seriesId) {
        DumbbellCourseSeries result = null;
        try {
            // Returns null when no row has this id or when the query fails.
            result = mSeriesDaoOpe.queryForId(seriesId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean needRefresh() {
        try {
            // Only the first row of an unordered query is checked.
            DumbbellCourseSeries series = mSeriesDaoOpe.queryBuilder().queryForFirst();
            if(series != null) {
                long now = System.currentTimeMillis();
                // Example: a save 30 s ago gives 30000 <= 60000, so the method returns false. A
                // save 61 s ago, an empty table or a query error all return true.
                if ((now - series.getRefreshTime()) <= 60 * 1000) {
                    return false;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return true;
        }

        return true;
    }
}
