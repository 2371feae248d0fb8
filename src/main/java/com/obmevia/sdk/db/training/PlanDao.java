/*
 * Keeps training plans in the plan table through an ORMLite Dao taken from
 * DatabaseHelper.getInstance in the constructor, and every other method uses that Dao. The status
 * column marks membership: the read queries keep rows with status 1, and quitPlan flips a row to 0
 * without deleting it. getPlanCourseList reaches outward, chaining PlanDayItemDao, PlanStepDao and
 * CourseDao to turn a plan id into its courses. Database errors are printed and swallowed, so
 * callers get null, an empty or partial list, or no effect instead of an exception.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class PlanDao {

    private DatabaseHelper mHelper;

    private Context mContext;
    private Dao<Plan, Integer> mPlanDaoOpe;

    public PlanDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(mContext);
            mPlanDaoOpe = mHelper.getDao(Plan.class);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

    public List<Plan> getMyPlans() {
        try {
            // Returns joined plans (status 1) except the row whose plan_id is 1, and returns null,
            // not an empty list, when the query fails.
            return mPlanDaoOpe.queryBuilder().where().eq("status", 1).and().ne("plan_id", 1).query();
        } catch (SQLException exp) {
            exp.printStackTrace();
        } catch (IllegalStateException exp) {
            exp.printStackTrace();
        }
        return null;
    }

    public List<Integer> getMyPlansId() {
        List<Integer> res = new ArrayList<>();
        GenericRawResults<String[]> rawResults = null;
        try {
            // Raw SQL yields each row as a String array, so column 0 is parsed back into an
            // Integer: rows "3" and "7" give [3, 7]. An SQL error stops the loop, and the method
            // returns whatever was collected so far.
            String sql = "select plan_id from plan where status=1";
            rawResults = mPlanDaoOpe.queryRaw(sql);
            for (String[] result : rawResults) {
                if (result != null && result[0] != null)
                    res.add(Integer.valueOf(result[0]));
            }
        } catch (SQLException exp) {
            exp.printStackTrace();
        } finally {
            try {
                // The finally block closes the raw results whether the loop finished or failed.
                if (rawResults != null)
                    rawResults.close();
            } catch (SQLException exp) {
                exp.printStackTrace();
            }
        }
        return res;
    }

    public Plan getPlan(int planId) {
        try {
            return mPlanDaoOpe.queryBuilder().where().eq("plan_id", planId).queryForFirst();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
        return null;
    }

    /**
     * 保存训练计划
     * @param plans 计划列表
     */
    public void save(final List<Plan> plans) {
        if (plans == null || plans.isEmpty())
            return;
        // The time is read once, so every plan in the batch carries the same refresh_time.
        final long curTime = System.currentTimeMillis();
        try {
            // callBatchTasks runs all the createOrUpdate calls as one batch, and the catch takes
            // Exception because call() may throw any exception.
            mPlanDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (Plan plan : plans) {
                        plan.setRefresh_time(curTime);
                        mPlanDaoOpe.createOrUpdate(plan);
                    }
                    return null;
                }
            });
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    public void save(Plan plan) {
        if (plan == null)
            return;
        try {
            mPlanDaoOpe.createOrUpdate(plan);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * 获取训练计划包含的所有课程
     */
    public List<Course> getPlanCourseList(int planId) {
        // A set passes a course used by several steps or days only once: steps on courses 5 and 6
        // on day 1 and on course 5 on day 2 give {5, 6}.
        Set<Integer> courseIds = new HashSet<>();
        // 获取训练计划的天Id
        List<PlanDayItem> dayItems = new PlanDayItemDao(mContext).getPlanDayItem(planId);
        if (dayItems != null) {
            for (PlanDayItem item : dayItems) {
                List<PlanStep> steps = new PlanStepDao(mContext).getPlanSteps(item.getId());
                if (steps != null) {
                    for (PlanStep step : steps) {
                        courseIds.add(step.getCourse_id());
                    }
                }
            }
        }
        CourseDao courseDao = new CourseDao(mContext);
        return  courseDao.getCourseList(courseIds);
    }

    /**
     *
     * @return 最近参加的计划
     */
    public Plan getLastJoinPlan() {
        try {
            // Sorting newest update_time first among status 1 rows makes queryForFirst yield the
            // most recently updated joined plan.
            return mPlanDaoOpe.queryBuilder().orderBy("update_time", false).where().eq("status", 1).queryForFirst();
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
        return null;
    }

    public void quitPlan(int planId) {
        try {
            // The row stays in the table, and only the status-1 queries above stop returning it.
            String sql = String.format("UPDATE plan set status=0 where plan_id=%d", planId);
            mPlanDaoOpe.updateRaw(sql);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }

}
