/*
 * Caches hula hoop course records through an ORMLite Dao from the shared DatabaseHelper. Courses
 * are read by id, by seriesId or all at once, and addCourse stamps each one with the current time
 * before inserting or updating it inside one batch. Errors are printed and turned into a null
 * result.
 */
package com.obmevia.sdk.db.hula;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.http.model.hula.HulaCourse;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 呼啦圈课数据库操作
 *
 */
public class HulaCourseDao {

    private DatabaseHelper mHelper;
    private Dao<HulaCourse, Integer> mCourseDaoOpe;

    public HulaCourseDao(Context context) {
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mCourseDaoOpe = mHelper.getDao(HulaCourse.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过课id获取课程的详细信息
     *
     * @param courseId
     * @return
     */
    public HulaCourse getCourse(int courseId) {
        try {
            // Returns null both when no row has this id and when the query fails, so the two cases
            // look the same to the caller.
            return mCourseDaoOpe.queryForId(courseId);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 给定系列id，获取同一系列的所有课程
     *
     * @return null表示查询出错，list size 为0表示无匹配数据
     */
    public List<HulaCourse> getCourseList(int seriesId) {
        try {
            Where<HulaCourse, Integer> where = mCourseDaoOpe.queryBuilder().where();
            where.eq("seriesId", seriesId);
            return where.query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void addCourse(final List<HulaCourse> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            // Running the loop as batch tasks lets ORMLite group the writes instead of committing
            // each one separately.
            mCourseDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (HulaCourse course : list) {
                        // Each course gets its own clock reading, so stamps within one call may
                        // differ by a few milliseconds, and the caller's own objects are changed
                        // too.
                        course.setRefreshTime(System.currentTimeMillis());
                        mCourseDaoOpe.createOrUpdate(course);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<HulaCourse> getAll() {
        try {
            return mCourseDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

}
