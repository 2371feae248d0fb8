/*
 * Wraps the ORMLite Dao for DayRecord to read and write the day_record table. It offers ordered
 * range queries on dayStartTime, upserts of one or many records, and raw SQL aggregates: the
 * latest day, one day's totals, a row count and a seven-day calorie sum. Day bounds come from
 * TimeUtils applied to a time in seconds. SQL errors are caught and printed rather than thrown,
 * and each method falls back to null, zero, true or today's start. Callers therefore cannot tell a
 * failed query from an empty result.
 */
package com.obmevia.sdk.db.record;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class DayRecordDao {

    private DatabaseHelper mHelper;
    private Dao<DayRecord, Integer> mRecordDaoOpe;
    private Context mContext;

    /**
     * If getInstance or getDao throws, mRecordDaoOpe stays null. getRecords, add(List) and isEmpty
     * catch general Exception and fall back. The other methods catch only SQLException, so a
     * NullPointerException from them reaches the caller.
     */
    public DayRecordDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mRecordDaoOpe = mHelper.getDao(DayRecord.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有日记录
     */
    public List<DayRecord> getAll() {
        List<DayRecord> data = null;
        try {
            // Newest day first; returns null rather than an empty list when the query throws
            // SQLException.
            data = mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).query(); // Descend
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    public List<DayRecord> getRecords(long second) {
        List<DayRecord> data = null;
        try {
            // Both bounds come from the same second, so this selects the rows whose dayStartTime
            // lies within that one day, inclusive at both ends as SQL BETWEEN is.
            data = mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).where().between("dayStartTime",
                    TimeUtils.getStartTimeFromSecond(second), TimeUtils.getEndTimeFromSecond(second)).query(); // Descend
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取给定时间之后的日记录
     */
    public List<DayRecord> getRecordsFromTime(long time) {
        List<DayRecord> data = null;
        try {
            // ge is inclusive, so the day containing time is part of the result along with every
            // later day.
            data = mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).where().ge("dayStartTime",
                    TimeUtils.getStartTimeFromSecond(time)).query(); // Descend
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取一定范围内的日记录
     *
     * @param days    从time往前 天数
     * @param endTime 时间 秒
     */
    public List<DayRecord> getRecordsBeforeTime(long endTime, int days) {
        List<DayRecord> data = null;
        try {
            // days * 24 * 3600 is computed in int before it is widened for the subtraction, so it
            // overflows for days above 24855. With days = 7, the range runs from the start of the
            // day seven days before endTime to the start of endTime's day. A row keyed exactly at
            // that last start is included.
            data = mRecordDaoOpe.queryBuilder().orderBy("dayStartTime", false).where().between("dayStartTime",
                    TimeUtils.getStartTimeFromSecond(endTime - days * 24 * 3600),
                    TimeUtils.getStartTimeFromSecond(endTime)).query(); // Descend
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 新增或更新日运动记录
     *
     * @param dayRecord
     */
    public void add(DayRecord dayRecord) {
        try {
            // Because dayStartTime is the id, this replaces the stored row for that day if one
            // exists, and inserts otherwise.
            mRecordDaoOpe.createOrUpdate(dayRecord);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量新增或更新日运动记录
     *
     * @param list
     */
    public void add(final List<DayRecord> list) {
        // A null or empty list does nothing.
        if (list != null && !list.isEmpty()) {
            try {
                // All upserts run inside one callBatchTasks call. An exception on any record ends
                // the loop and is printed here, so the records after it in the list are not
                // written by this call.
                mRecordDaoOpe.callBatchTasks(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        for (DayRecord r : list) {
                            mRecordDaoOpe.createOrUpdate(r);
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
     * 获取最新一天0点的时间戳，没有记录时返回今天0点
     *
     * @return 秒
     */
    public long getLastTime() {
        GenericRawResults<String[]> rawResults = null;
        try {
            // Raw results come back as strings; the first row holds the largest dayStartTime.
            rawResults = mRecordDaoOpe.queryRaw("select dayStartTime from day_record order by dayStartTime desc limit 1");
            Iterator<String[]> iterator = rawResults.iterator();
            while (iterator.hasNext()) {
                String[] rs = iterator.next();
                if (null != rs && null != rs[0]) {
                    return Long.parseLong(rs[0]);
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
        // Reached when the table has no rows or the query failed; both give the current day's
        // start.
        return TimeUtils.getDayStartTime();
    }

    /**
     * 获取当天的运动时间和卡路里总和
     *
     * @return [运动时间，卡路里]
     */
    public int[] getLatestTotalTimeAndCal() {
        return getLatestTotalTimeAndCal(System.currentTimeMillis() / 1000);
    }

    /**
     * 获取指定时间所在日的运动时间和卡路里总和
     *
     * @param second 时间 秒
     * @return [运动时间，卡路里]
     */
    public int[] getLatestTotalTimeAndCal(long second) {
        GenericRawResults<String[]> rawResults = null;
        int[] totals = {0, 0};
        try {
            // Locale.US keeps %d output in ASCII digits whatever the device locale, so SQLite can
            // parse the bounds.
            rawResults = mRecordDaoOpe.queryRaw(String.format(Locale.US, "select sum(durationTime),sum(calories) from day_record " +
                            "where dayStartTime between %d and %d",
                    TimeUtils.getStartTimeFromSecond(second), TimeUtils.getEndTimeFromSecond(second)));
            Iterator<String[]> iterator = rawResults.iterator();
            while (iterator.hasNext()) {
                String[] rs = iterator.next();
                // SUM over no matching rows yields NULL, so a day without records leaves totals at
                // {0, 0}. Integer.parseInt throws an uncaught NumberFormatException if either sum
                // exceeds the int range.
                if (null != rs && null != rs[0] && null != rs[1]) {
                    totals[0] = Integer.parseInt(rs[0]);
                    totals[1] = Integer.parseInt(rs[1]);
                    break;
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
        return totals;
    }

    /**
     * 判断日记录是否为空，出错时视为空
     */
    public synchronized boolean isEmpty() {
        GenericRawResults<String[]> rawResults = null;
        // Starts true, so a failed query or a missing count row reports the table as empty.
        boolean empty = true;
        try {
            rawResults = mRecordDaoOpe.queryRaw("select count(*) from day_record");
            Iterator<String[]> iterator = rawResults.iterator();
            while (iterator.hasNext()) {
                String[] rs = iterator.next();
                if (null != rs && null != rs[0]) {
                    long count = Long.parseLong(rs[0]);
                    empty = count <= 0;
                    break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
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
        return empty;
    }


    /**
     * 获取指定时间7天卡路里总和
     *
     * @param secondTime
     */
    public int getWeeklyCal(long secondTime) {
        // Going back 6 days and then counting through the end of the given day covers 7 days. For
        // a time on day D, the range is the start of D-6 through the end of D.
        long startTime = TimeUtils.getStartTimeFromSecond(secondTime - 6 * 24 * 3600);
        GenericRawResults<String[]> rawResults = null;
        int calories = 0;
        try {
            rawResults = mRecordDaoOpe.queryRaw(String.format(Locale.US, "select sum(calories) from day_record where dayStartTime between %d and %d",
                    startTime, TimeUtils.getEndTimeFromSecond(secondTime)));
            Iterator<String[]> iterator = rawResults.iterator();
            while (iterator.hasNext()) {
                String[] rs = iterator.next();
                if (null != rs && null != rs[0]) {
                    // With no rows in range SUM is NULL, so calories stays 0. A total beyond the
                    // int range makes parseInt throw NumberFormatException, which is not caught
                    // here.
                    calories = Integer.parseInt(rs[0]);
                    break;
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
        return calories;
    }
}
