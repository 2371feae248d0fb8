/*
 * Reads and writes Course rows through an ORMLite Dao taken from the shared DatabaseHelper. It
 * looks courses up by id, by category, by category plus type, or by a collection of ids, and it
 * can upsert one course, upsert many in a batch, or delete a whole category. Database errors are
 * caught and printed, so lookups return null instead of throwing and callers must check for null.
 * initCourse reads every stored row, drops incoming courses whose id is already stored, and passes
 * the rest to addCourse. Each upsert stamps the refresh time first.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class CourseDao {
  private Dao<Course, Integer> mCourseDaoOpe;
  private DatabaseHelper mHelper;
  private Context mContext;

  public CourseDao(Context context) {
    mContext = context;
    try {
      // If getDao throws, the Dao field stays null for the life of this instance and every later
      // method would call through a null reference.
      mHelper = DatabaseHelper.getInstance(mContext);
      mCourseDaoOpe = mHelper.getDao(Course.class);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public Course getCourse(int courseId) {
    // Two ids that differ only in bits outside BASE_COURSE_MASK resolve to the same stored row.
    int id = courseId & Course.BASE_COURSE_MASK; // only the low 16 bits are used as the id
    try {
      return mCourseDaoOpe.queryForId(id);
    } catch (SQLException e) {
      e.printStackTrace();
    }

    return null;
  }

  public List<Course> getCourseList(int categoryId) {
    try {
      return mCourseDaoOpe.queryBuilder().where().eq("categoryId", categoryId).query();
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }

  public List<Course> getIdentificationCourseList(int categoryId) {
    try {
      // Column names are given as plain strings, so they must match Course's column names exactly;
      // here a row needs both the given category and a course_type of 1.
      return mCourseDaoOpe.queryBuilder().where().eq("categoryId", categoryId).and().eq("course_type", 1).query();
    } catch (SQLException e) {
      e.printStackTrace();
    }

    return null;
  }

  public List<Course> getCourseList(java.util.Collection<Integer> idList) {
    try {
      return mCourseDaoOpe.queryBuilder().where().in("id", idList).query();
    } catch (SQLException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Java chooses this overload over the Collection one whenever the argument's static type is
   * HashSet; both run the same IN query.
   */
  public List<Course> getCourseList(HashSet<Integer> idList) {
    try {
      return mCourseDaoOpe.queryBuilder().where().in("id", idList).query();
    } catch (SQLException e) {
      e.printStackTrace();
    }

    return null;
  }

  public void createOrUpdate(Course course) {
    try {
      // The timestamp is set before the write so the stored row carries the time of this upsert.
      course.setRefresh_time(System.currentTimeMillis());
      mCourseDaoOpe.createOrUpdate(course);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public void delete(int categoryId) {
    try {
      DeleteBuilder<Course, Integer> deletedBuilder = mCourseDaoOpe.deleteBuilder();
      deletedBuilder.where().eq("categoryId", categoryId);
      deletedBuilder.delete();
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  public void addCourse(final List<Course> courses) {
    if(courses == null || courses.isEmpty()){
      return;
    }
    try {
      // All upserts run inside one callBatchTasks call. An exception stops the remaining writes
      // and is caught below, which prints it and returns normally.
      mCourseDaoOpe.callBatchTasks(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          for (Course course : courses) {
            course.setRefresh_time(System.currentTimeMillis());
            mCourseDaoOpe.createOrUpdate(course);
          }
          return null;
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void initCourse(List<Course> courses) {
    if (courses == null || courses.isEmpty()) {
      return;
    }

    // This loads the whole table so the filter below can compare ids in memory.
    List<Course> oldCourses = getAll();
    Iterator<Course> it = courses.iterator();
    while (it.hasNext()) {
      Course course = it.next();
      if (containCourse(oldCourses, course.getId())) {
        // This removes items from the caller's list, so that list must support Iterator.remove and
        // is changed after the call.
        it.remove();
      }
    }
    addCourse(courses);
  }

  /**
   * A linear scan that stops at the first match; checking n incoming against m stored courses
   * costs about n times m comparisons.
   */
  private boolean containCourse(List<Course> courseList, int id) {
    boolean isContain = false;
    for (Course course : courseList) {
      if (course.getId() == id) {
        isContain = true;
        break;
      }
    }
    return isContain;
  }

  public List<Course> getAll() {
    try {
      return mCourseDaoOpe.queryForAll();
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }
}
