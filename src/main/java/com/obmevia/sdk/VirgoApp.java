/*
 * Static holder for the host Application and the process-wide helpers that init sets up: the
 * user-info, persistent and BLE caches are given the Application, and a four-thread pool and a
 * Handler are created. Every getter returns null until init has run. attachBaseContext only
 * records the start time in mApplicationCreateTime.
 */
package com.obmevia.sdk;

import android.app.Application;
import android.os.Handler;

import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VirgoApp extends BaseApplication {
    public static volatile BaseApplication app;

    private static Application mVirgoApp;
    public static boolean isTest;
    public long mApplicationCreateDuration;
    public static long mApplicationCreateTime = 0L;

    private static ExecutorService mFixedThreadPool;
    private static Handler mHandler;

    public static void attachBaseContext() {
        mApplicationCreateTime = System.currentTimeMillis();
    }

    public static void init(Application virgoApp) {
        mVirgoApp = virgoApp;
        UserInfoCache.initializeInstance(virgoApp);
        PersistentCache.initializeInstance(virgoApp);
        MoveITBLEManager.initializeInstance(virgoApp);
        mFixedThreadPool = Executors.newFixedThreadPool(4);
        // Handler() binds to the Looper of the thread calling init, so init needs a thread with a
        // Looper, such as the main thread.
        mHandler = new Handler();
    }


    public static Application getInstance() {
        return mVirgoApp;
    }

    public static ExecutorService getFixedThreadPool() {
        return mFixedThreadPool;
    }

    /**
     * Hides BaseApplication.getHandler and returns the single Handler made in init, not a new one.
     */
    public static Handler getHandler() {
        return mHandler;
    }
}
