/*
 * Stores and queries UserInfo rows through an ORMLite Dao fetched from the shared DatabaseHelper
 * at construction. Writes use createOrUpdate keyed by uid, either one at a time or as one batch
 * for a list. The relation column value 3 is the filter shared by getFriends and cleanFriends. SQL
 * errors are printed and swallowed, leaving null results or unchanged rows.
 */
package com.obmevia.sdk.db.user;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class UserInfoDao {
    private Dao<UserInfo, Long> mDaoOpe;
    private DatabaseHelper mHelper;
    private Context mContext;

    public UserInfoDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mDaoOpe = mHelper.getDao(UserInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the row with this uid, or null when none exists or the query fails.
     */
    public UserInfo getUserInfo(long uid) {
        UserInfo user = null;
        try {
            user = mDaoOpe.queryForId(uid);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return user;
    }

    public void add(final List<UserInfo> userList) {
        if (userList == null) {
            return;
        }

        try {
            // callBatchTasks runs the whole loop as one ORMLite batch. If any createOrUpdate
            // throws, the rest of the list is skipped and the exception is printed.
            mDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (UserInfo user : userList) {
                        mDaoOpe.createOrUpdate(user);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void add(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        try {
            mDaoOpe.createOrUpdate(userInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects rows whose relation equals 3; returns null if the query fails.
     */
    public List<UserInfo> getFriends() {
        List<UserInfo> friends = null;
        try {
            friends = mDaoOpe.queryBuilder()
                    .where()
                    .eq("relation", 3)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return friends;
    }

    /**
     * Deletes by the uid column, which is the primary key, so at most one row goes; a missing uid
     * deletes nothing.
     */
    public void delete(long uid) {
        try {
            DeleteBuilder<UserInfo, Long> deleteBuilder = mDaoOpe.deleteBuilder();
            deleteBuilder.where().eq("uid", uid);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every row with relation 3, the same set that getFriends returns, and keeps all the
     * others.
     */
    public void cleanFriends() {
        try {
            DeleteBuilder<UserInfo, Long> deleteBuilder = mDaoOpe.deleteBuilder();
            deleteBuilder.where().eq("relation", 3);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
