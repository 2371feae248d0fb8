/*
 * Stores assessment results and reads back the current user's latest one, through an ORMLite DAO
 * taken from the shared DatabaseHelper. The constructor catches only SQLException. If getDao
 * fails, mDaoOpe stays null and later calls fail with a NullPointerException.
 */
package com.obmevia.sdk.db.assessment;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * 用于评估测试的结果存储
 */
public class AssessmentResultDao {
    private DatabaseHelper mHelper;
    private Dao<AssessmentResult, Integer> mDaoOpe;
    private Context mContext;

    public AssessmentResultDao(Context mContext) {
        this.mContext = mContext;

        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mDaoOpe = mHelper.getDao(AssessmentResult.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前用户最近一次的评估分数信息
     *
     * @return 最近一次的评估结果，没有时为null
     */
    public AssessmentResult getAssessmentResult() {
        AssessmentResult result = null;
        try {
            // Sorts descending on recordTime and takes the first row, which gives the newest
            // result. The user id is read from UserInfoCache at call time. A null result means no
            // row, or a caught SQLException.
            result = mDaoOpe.queryBuilder().orderBy("recordTime", false).where().eq("uid",
                    UserInfoCache.getInstance().getUserId()).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 存储一组测试结果
     *
     * @param result 评估的测试结果
     */
    public void add(AssessmentResult result) {
        try {
            // Inserts when no row has this assessmentResultId yet; otherwise overwrites that row.
            mDaoOpe.createOrUpdate(result);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
