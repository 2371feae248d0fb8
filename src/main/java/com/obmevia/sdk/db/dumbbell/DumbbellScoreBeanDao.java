/*
 * Stores the per-set dumbbell scores through an ORMLite Dao taken from the shared DatabaseHelper.
 * save replaces every row for one start time: it calls clear with that time, then writes the given
 * beans in one batch. SQL errors are printed and swallowed, so a caller learns of a failure only
 * through a null list from getAll.
 */
package com.obmevia.sdk.db.dumbbell;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 哑铃分组的每组动作数据库操作
 *
 */
public class DumbbellScoreBeanDao {

    private Context mContext;

    private DatabaseHelper mHelper;
    private Dao<DumbbellScoreBean, Integer> mDaoOpe;

    public DumbbellScoreBeanDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(DumbbellScoreBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void save(final long startTime, final List<DumbbellScoreBean> dumbbellScoreBeanList) {
        if (dumbbellScoreBeanList == null || dumbbellScoreBeanList.isEmpty()) {
            return;
        }
        // The delete runs on its own, before the batch, so if the batch then fails the rows for
        // this start time are already gone.
        clear(startTime);
        try {
            mDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (DumbbellScoreBean bean : dumbbellScoreBeanList) {
                        // A bean whose id is still null is inserted; a bean that already has an id
                        // updates that row.
                        mDaoOpe.createOrUpdate(bean);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 清空该开始时间的那一组数据
     *
     * @param startTime
     */
    public void clear(long startTime) {
        try {
            DeleteBuilder<DumbbellScoreBean, Integer> stmt = mDaoOpe.deleteBuilder();
            Where<DumbbellScoreBean, Integer> where = stmt.where();
            where.eq("startTime", startTime);
            stmt.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<DumbbellScoreBean> getAll() {
        try {
            return mDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null means the query failed; an empty table gives an empty list instead.
        return null;
    }

}
