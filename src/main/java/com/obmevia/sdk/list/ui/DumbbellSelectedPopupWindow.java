/*
 * A popup that lists title items from DumbbellSelectedTitleAdapter and passes the tapped item to
 * one external listener before it closes. The window options are applied before the content view
 * is inflated and attached. setItems hands the selected type and the items to the adapter.
 */
package com.obmevia.sdk.list.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.adapter.DumbbellSelectedTitleAdapter;
import com.obmevia.sdk.view.ListItemDecoration;

import java.util.List;

public class DumbbellSelectedPopupWindow extends PopupWindow {
    private RecyclerView recyclerView;
    private DumbbellSelectedTitleAdapter adapter;
    private DumbbellSelectedTitleAdapter.OnItemSelectedListener listener;

    public DumbbellSelectedPopupWindow(Context context) {
        super(context);
        initBasePopupWindow();
        initView(context);
    }

    private void initBasePopupWindow() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        // The height wraps the list while the width spans the whole window.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_common_item_selected, null);
        setContentView(view);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ListItemDecoration decoration = new ListItemDecoration(context
                , LinearLayoutManager.VERTICAL
                , R.drawable.recycleview_item_white_bg_divider);
        recyclerView.addItemDecoration(decoration);

        adapter = new DumbbellSelectedTitleAdapter();
        recyclerView.setAdapter(adapter);
        // A tapped item is forwarded only if a listener is set, but the popup dismisses either
        // way.
        adapter.setOnItemSelectedListener(new DumbbellSelectedTitleAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(DumbbellSelectedTitleAdapter.AdapterItemData item) {
                if (listener != null) {
                    listener.onItemSelected(item);
                }
                dismiss();
            }
        });
    }

    public void setItems(int selectedType, List<DumbbellSelectedTitleAdapter.AdapterItemData> items) {
        if (adapter != null) adapter.setItems(selectedType, items);
    }

    /**
     * Stored rather than passed to the adapter. The internal adapter listener reads it at tap
     * time, so it can be set or replaced at any point before a tap.
     */
    public void setOnItemSelectedListener(DumbbellSelectedTitleAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
