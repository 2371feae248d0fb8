/*
 * Gives ORMLite access to DumbbellCourse rows through the shared DatabaseHelper: lookup by primary
 * key, lookup by series, all rows, and a batched upsert. SQL errors are caught and printed, so
 * query methods return null on failure.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class DumbbellCourseDao {

  private DatabaseHelper mHelper;
  private Dao<DumbbellCourse, Integer> mCourseDaoOpe;

  public DumbbellCourseDao(Context context) {
    try {
      mHelper = DatabaseHelper.getInstance(context);
      // If this throws, the Dao field stays null and later calls on this instance would fail.
      mCourseDaoOpe = mHelper.getDao(DumbbellCourse.class);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public DumbbellCourse getCourse(int courseId) {
    try {
      // The id goes straight to the primary-key lookup with no masking, unlike
      // CourseDao.getCourse.
      return mCourseDaoOpe.queryForId(courseId);
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }

  public List<DumbbellCourse> getCourseList(int seriesId) {
    try {
      // The column string must match the seriesId field name that ORMLite uses as the column.
      return mCourseDaoOpe.queryBuilder().where().eq("seriesId", seriesId).query();
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }

  public void addCourse(final List<DumbbellCourse> courses) {
    if(courses == null || courses.isEmpty()){
      return;
    }
    try {
      // Runs all upserts as one batch, giving each course the current time first; an exception
      // stops the rest and is only printed.
      mCourseDaoOpe.callBatchTasks(new Callable<Void>() {
        @Override public Void call() throws Exception {
          for (DumbbellCourse course : courses) {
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

  public List<DumbbellCourse> getAll() {
    try {
      return mCourseDaoOpe.queryForAll();
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }
}
