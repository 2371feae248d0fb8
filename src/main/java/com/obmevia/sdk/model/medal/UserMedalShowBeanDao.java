/*
 * Wraps OrmLite access to the UserMedalShowBean table through the shared DatabaseHelper. It offers
 * single-row insert-or-replace, batched insert-or-replace of a list, and insert-only-if-absent,
 * each printing and swallowing database errors. queryForMainPopDialog returns the newest obtained
 * medal only while the user cache's new-medal flag is set, then clears the flag. Unlike the
 * activity medal DAO, it catches only SQLException, so an IllegalStateException from the query
 * reaches the caller.
 */
package com.obmevia.sdk.model.medal;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class UserMedalShowBeanDao {

    private DatabaseHelper mHelper;
    private Dao<UserMedalShowBean, Integer> mUserMedalShowBeenDao;
    private Context mContext;

    /**
     * On SQLException the error is only printed and the Dao field stays null.
     */
    public UserMedalShowBeanDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mUserMedalShowBeenDao = mHelper.getDao(UserMedalShowBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void createOrUpdate(UserMedalShowBean bean) {
        try {
            mUserMedalShowBeenDao.createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * callBatchTasks runs every createOrUpdate inside one batch task; an exception from any row
     * ends the loop, and the catch only prints it.
     */
    public void addUserMedal(final List<UserMedalShowBean> list) {
        // A null or empty list returns without touching the database.
        if (null != list && !list.isEmpty()) {
            try {
                mUserMedalShowBeenDao.callBatchTasks(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        for (UserMedalShowBean userMedalShowBean : list) {
                            mUserMedalShowBeenDao.createOrUpdate(userMedalShowBean);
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
     * Unlike createOrUpdate, a row that already has this id is left unchanged.
     */
    public void createIfNotExists(UserMedalShowBean bean) {
        try {
            mUserMedalShowBeenDao.createIfNotExists(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public UserMedalShowBean queryForMainPopDialog() {
        try {
            QueryBuilder<UserMedalShowBean, Integer> queryBuilder = mUserMedalShowBeenDao.queryBuilder();
            // Descending order, so queryForFirst yields the obtained medal with the largest
            // createTimeByM.
            queryBuilder.orderBy("createTimeByM", false);
            Where<UserMedalShowBean, Integer> where = queryBuilder.where();
            where.eq("isObtain", 1);
            UserMedalShowBean bean = queryBuilder.queryForFirst();
            // The newest obtained medal is shown only once per "new medal" flag
            if (bean != null && UserInfoCache.getInstance().getUserHasNewMedal()) {
                // Clearing the flag makes repeat calls return null until the flag is set again.
                UserInfoCache.getInstance().setUserHasNewMedal(false);
                return bean;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
