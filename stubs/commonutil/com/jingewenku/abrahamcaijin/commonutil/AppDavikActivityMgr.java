// Stand-in for AbrahamCaiJin CommonUtilLibrary's AppDavikActivityMgr (not on Maven Central).
// getScreenManager() starts tracking the application's live activities; exitApp(cls) finishes all of them.
package com.jingewenku.abrahamcaijin.commonutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppDavikActivityMgr implements Application.ActivityLifecycleCallbacks {
    private static AppDavikActivityMgr instance;
    private final List<Activity> activities = new ArrayList<>();

    private AppDavikActivityMgr() {}

    public static synchronized AppDavikActivityMgr getScreenManager() {
        if (instance == null) {
            instance = new AppDavikActivityMgr();
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) app.registerActivityLifecycleCallbacks(instance);
            } catch (Exception ignored) { }
        }
        return instance;
    }

    public void pushActivity(Activity activity) { if (!activities.contains(activity)) activities.add(activity); }

    public void popActivity(Activity activity) { activities.remove(activity); }

    /** Finishes every tracked activity; cls names the caller and is not used otherwise. */
    public void exitApp(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) if (!a.isFinishing()) a.finish();
        activities.clear();
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { pushActivity(a); }
    @Override public void onActivityStarted(Activity a) { pushActivity(a); }
    @Override public void onActivityResumed(Activity a) { pushActivity(a); }
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) { popActivity(a); }
}
