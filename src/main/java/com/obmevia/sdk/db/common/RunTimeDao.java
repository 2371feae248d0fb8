/*
 * Keeps one total run duration per day. add(long, long, long) and getRunTime pass their timestamp
 * through TimeUtils.getStartTime, so any time within a day maps to that day's row.
 * getUnuploadRunTime lists rows whose isUpload is false. add(RunTime), delete(RunTime) and
 * delete(long) use the key exactly as given. If the constructor's getDao fails, mDaoOpe stays null
 * and every later call throws a NullPointerException.
 */
package com.obmevia.sdk.db.common;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * 描述：用户每天跑步总时长的存储
 */
public class RunTimeDao {

    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<RunTime, Integer> mDaoOpe;

    public RunTimeDao(Context mContext) {
        this.mContext = mContext;

        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mDaoOpe = mHelper.getDao(RunTime.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得未上传的跑步时长
     *
     * @return 未上传的跑步时长
     */
    public List<RunTime> getUnuploadRunTime() {
        // Null after a caught SQLException; an empty list when every row is uploaded.
        List<RunTime> runTimes = null;
        try {
            runTimes = mDaoOpe.queryBuilder().where()
                    .eq("isUpload", false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return runTimes;
    }

    /**
     * 获得指定日期的跑步时长
     *
     * @param dayTimeMs 当天内的时间戳，单位：毫秒
     * @return 当天的跑步时长，没有时为null
     */
    public RunTime getRunTime(long dayTimeMs) {
        RunTime runTime = null;
        try {
            // Normalizes to the day's start so that, for example, a 15:30 timestamp matches the
            // row stored under that day's 00:00.
            dayTimeMs = TimeUtils.getStartTime(dayTimeMs);
            runTime = mDaoOpe.queryBuilder().where()
                    .eq("dayTimeMs", dayTimeMs).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return runTime;
    }

    /**
     * 存储或更新当天的跑步时长记录
     *
     * @param dayTimeMs    当天内的时间戳，单位：毫秒
     * @param startTimeMs  本次跑步开始时间，单位：毫秒
     * @param runTimeTotal 总共时长，单位：毫秒
     */
    public void add(long dayTimeMs, long startTimeMs, long runTimeTotal) {
        // A fresh object is built each time. createOrUpdate replaces the whole row, so the earlier
        // start time and total are overwritten, not merged.
        RunTime runTime = new RunTime();
        dayTimeMs = TimeUtils.getStartTime(dayTimeMs);
        runTime.setDayTimeMs(dayTimeMs);
        runTime.setTotalRunTimeMs(runTimeTotal);
        runTime.setStartTimeMs(startTimeMs);
        // Cleared on every save, so a day updated after upload is listed again by
        // getUnuploadRunTime.
        runTime.setUpload(false);
        try {
            mDaoOpe.createOrUpdate(runTime);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储跑步时间信息
     *
     * @param runTime 跑步时间信息
     */
    public void add(RunTime runTime) {
        try {
            // No normalization happens here; the caller must set dayTimeMs to a day start to hit
            // an existing row.
            mDaoOpe.createOrUpdate(runTime);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除跑步时长记录
     *
     * @param runTime 跑步信息
     */
    public void delete(RunTime runTime) {
        try {
            // ORMLite deletes by the object's id, dayTimeMs; the other fields are not compared.
            mDaoOpe.delete(runTime);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除跑步时长记录
     *
     * @param dayTime 跑步信息的当天的时间戳
     */
    public void delete(long dayTime) {
        try {
            DeleteBuilder<RunTime, Integer> builder = mDaoOpe.deleteBuilder();
            // Matches dayTimeMs exactly with no normalization. A timestamp that is not a stored
            // day start deletes nothing.
            builder.where().eq("dayTimeMs", dayTime);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
