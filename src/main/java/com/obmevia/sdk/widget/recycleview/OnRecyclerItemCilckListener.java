/*
 * Turns raw touches on a RecyclerView into row taps and long presses. Every event is fed to one
 * GestureDetector, whose callbacks find the row under the touch point and pass its ViewHolder and
 * position to onItemClick or onLongClick. Subclasses implement onItemClick, and the listener is
 * registered through addOnItemTouchListener.
 */
package com.obmevia.sdk.widget.recycleview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Reports a tap (and a long press) on a RecyclerView row with its ViewHolder and adapter position. */
public abstract class OnRecyclerItemCilckListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final GestureDetector mGestureDetector;

    public OnRecyclerItemCilckListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Built with the RecyclerView's context. The detector keeps state across the events of a
        // gesture, so it must see every event in order.
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Finds the child under the touch point in RecyclerView coordinates. A tap on
                // empty space finds no child and reports nothing.
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                    // getAdapterPosition can be -1 (NO_POSITION) while adapter changes are
                    // pending, so implementations should check it.
                    onItemClick(vh, vh.getAdapterPosition());
                }
                // The return value only tells the detector the tap was handled; it doesn't consume
                // the touch.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(child);
                    // Same lookup as for a tap, reported to the optional long-press hook.
                    onLongClick(vh, vh.getAdapterPosition());
                }
            }
        });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    /**
     * Empty by default, so subclasses override it only when they need long presses.
     */
    public void onLongClick(RecyclerView.ViewHolder vh, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false lets the touch carry on to the rows and to scrolling; the listener only
        // watches.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
