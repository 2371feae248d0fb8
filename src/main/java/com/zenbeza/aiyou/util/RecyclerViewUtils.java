package com.zenbeza.aiyou.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Sets a list's adapter and layout: a vertical or horizontal list, or a grid of that many columns. */
public final class RecyclerViewUtils {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private RecyclerViewUtils() {}

    public static void setRecyclerViewAdapter(Context context, RecyclerView rv, RecyclerView.Adapter<?> adapter, int layout) {
        if (layout == HORIZONTAL) rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        else if (layout == VERTICAL) rv.setLayoutManager(new LinearLayoutManager(context));
        else rv.setLayoutManager(new GridLayoutManager(context, layout));
        rv.setAdapter(adapter);
    }
}
