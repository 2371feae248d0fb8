/*
 * Wraps an ORMLite Dao for UserInfo4StudentsList rows keyed by uid, obtained from the shared
 * DatabaseHelper. Writes are upserts, deletes go through DeleteBuilder, and reads return stored
 * rows. Every caught exception is only printed, so callers see null, false or no effect instead of
 * an exception.
 */
package com.obmevia.sdk.db.kol;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class UserInfo4StudentListDao {

    private Context mContext;
    private DatabaseHelper mHelper;
    private Dao<UserInfo4StudentsList, Long> mDaoOpe;

    /**
     * If getDao throws, the exception is only printed and mDaoOpe stays null.
     */
    public UserInfo4StudentListDao(Context context) {
        this.mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(UserInfo4StudentsList.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * All createOrUpdate calls run inside one callBatchTasks batch. Since uid is the id, a list
     * holding the same uid twice leaves the later entry stored; a null list is ignored.
     */
    public void add(final List<UserInfo4StudentsList> userList) {
        if (userList == null)
            return;
        try {
            mDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (UserInfo4StudentsList online : userList) {
                        mDaoOpe.createOrUpdate(online);
                    }

                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void add(UserInfo4StudentsList online) {
        if (online == null)
            return;
        try {
            mDaoOpe.createOrUpdate(online);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(long uid) {
        try {
            DeleteBuilder<UserInfo4StudentsList, Long> deleteBuilder = mDaoOpe.deleteBuilder();
            deleteBuilder.where().eq("uid", uid);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A DeleteBuilder with no where clause removes every row of the table.
     */
    public void cleanStudents() {
        try {
            mDaoOpe.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<UserInfo4StudentsList> getSutends() {
        List<UserInfo4StudentsList> ret = null;
        try {
            ret = mDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Looks up by primary key; returns null both when no row has this uid and when the query
     * fails.
     */
    public UserInfo4StudentsList getStudent(long uid) {
        UserInfo4StudentsList ret = null;
        try {
            ret = mDaoOpe.queryForId(uid);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Returns false both when no row matches and when the query throws.
     */
    public boolean isMyStudent(long uid) {
        boolean state = false;
        try {
            state = mDaoOpe.queryBuilder().where().eq("uid", uid).queryForFirst() != null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return state;
    }
}
