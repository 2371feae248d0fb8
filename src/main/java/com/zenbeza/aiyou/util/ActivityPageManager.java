/*
 * One shared instance keeps a list of activities in the order callers added them. The finish
 * methods walk a copy of that list, because finish() removes entries during the walk. They call
 * Activity.finish only on activities that are not already finishing.
 */
package com.zenbeza.aiyou.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The open activities, in the order they were opened, so that screens can close others or all. */
public final class ActivityPageManager {
    private static final ActivityPageManager INSTANCE = new ActivityPageManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityPageManager get() { return INSTANCE; }

    public void addActivity(Activity activity) { activities.add(activity); }

    public void removeActivity(Activity activity) { activities.remove(activity); }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // Matches the exact class only; instances of subclasses are left open.
        for (Activity a : new ArrayList<>(activities)) if (a.getClass() == cls) finish(a);
    }

    /** Finishes every open activity but those of the given class. */
    public void finishOrtherActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) if (a.getClass() != cls) finish(a);
    }

    public void finishAllActivity() {
        // A duplicate entry is visited twice, but the second visit skips finish because the
        // activity is already finishing.
        for (Activity a : new ArrayList<>(activities)) finish(a);
    }

    /** Leaves the app: every activity is finished. */
    public void exit(Context context) { finishAllActivity(); }

    private void finish(Activity a) {
        // The entry is dropped first, so a later removeActivity call for the same activity finds
        // nothing to remove.
        activities.remove(a);
        if (!a.isFinishing()) a.finish();
    }
}
