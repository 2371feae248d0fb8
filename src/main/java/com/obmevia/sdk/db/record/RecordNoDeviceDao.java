/*
 * Reads and writes RecordNoDevice rows through an ORMLite Dao taken in the constructor from the
 * shared DatabaseHelper. Most queries filter on startTime, using TimeUtils to widen a time in
 * seconds to the start or end of its day, and sort newest first. Aggregates run raw SQL and take
 * the first column of the first non-null row, closing the results in finally. Each SQLException is
 * printed and swallowed: list queries return null, sums return 0, getLastTime falls back to
 * TimeUtils.getDayStartTime(), and writes do nothing. If the constructor fails, mRecordDaoOpe
 * stays null and later calls throw NullPointerException.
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

public class RecordNoDeviceDao {
    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<RecordNoDevice, Integer> mRecordDaoOpe;

    public RecordNoDeviceDao(Context context) {
        mContext = context;

        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mRecordDaoOpe = mHelper.getDao(RecordNoDevice.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有运动记录
     */
    public List<RecordNoDevice> getAll() {
        try {
            return mRecordDaoOpe.queryBuilder()
                                .orderBy("startTime", false)   //最新的
                                .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定天的运动数据
     *
     * @param anyDayTime 任意一天的时间，单位：秒
     */
    public List<RecordNoDevice> getRecords(long anyDayTime) {
        // Both bounds come from the day containing anyDayTime, and between is inclusive at both
        // ends, so a record starting exactly at the day's end value is still counted.
        try {
            return mRecordDaoOpe.queryBuilder()
                                .orderBy("startTime", false)   //最新的
                                .where()
                                .between("startTime", TimeUtils.getStartTimeFromSecond(anyDayTime),
                                        TimeUtils.getEndTimeFromSecond(anyDayTime))
                                .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定开始时间后的运动数据
     *
     * @param time 时间，单位：秒
     */
    public List<RecordNoDevice> getRecordsFromTime(long time) {
        // Only the start of time's day is used, so records from earlier on that same day are
        // returned as well.
        try {
            return mRecordDaoOpe.queryBuilder()
                                .orderBy("startTime", false)
                                .where()
                                .ge("startTime", TimeUtils.getStartTimeFromSecond(time))
                                .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检测指定时间后是否有运动记录
     *
     */
    public boolean hasRecordsFromTime(long time) {
        // queryForFirst fetches at most one row, so existence is checked without loading a list; a
        // query failure reports false.
        boolean result = false;
        try {
            RecordNoDevice recordNoDevice = mRecordDaoOpe.queryBuilder()
                                                         .where()
                                                         .ge("startTime", TimeUtils.getStartTimeFromSecond(time))
                                                         .queryForFirst();
            if (recordNoDevice != null) {
                result = true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 增加运动记录
     *
     * @param record 即将写入的运动数据
     */
    public void add(RecordNoDevice record) {
        try {
            // createOrUpdate matches on the startTime key, so a record whose start time already
            // exists replaces that row, including its upload flag.
            mRecordDaoOpe.createOrUpdate(record);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除运动记录
     *
     * @param record 删除的运动数据
     */
    public void delete(RecordNoDevice record) {
        // A null record is ignored; otherwise deletion goes by start time alone, so any stored row
        // with that start time is removed whatever its other fields.
        if (record == null) {
            return;
        }

        delete(record.getStartTime());
    }

    /**
     * 根据开始时间删除运动记录
     *
     * @param startTime 删除的运动数据的开始时间
     */
    public void delete(long startTime) {
        try {
            DeleteBuilder<RecordNoDevice, Integer> db =
                    mRecordDaoOpe.deleteBuilder();
            // Since startTime is the primary key, this removes at most one row.
            db.where()
              .eq("startTime", startTime);
            db.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询最新的运动数据开始时间
     */
    public long getLastTime() {
        // Raw results arrive as strings, hence Long.parseLong; an empty table yields no row and
        // the method falls through to TimeUtils.getDayStartTime().
        String sql = "select startTime from record_no_device order by startTime desc limit 1";
        GenericRawResults<String[]> results = null;
        try {
            results = mRecordDaoOpe.queryRaw(sql);

            // page through the results
            for (String[] result : results) {
                // 查询结果：最新开始时间
                if (result != null && result[0] != null) {
                    // Returning inside the loop still runs the finally block, so results are
                    // closed on every path.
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
     * 获取指定天的总时长
     *
     * @param anyDayTime 任意一天中的任意时间
     */
    public int getTotalDuration(long anyDayTime) {
        // sum over no matching rows is SQL NULL, so result[0] is null and the method returns 0. A
        // total beyond int range makes parseInt throw NumberFormatException, which is not caught
        // here.
        String sql =
                String.format(Locale.US, "select sum(durationTime) from record_no_device "
                        + "where startTime between %d and %d", TimeUtils.getStartTimeFromSecond
                        (anyDayTime),
                        TimeUtils.getEndTimeFromSecond(anyDayTime));
        GenericRawResults<String[]> results = null;
        try {
            results = mRecordDaoOpe.queryRaw(sql);

            // page through the results
            for (String[] result : results) {
                // 查询结果：总时长
                if (result != null && result[0] != null) {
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

    /**
     * 获取未上传服务器的运动数据
     */
    public List<RecordNoDevice> getUnuploadRecords() {
        try {
            return mRecordDaoOpe.queryBuilder()
                                .orderBy("startTime", false)   //最新的
                                .where()
                                .eq("isUploaded", false)
                                .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得指定时间之前的7天消耗的卡路里总和
     * @param endTime 结束时间
     */
    public int getWeeklyCal(long endTime){
        // The window spans seven calendar days: endTime minus 6 × 86400 seconds widened to its day
        // start, through the end of endTime's own day. E.g. an endTime on day D gives day D−6
        // start to day D end.
        long startTime = TimeUtils.getStartTimeFromSecond(endTime - 6 * 24 * 3600);
        String sql =
                String.format(Locale.US, "select sum(calories) from record_no_device "
                                + "where startTime between %d and %d",
                        startTime,
                        TimeUtils.getEndTimeFromSecond(endTime));
        GenericRawResults<String[]> results = null;
        try {
            results = mRecordDaoOpe.queryRaw(sql);

            // page through the results
            for (String[] result : results) {
                // 查询结果：卡路里总和
                if (result != null && result[0] != null) {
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
