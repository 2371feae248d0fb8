/*
 * Keeps a list of StartPageStr rows through an ORMLite Dao taken from the shared DatabaseHelper:
 * getAll reads every row, and add clears the table and then writes a new list.
 */
package com.obmevia.sdk.db.splash;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class StartPageStrDao {
    private Dao<StartPageStr, Integer> mDaoOpe;
    private Context mContext;
    private DatabaseHelper mHelper;

    public StartPageStrDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(StartPageStr.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives null on a query error and otherwise a list, which may be empty, so the two cases can
     * be told apart.
     */
    public List<StartPageStr> getAll() {
        try {
            return mDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only null is rejected, so an empty list still clears the table and writes nothing. The
     * writes run in one callBatchTasks call, and an exception is printed, not thrown.
     */
    public void add(final List<StartPageStr> strList) {
        if (strList == null) return;
        DatabaseHelper.getInstance(mContext).clearTable(StartPageStr.class);
        try {
            mDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (StartPageStr str :
                            strList) {
                        mDaoOpe.createOrUpdate(str);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
