/*
 * A RecyclerView with a PagerSnapHelper that tracks the current page and tells listeners when it
 * changes. Updates come from two paths: the snapped view once scrolling settles, and the target of
 * scrollToPosition or smoothScrollToPosition. Both pass through setPage, which drops repeats.
 */
package com.obmevia.sdk.widget.recycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A horizontal RecyclerView that settles on one page at a time and reports page changes. */
public class RecyclerViewPager extends RecyclerView {
    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    /**
     * Snaps a fling or drag so that one child ends up aligned; attached once, in the constructor.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * Kept in insertion order; a listener added twice is called twice.
     */
    private final List<OnPageChangedListener> mListeners = new ArrayList<>();
    /**
     * Starts at 0 with no callback, so a first move to page 0 is never reported.
     */
    private int mCurrentPosition = 0;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so every instance snaps.
        mSnapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangedListener(OnPageChangedListener listener) {
        mListeners.remove(listener);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The snapped view shows the final page only at rest; checking while dragging would report
        // pages passed on the way.
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snap = mSnapHelper.findSnapView(getLayoutManager());
            // The snapped child's adapter position becomes the page. A child being removed gives
            // -1, which setPage ignores.
            if (snap != null) setPage(getChildAdapterPosition(snap));
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Reported at once for a jump, because the target is already known.
        setPage(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        // Reported when the smooth scroll starts, before it ends. The idle check afterwards finds
        // the same page and reports nothing more.
        setPage(position);
    }

    private void setPage(int position) {
        // -1 and the current page are dropped, so moving from 0 to 2 with smoothScrollToPosition
        // fires (0, 2) exactly once.
        if (position < 0 || position == mCurrentPosition) return;
        int old = mCurrentPosition;
        mCurrentPosition = position;
        // Iterates over a copy, so a listener can remove itself during the callback without a
        // ConcurrentModificationException.
        for (OnPageChangedListener l : new ArrayList<>(mListeners)) l.OnPageChanged(old, position);
    }
}
