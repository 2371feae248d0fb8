/*
 * One fixed pixel margin, given at construction, is applied to every item whatever its position,
 * column or the list state.
 */
package com.zenbeza.aiyou.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same margin on its right and below it; the list's own left padding (set
 * by the callers to the same value) closes the first column.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Left and top offsets stay 0. For example, margin 10 leaves 10px right of and below each
        // item, so neighbouring items sit 10px apart.
        outRect.set(0, 0, margin, margin);
    }
}
