/*
 * Draws one dot per adapter item of an attached RecyclerView and highlights the index last passed
 * to onPageSelected. The count is read only at draw time, so callers attach the RecyclerView once
 * and then report each page change to trigger a redraw.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of dots for the pages of a RecyclerView; the selected page's dot is drawn solid. */
public class OverflowPagerIndicator extends View {
    private RecyclerView mRecyclerView;
    /**
     * Index of the dark dot. It isn't checked against the item count, so an index past the end
     * leaves every dot light.
     */
    private int mSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverflowPagerIndicator(Context context) {
        this(context, null);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At least 12 dp tall, which leaves room for the 6 dp dots.
        setMinimumHeight((int) (12 * getResources().getDisplayMetrics().density));
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        invalidate();
    }

    public void onPageSelected(int position) {
        // Negative positions such as RecyclerView.NO_POSITION are ignored, and the old selection
        // stays.
        if (position >= 0) {
            mSelected = position;
            invalidate();
        }
    }

    public int getSelectedPage() {
        return mSelected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No RecyclerView or no adapter gives 0 dots. Changes in the adapter's item count appear
        // only at the next redraw.
        int count = mRecyclerView == null || mRecyclerView.getAdapter() == null ? 0 : mRecyclerView.getAdapter().getItemCount();
        // Dots have a 3 dp radius and their centres are 12 dp apart.
        float d = getResources().getDisplayMetrics().density, r = 3 * d, step = 12 * d;
        // Centres the row. With width 300 px and density 1, five dots span 48 px from first to
        // last centre, so x is 126 and the dots sit at 126, 138, 150, 162 and 174.
        float x = (getWidth() - (count - 1) * step) / 2f;
        for (int i = 0; i < count; i++) {
            // The selected dot is dark grey and the others light grey, both fully opaque.
            mPaint.setColor(i == mSelected ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, mPaint);
        }
    }
}
