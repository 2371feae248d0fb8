/*
 * Static click-debouncing helpers: two methods flag a call as too fast when it comes within 600 ms
 * or 1000 ms of the previous one, and a third blocks an action when there is no network, showing a
 * throttled toast.
 */
package com.obmevia.sdk.utils;

import android.widget.Toast;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;

public class FastClickUtils {
    private static int spaceTime = 600;

    /**
     * Shared by isFastClick and isFastClicks, so calling either one resets the window for both; it
     * starts at 0, so the first call is never fast.
     */
    private static long lastClickTime;

    private static int spaceTime1 = 1000;

    private static long clickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Updated even when the click is judged fast, so steady rapid tapping keeps being
        // rejected.
        lastClickTime = time;
        return timeD <= spaceTime;
    }

    public static boolean isFastClicks() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= spaceTime1;
    }

    public static boolean onFastClickNetwork(){
        if(!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())){
            long currentTime = System.currentTimeMillis();
            // The toast shows at most once per second of quiet; clickTime moves on every blocked
            // call, so continuous tapping keeps it suppressed.
            if (currentTime - clickTime > 1000) {
                Toast.makeText(VirgoApp.getInstance().getApplicationContext(), R.string.network_not_available, Toast.LENGTH_SHORT).show();
            }
            clickTime = currentTime;
            return false;
        }

        return true;
    }
}
