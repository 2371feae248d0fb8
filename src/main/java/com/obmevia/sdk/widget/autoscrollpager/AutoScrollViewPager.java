/*
 * Advances a ViewPager by one page on a timer. startAutoScroll posts mNext, which moves forward
 * and reposts itself while mRunning is true; stopAutoScroll and detaching from the window cancel
 * it.
 */
package com.obmevia.sdk.widget.autoscrollpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that moves to the next page every interval ms while started (pages of an AutoScrollAdapter). */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Delay between moves in ms. A new value takes effect from the next posting.
     */
    private long mInterval = 4000;
    private boolean mRunning;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With no adapter or a single page nothing moves, but the timer keeps running.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // On the last page ViewPager clamps the index, so the pager stays there.
                setCurrentItem(getCurrentItem() + 1, true);
            }
            // Reposting only while running lets the loop end once stopAutoScroll has cleared the
            // flag.
            if (mRunning) postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void startAutoScroll() {
        // Cancelling first prevents two posted copies, which would double the rate after repeated
        // starts.
        stopAutoScroll();
        mRunning = true;
        postDelayed(mNext, mInterval);
    }

    public void stopAutoScroll() {
        mRunning = false;
        removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so no posted callback runs on a detached view. Auto-scroll is not
        // restarted on reattach.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
