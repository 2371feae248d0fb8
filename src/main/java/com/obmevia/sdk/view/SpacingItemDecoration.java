/*
 * Spaces out items for a two-column grid. Even adapter positions get the start margin on the left,
 * odd positions get the end margin on the right, and each gets half the column gap on its inner
 * side. Every item gets bottom spacing, and only the first row also gets top spacing.
 */
package com.obmevia.sdk.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线RecyclerView.ItemDecoration
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The code uses this value for top and bottom spacing, and uses mSpaceVertical for the gap
     * between columns.
     */
    private int mSpaceHorizontal;
    private int mSpaceVertical;
    private int mMarginStart;
    private int mMarginEnd;

    public SpacingItemDecoration(int space_horizontal, int space_vertical, int marginstart, int marginend) {
        this.mSpaceHorizontal = space_horizontal;
        this.mSpaceVertical = space_vertical;
        this.mMarginStart = marginstart;
        this.mMarginEnd = marginend;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions 0 and 1 form the first row, and later rows are separated only by the previous
        // row's bottom offset.
        if (position == 0 || position == 1) {
            outRect.top = mSpaceHorizontal;
        }

        // IEEEremainder yields 0 for every even position, e.g. 4 gives 0, while 3 gives -1 and 5
        // gives 1, which are both nonzero.
        if( Math.IEEEremainder(position, 2) == 0){  //左侧
            outRect.left = mMarginStart;
            // Each column adds half the gap, e.g. a gap of 20 gives 10 + 10 between the columns.
            outRect.right = mSpaceVertical / 2;
        }else{
            outRect.left = mSpaceVertical / 2;
            outRect.right = mMarginEnd;
        }

        outRect.bottom = mSpaceHorizontal;

    }
}
