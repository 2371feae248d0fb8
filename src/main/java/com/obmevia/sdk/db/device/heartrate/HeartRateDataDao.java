/*
 * Stores HeartRateData rows and answers time-window queries over their startTime column, which the
 * one-day span of 86400 treats as seconds. getAverageHeartRate builds on getAnyDayHeartData and
 * parses each row's comma-separated heartDetail. Query errors are printed and turn into null
 * results, or 0 for the average.
 */
package com.obmevia.sdk.db.device.heartrate;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;

public class HeartRateDataDao {
    private Context mContext;
    private Dao<HeartRateData, Integer> heartDataOpe;
    private DatabaseHelper mDatabaseHelper;

    public HeartRateDataDao(Context context) {
        this.mContext = context;
        mDatabaseHelper = DatabaseHelper.getInstance(context);
        try {
            heartDataOpe = mDatabaseHelper.getDao(HeartRateData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(HeartRateData heartRateData) {
        if (heartRateData == null) {
            return;
        }
        try {
            heartDataOpe.createOrUpdate(heartRateData);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes all rows whose startTime equals the given value exactly.
     */
    public void delete(long startTime) {
        try {
            DeleteBuilder<HeartRateData, Integer> deleteBuilder = heartDataOpe.deleteBuilder();
            deleteBuilder.where().eq("startTime", startTime);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * BETWEEN is inclusive at both ends, so a row starting exactly at anyStartTime + 86400, the
     * next day's start, is included too. Results come in ascending startTime order.
     */
    public List<HeartRateData> getAnyDayHeartData(long anyDay) {
        long anyStartTime = TimeUtils.getStartTimeFromSecond(anyDay);
        try {
            return heartDataOpe.queryBuilder().orderBy("startTime", true).where().between("startTime", anyStartTime, anyStartTime + (24 * 60 * 60)).query();  //这是升序
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Strict greater-than on time - 60 includes rows that started up to 59 seconds before time.
     * For time = 1000, the rows returned have startTime above 940.
     */
    public List<HeartRateData> getAfterTimeHeartData(long time) {
        try {
            return heartDataOpe.queryBuilder().orderBy("startTime", true).where().gt("startTime", (time - 60)).query();  //这是升序
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Skips field 0 of each heartDetail, sums the positive integers after it and returns their
     * integer mean across the whole day. Example: "h,70,80,0" adds 70 and 80 with a count of 2,
     * giving 75. Returns 0 when the day has no rows, no positive values, or the query failed.
     */
    public int getAverageHeartRate(long currentTime) {
        List<HeartRateData> heartRateDataList = getAnyDayHeartData(currentTime);
        if (heartRateDataList == null) return 0;
        int average = 0, value = 0, count = 0;
        for (int i = 0; i < heartRateDataList.size(); i++) {
            HeartRateData heartRateData = heartRateDataList.get(i);
            String[] num = heartRateData.getHeartDetail().split(",");
            for (int n = 0; n < num.length; n++) {
                if (n == 0) {
                    continue;
                }
                try {
                    value = Integer.parseInt(num[n]);
                } catch (Exception e) {
                }
                if (value != 0 && value > 0) {
                    average += value;
                    count++;
                }
            }
        }
        if (count == 0) return average;
        return average / count;
    }

    public List<HeartRateData> getUnUploadData() {
        try {
            return heartDataOpe.queryForEq("uploaded", false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
