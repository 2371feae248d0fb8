/*
 * Bottom-sheet popup that fills a vertical list with two empty-string rows once its layout is
 * created. The click listener it attaches has an empty body, so a tap neither posts an event nor
 * closes the popup.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.adapter.EventComboAdapter;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class EventComboPopupView extends BottomPopupView {
    private Context context;
    private RecyclerView recyclerView;
    private EventComboAdapter eventComboAdapter;

    public EventComboPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.combo_rv);
        eventComboAdapter = new EventComboAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, recyclerView, eventComboAdapter, RecyclerViewUtils.VERTICAL);
        // The row count comes from these two calls and not from any data source.
        eventComboAdapter.addData("");
        eventComboAdapter.addData("");
        eventComboAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.event_combo_popupview;
    }


}
