/*
 * Stores and queries StepModel rows through an ORMLite Dao taken from the shared DatabaseHelper.
 * Writes go through createOrUpdate, so a row with an existing beginTime is overwritten, and
 * addList feeds each acceptable item to add. Reads filter or sort on the beginTime column, newest
 * first. SQLExceptions are printed and swallowed, leaving reads to return null.
 */
package com.obmevia.sdk.db.record;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.utils.TimeUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StepModelDao {
    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<StepModel, Integer> mRecordDaoOpe;

    public StepModelDao(Context context) {
        mContext = context;

        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mRecordDaoOpe = mHelper.getDao(StepModel.class);
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加步数记录
     *
     * @param record 即将写入的步数数据
     */
    public void add(StepModel record) {
        try {
            mRecordDaoOpe.createOrUpdate(record);
        } catch(SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 增加步数记录，跳过开始时间无效的记录
     */
    public void addList(List<StepModel> records) {

        // A null or empty list does nothing; items with beginTime zero or negative are skipped.
        if ( records != null && ! records.isEmpty() )
            for (StepModel stepModel : records) {
                if ( stepModel.getStartTime() > 0 )
                    add( stepModel );
            }
    }


    /**
     * Returns null both when no row has this beginTime and when the query fails.
     */
    public StepModel get(long beginTime) {
        try {
            return mRecordDaoOpe.queryBuilder().where().eq("beginTime", beginTime )
                    .queryForFirst();
        } catch(SQLException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 查询所有步数记录
     */
    public List<StepModel> getAll() {
        try {
            return mRecordDaoOpe.queryBuilder()
                    .orderBy("beginTime", false)   //最新的
                    .query();
        } catch(SQLException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取指定时间之前若干天的步数数据
     *
     * @param endTimeSecond 时间，单位：秒
     * @param days 天数
     * @return 步数记录列表
     */
    public List<StepModel> getRecordsBeforeTime( long endTimeSecond, int days) {
        try {
            return mRecordDaoOpe.queryBuilder()
                    .orderBy("beginTime", false)
                    .where()
                    .between("beginTime", TimeUtils.getStartTimeFromSecond(endTimeSecond - days * 24 * 3600),
                            TimeUtils.getStartTimeFromSecond(endTimeSecond) )
                    .query();
        } catch(SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

}
