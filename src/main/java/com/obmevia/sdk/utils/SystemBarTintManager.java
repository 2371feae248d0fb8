/*
 * Adds a plain View, one status bar tall, to an activity's decor view, and lets callers show, hide
 * and colour it. setStatusBarTintEnabled(true) must run before setStatusBarTintColor has any
 * effect.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Draws a coloured view behind the status bar, for systems where the window can't colour it itself. */
public class SystemBarTintManager {
    private final Activity mActivity;
    /**
     * Null until the first enable; after that it is kept and reused, never removed.
     */
    private View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        // Only the first enable creates and adds the view, so repeated calls don't stack views.
        if (enabled && mStatusBarTintView == null) {
            ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            mStatusBarTintView = new View(mActivity);
            int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The height comes from the platform's status_bar_height dimension. When that isn't
            // found, the view is added with height 0 and shows nothing.
            int height = id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
            decor.addView(mStatusBarTintView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
        if (mStatusBarTintView != null) {
            // Disabling only sets GONE; the view stays in the decor and can be shown again.
            mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarTintColor(int color) {
        // Before the first enable there is no view, so the colour is dropped, not kept for later.
        if (mStatusBarTintView != null) {
            mStatusBarTintView.setBackgroundColor(color);
        }
    }
}
