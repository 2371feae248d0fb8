/*
 * Wraps OrmLite access to the ActivityMedalBean table through the shared DatabaseHelper. add
 * inserts or replaces a medal by its id, and queryForMainPopDialog returns the newest obtained
 * medal at most once each time the user cache's new-activity-medal flag is set, clearing the flag
 * as it does.
 */
package com.obmevia.sdk.model.medal;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;

public class ActivityMedalBeanDao {
    private DatabaseHelper mHelper;
    private Dao<ActivityMedalBean, Integer> mDaoOpe;
    private Context mContext;

    /**
     * On SQLException the error is only printed and mDaoOpe stays null.
     */
    public ActivityMedalBeanDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mDaoOpe = mHelper.getDao(ActivityMedalBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(ActivityMedalBean activityMedalBean) {
        try {
            mDaoOpe.createOrUpdate(activityMedalBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ActivityMedalBean queryForMainPopDialog() {
        try {
            QueryBuilder<ActivityMedalBean, Integer> queryBuilder = mDaoOpe.queryBuilder();
            // false means descending, so queryForFirst returns the obtained medal with the largest
            // createTimeByM.
            queryBuilder.orderBy("createTimeByM", false);
            Where<ActivityMedalBean, Integer> where = queryBuilder.where();
            where.eq("isObtain", 1);
            ActivityMedalBean bean = queryBuilder.queryForFirst();
            // The newest obtained medal is shown only once per "new medal" flag
            if (bean != null && UserInfoCache.getInstance().getHasNewActivityMedal()) {
                // Clearing the flag makes later calls return null until something sets it again.
                UserInfoCache.getInstance().setHasNewActivityMedal(false);
                return bean;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }


}
