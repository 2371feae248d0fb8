/*
 * Keeps an ordered list of activities in a process-wide singleton and treats the most recently
 * added entry, at the end, as the top. Callers add activities, then look them up by exact class or
 * by distance from the top. finishActivity and finishCurrentActivity only take an entry out of the
 * list, while finishAllActivity and AppExit also call finish on each one. The list is a
 * synchronized list, so each single call on it is thread-safe.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/************************************************
 * APP 的Activity 管理 主要是添加 删除 以及删除全部，
 * 结束当前 结束指定 Activity  使用list管理 处理方便
 ******************************************************************************/
public class AppManager {

    /**
     * The holder class is initialized on the first getAppManager call, so the instance is created
     * lazily and, through class initialization, only once even across threads.
     */
    private static class SingletonHolder {
        public static final AppManager INSTANCE = new AppManager();
    }

    public static AppManager getAppManager() {
        return SingletonHolder.INSTANCE;
    }


    private AppManager() {
    }


    private List<Activity> mActivities = Collections.synchronizedList(new LinkedList<Activity>());

    /**
     * 添加一个Activity到管理集合中
     */
    public void addActivity(Activity activity) {
        // No duplicate check: adding the same activity twice keeps two entries, and one
        // finishActivity call removes only the first.
        mActivities.add(activity);
    }

    /**
     * 获当前处于前台的Activity
     */
    public Activity currentActivity() {
        if (mActivities == null || mActivities.isEmpty()) {
            return null;
        }
        return mActivities.get(mActivities.size() - 1);
    }

    /**
     * 从管理集合中移除当前Activity
     */
    public void finishCurrentActivity() {
        if (mActivities == null || mActivities.isEmpty()) {
            return;
        }
        Activity activity = mActivities.get(mActivities.size() - 1);
        // Takes the entry out of the list only; the activity itself is not finished here.
        finishActivity(activity);
    }

    /**
     * 从管理集合中移除指定Activity
     */
    public void finishActivity(Activity activity) {
        if (mActivities == null || mActivities.isEmpty()) {
            return;
        }
        if (activity != null) {
            mActivities.remove(activity);
        }
    }

    /**
     * 从管理集合中移除指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (mActivities == null || mActivities.isEmpty()) {
            return;
        }
        // 遍历副本，避免在遍历中修改集合
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 根据类名获取Activity
     */
    public Activity getActivity(Class<?> cls) {
        if (mActivities == null || mActivities.isEmpty()) {
            return null;
        }
        // Returns the earliest added match, because the scan runs from the bottom of the stack.
        for (Activity activity : mActivities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 判断是否存在当前类名的Activity
     */
    public boolean hasActivity(Class<?> cls) {
        if (mActivities == null || mActivities.isEmpty()) {
            return false;
        }
        for (Activity activity : mActivities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据类名找到Activity
     */
    public Activity findActivity(Class<?> cls) {
        Activity targetActivity = null;
        if (mActivities != null) {
            for (Activity activity : mActivities) {
                if (activity.getClass().equals(cls)) {
                    targetActivity = activity;
                    break;
                }
            }
        }
        return targetActivity;
    }

    /**
     * 查找顶层Activity
     */
    public Activity getTopActivity() {
        synchronized (this) {
            int size = mActivities.size() - 1;
            if (size < 0) {
                return null;
            }
            return mActivities.get(size);
        }
    }

    /**
     * 查找顶层二级Activity
     */
    public Activity getBelowTopActivity() {
        synchronized (this) {
            int size = mActivities.size() - 2;
            if (size < 0) {
                return null;
            }
            return mActivities.get(size);
        }
    }

    /**
     * 查找顶层以下第Z级Activity
     *
     * @param top 参照顶层的位置
     */
    public Activity getTopActivity(int top) {
        synchronized (this) {
            // top counts down from the top: with five activities, top 0 gives index 4 and top 2
            // gives index 2, and a top of 5 or more gives null.
            int size = mActivities.size() - (top + 1);
            if (size < 0) {
                return null;
            }
            return mActivities.get(size);
        }
    }


    /**
     * Returns the live list, not a copy, so changes through it affect the manager, and iterating
     * it needs a lock on the list itself.
     */
    public List<Activity> getmActivities() {
        return mActivities;
    }

    /**
     * 返回指定栈顶Activity的ClassName
     */
    public String getTopActivityName() {
        synchronized (mActivities) {
            int size = mActivities.size() - 1;
            if (size < 0) {
                return null;
            }
            Activity activity = mActivities.get(size);
            return activity.getClass().getName();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (mActivities == null) {
            return;
        }
        for (Activity activity : mActivities) {
            activity.finish();
        }
        mActivities.clear();
    }


    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // Finishes all activities, asks the system to kill this package's background processes,
        // then exits with status 0. Any exception along the way is swallowed and skips the exit.
        try {
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
        }
    }
}
