/*
 * Adds half the given space on each inner side of horizontal list items, so neighbours end up a
 * full space apart and the outer edges get none. For example, a space of 20 gives 10 on each side;
 * an odd value loses one pixel to integer division.
 */
package com.obmevia.sdk.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalMiddleSpaceDecoration extends RecyclerView.ItemDecoration{

    private int space;

    public HorizontalMiddleSpaceDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        int pos = parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount() - 1;

        if(pos == 0){
            outRect.right = space / 2;
        }
        else if(pos < size){
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
        else{
            outRect.left = space / 2;
        }
    }
}
