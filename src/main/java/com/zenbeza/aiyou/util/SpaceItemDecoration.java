package com.zenbeza.aiyou.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid of spanCount columns (space in px). */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space, spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos < 0) return;
        int col = pos % spanCount;
        outRect.left = col * space / spanCount;
        outRect.right = space - (col + 1) * space / spanCount;
        if (pos >= spanCount) outRect.top = space;
    }
}
