/*
 * Wraps an ORMLite DAO for DayRecordNoDevice rows and queries them by their dayStartTime column:
 * listing, day-range lookups, upserts, an emptiness check and a seven-day calorie sum. The
 * constructor looks up the shared DatabaseHelper and the DAO once, and every other method goes
 * through that one DAO field. Time bounds always come from TimeUtils.getStartTimeFromSecond and
 * getEndTimeFromSecond applied to the caller's value. SQL errors are printed and turned into a
 * fallback value rather than thrown: null for lists and single records, true for isEmpty, 0 for
 * sums.
 */
package com.obmevia.sdk.db.record;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class DayRecordNoDeviceDao {
    private Context mContext;
    private DatabaseHelper mHelper;
    /**
     * Set only by the constructor; if getDao throws SQLException it stays unset for the life of
     * this object.
     */
    private Dao<DayRecordNoDevice, Integer> mRecordDaoOpe;

    public DayRecordNoDeviceDao(Context context) {
        this.mContext = context;
        try {
            this.mHelper = DatabaseHelper.getInstance(this.mContext);
            this.mRecordDaoOpe = this.mHelper.getDao(DayRecordNoDevice.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every row, newest dayStartTime first; null on SQL error.
     */
    public List<DayRecordNoDevice> getAll() {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SQL BETWEEN is inclusive, so rows sitting exactly on either bound TimeUtils derives from
     * time are returned, ordered newest first.
     */
    public List<DayRecordNoDevice> getRecords(long time) {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).where().between("dayStartTime", TimeUtils.getStartTimeFromSecond(time), TimeUtils.getEndTimeFromSecond(time)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a lower bound is applied, so this returns everything from the start bound of time
     * onward, including any later days.
     */
    public List<DayRecordNoDevice> getRecordsFromTime(long time) {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).where().ge("dayStartTime", TimeUtils.getStartTimeFromSecond(time)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * createOrUpdate inserts the record, or overwrites the stored row that has the same id value.
     */
    public void add(DayRecordNoDevice record) {
        try {
            this.mRecordDaoOpe.createOrUpdate(record);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list does nothing. callBatchTasks runs the whole loop as one batch on the
     * DAO, so an exception from any item ends the loop and is printed here.
     */
    public void add(final List<DayRecordNoDevice> list) {
        if (list != null && !list.isEmpty()) {
            try {
                this.mRecordDaoOpe.callBatchTasks(new Callable<Void>() {
                    public Void call() throws Exception {
                        for (DayRecordNoDevice item : list) {
                            DayRecordNoDeviceDao.this.mRecordDaoOpe.createOrUpdate(item);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts rows with raw SQL instead of loading them. Starts as true, so a failed query also
     * reports empty.
     */
    public boolean isEmpty() {
        boolean result = true;
        GenericRawResults<String[]> queryRaw = null;
        try {
            queryRaw = this.mRecordDaoOpe.queryRaw("select count(*) from day_record_no_device");
            // Only the first row carrying a count decides the result
            for (String[] c : queryRaw) {
                if (c != null && c[0] != null) {
                    // count(*) comes back as a decimal string, for example "3", which parses to 3
                    // and makes the result false.
                    if (Long.parseLong(c[0]) > 0) {
                        result = false;
                    }
                    break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (queryRaw != null) {
                try {
                    queryRaw.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Sums calories over seven calendar days ending today: 518400 seconds is 6 × 86400, so for
     * currentTimeSecond 1,000,000 the window starts at the day bound of 481,600 and ends at the
     * end bound of 1,000,000.
     */
    public int getWeeklyCal(long currentTimeSecond) {
        long startTime = TimeUtils.getStartTimeFromSecond(currentTimeSecond - 518400);
        GenericRawResults<String[]> genericRawResults = null;
        try {
            genericRawResults = this.mRecordDaoOpe.queryRaw(String.format(Locale.US, "select sum(calories) from day_record_no_device where dayStartTime between %d and %d", startTime, TimeUtils.getEndTimeFromSecond(currentTimeSecond)));
            for (String[] c : genericRawResults) {
                // sum() over no matching rows yields a null column, which skips the return and
                // falls through to 0.
                if (!(c == null || c[0] == null)) {
                    return Integer.parseInt(c[0]);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (genericRawResults != null) {
                try {
                    genericRawResults.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Same inclusive day bounds as getRecords but with no ordering, so when several rows match,
     * which one is first is left to the database.
     */
    public DayRecordNoDevice getRecord(long time) {
        try {
            return this.mRecordDaoOpe.queryBuilder().where().ge("dayStartTime", TimeUtils.getStartTimeFromSecond(time)).and().le("dayStartTime", TimeUtils.getEndTimeFromSecond(time)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
