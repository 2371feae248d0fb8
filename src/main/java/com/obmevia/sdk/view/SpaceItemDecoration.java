/*
 * Gives list rows a fixed bottom offset, so gaps appear between rows but not after the last one.
 */
package com.obmevia.sdk.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Puts space px between the rows of a list (below every row but the last). */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Bottom offset in pixels, applied unchanged.
     */
    private final int mSpace;

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A row that is being removed can report NO_POSITION (-1), and it gets no space.
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter a = parent.getAdapter();
        // With 5 items, positions 0 to 3 get the space and position 4 gets none. With no adapter,
        // nothing is added.
        if (a != null && pos >= 0 && pos < a.getItemCount() - 1) outRect.bottom = mSpace;
    }
}
