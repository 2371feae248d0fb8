/*
 * Reads and saves the StartPage record through an ORMLite Dao taken from the shared
 * DatabaseHelper.
 */
package com.obmevia.sdk.db.splash;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class StartPageDao {
    private Dao<StartPage, Integer> mDaoOpe;
    private Context mContext;
    private DatabaseHelper mHelper;

    public StartPageDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(StartPage.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row the query yields, or null when the table is empty or the query fails.
     */
    public StartPage get(){
        try {
            return mDaoOpe.queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null record returns before anything is cleared; otherwise the helper clears the StartPage
     * table first, and only then is the record written.
     */
    public void add(StartPage startPage){
        if(startPage == null) return;
        DatabaseHelper.getInstance(mContext).clearTable(StartPage.class);
        try {
            mDaoOpe.createOrUpdate(startPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
