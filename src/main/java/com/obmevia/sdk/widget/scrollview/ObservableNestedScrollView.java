/*
 * Passes every scroll offset change of a NestedScrollView, together with the view itself, to one
 * listener.
 */
package com.obmevia.sdk.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A NestedScrollView that reports its scroll offset to one listener. */
public class ObservableNestedScrollView extends NestedScrollView {
    public interface NestedScrollViewListener {
        void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * A single slot: setting a new listener replaces the old one, and null stops reporting.
     */
    private NestedScrollViewListener mListener;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(NestedScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the view's own scroll handling is done before the listener sees the
        // values.
        super.onScrollChanged(x, y, oldx, oldy);
        // Offsets are in pixels: scrolling down 40 px from 100 gives y 140 and oldy 100.
        if (mListener != null) mListener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
