/*
 * ORMLite access layer for Record rows, keyed and ordered by startTime. It provides day-range and
 * open-ended lookups, upsert, delete by start time, and raw-SQL sums for a day and for seven days.
 * The constructor fetches the shared DatabaseHelper and DAO once, and the other methods reuse that
 * field. Failures are printed and mapped to null, false, {0, 0} or 0 so callers must handle those
 * values instead of exceptions. getUnuploadRecords reads the isUploaded flag, and marking rows as
 * uploaded goes through add with a record whose flag has been set.
 */
package com.obmevia.sdk.db.record;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

public class RecordDao {
    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<Record, Integer> mRecordDaoOpe;

    public RecordDao(Context context) {
        this.mContext = context;
        try {
            this.mHelper = DatabaseHelper.getInstance(this.mContext);
            this.mRecordDaoOpe = this.mHelper.getDao(Record.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Record> getAll() {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("startTime", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inclusive BETWEEN over the bounds TimeUtils derives from time, newest first; null on SQL
     * error.
     */
    public List<Record> getRecords(long time) {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("startTime", false).where().between("startTime", TimeUtils.getStartTimeFromSecond(time), TimeUtils.getEndTimeFromSecond(time)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lower bound only, so every record from that start bound onward is returned.
     */
    public List<Record> getRecordsFromTime(long time) {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("startTime", false).where().ge("startTime", TimeUtils.getStartTimeFromSecond(time)).query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stops at the first matching row via queryForFirst instead of loading the list. Returns false
     * both when nothing matches and when the query fails.
     */
    public boolean hasRecordsFromTime(long millis) {
        try {
            if (this.mRecordDaoOpe.queryBuilder().where().ge("startTime", TimeUtils.getStartTimeFromSecond(millis)).queryForFirst() != null) {
                return true;
            }
            return false;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void add(Record record) {
        try {
            this.mRecordDaoOpe.createOrUpdate(record);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null record is ignored; otherwise deletion is done by its startTime alone, so the other
     * fields do not need to match.
     */
    public void delete(Record record) {
        if (record != null) {
            delete(record.getStartTime());
        }
    }

    /**
     * Because startTime is the table's id, this removes at most one row; a startTime with no row
     * deletes nothing and raises no error.
     */
    public void delete(long startTime) {
        try {
            DeleteBuilder<Record, Integer> deleteBuilder = this.mRecordDaoOpe.deleteBuilder();
            deleteBuilder.where().eq("startTime", startTime);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the wall clock to seconds by integer division, for example 1,700,000,123,456 ms
     * becomes 1,700,000,123 s.
     */
    public int[] getLatestTotalTimeAndCal() {
        return getLatestTotalTimeAndCal(System.currentTimeMillis() / 1000);
    }

    /**
     * Returns {total durationTime, total calories} for the day bounds of currentTimeSecond, for
     * example rows (600, 50) and (300, 20) give {900, 70}.
     */
    public int[] getLatestTotalTimeAndCal(long currentTimeSecond) {
        GenericRawResults<String[]> genericRawResults = null;
        try {
            genericRawResults = this.mRecordDaoOpe.queryRaw(String.format(Locale.US, "select sum(durationTime),sum(calories) from record" + " where startTime between %d and %d", TimeUtils.getStartTimeFromSecond(currentTimeSecond), TimeUtils.getEndTimeFromSecond(currentTimeSecond)));
            for (String[] c : genericRawResults) {
                // With no matching rows both sums come back null, so the loop returns nothing and
                // the {0, 0} fallback applies.
                if (!(c == null || c[0] == null || c[1] == null)) {
                    return new int[]{Integer.parseInt(c[0]), Integer.parseInt(c[1])};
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
        return new int[]{0, 0};
    }

    /**
     * The only synchronized method here, so it serialises only with other callers of this method
     * on the same instance. It returns null on an SQL, IllegalStateException or
     * NullPointerException failure, and newest-first rows otherwise.
     */
    public synchronized List<Record> getUnuploadRecords() {
        try {
            return this.mRecordDaoOpe.queryBuilder().orderBy("startTime", false).where().eq("isUploaded", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Seven-day window: the start bound of the day 518400 seconds (6 × 86400) earlier through the
     * end bound of today. Returns 0 when nothing matches or the query fails.
     */
    public int getWeeklyCal(long currentTimeSecond) {
        long startTime = TimeUtils.getStartTimeFromSecond(currentTimeSecond - 518400);
        GenericRawResults<String[]> genericRawResults = null;
        try {
            genericRawResults = this.mRecordDaoOpe.queryRaw(String.format(Locale.US, "select sum(calories) from record" + " where startTime between %d and %d", startTime, TimeUtils.getEndTimeFromSecond(currentTimeSecond)));
            for (String[] c : genericRawResults) {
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
}
