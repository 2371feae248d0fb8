/*
 * A pager-style snap helper that reports which page a fling will land on. It reports the page to
 * an overflow indicator and, when a listener is set, to that listener.
 */
package com.obmevia.sdk.view;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 对PagerSnapHelper加上页面选中监听
 */
public class SimpleSnapHelper extends PagerSnapHelper {

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    private OverflowPagerIndicator mOverflowPagerIndicator;
    private OnPageSelectedListener mListener;

    public SimpleSnapHelper(OverflowPagerIndicator indicator, OnPageSelectedListener listener) {
        this.mOverflowPagerIndicator = indicator;
        this.mListener = listener;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The position is decided when the fling starts, so both receivers hear about the page
        // before scrolling settles, and RecyclerView.NO_POSITION is passed on unchanged.
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // The indicator is used without a null check, so the constructor must receive a non-null
        // one.
        mOverflowPagerIndicator.onPageSelected(targetSnapPosition);
        if (mListener != null) {
            mListener.onPageSelected(targetSnapPosition);
        }
        return targetSnapPosition;
    }
}
