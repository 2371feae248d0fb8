/*
 * Shows a shadowed popup with two fixed entries, and opens the matching activity when one is
 * tapped. onCreate builds the list after the base class has inflated the layout named by
 * getImplLayoutId, so the views it looks up exist by then.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.activity.FriendPkActivity;
import com.zenbeza.aiyou.ui.mine.activity.InitiateActivity;
import com.zenbeza.aiyou.ui.mine.adapter.CenterPopupViewAdapter;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class CenterPopupView extends PartShadowPopupView {
    private Context context;
    private RecyclerView popupview_rv;
    /**
     * Holds the entries as plain strings; the order they are added in sets the positions the click
     * handler branches on.
     */
    private CenterPopupViewAdapter centerPopupViewAdapter;

    public CenterPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        popupview_rv = findViewById(R.id.popupview_rv);
        centerPopupViewAdapter = new CenterPopupViewAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, popupview_rv, centerPopupViewAdapter, RecyclerViewUtils.VERTICAL);
        // The string added first is position 0 and opens InitiateActivity; the second is position
        // 1 and opens FriendPkActivity with 0. Reordering these calls swaps the targets.
        centerPopupViewAdapter.addData("公开赛事");
        centerPopupViewAdapter.addData("好友pk赛");
        centerPopupViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.popupview_item_cl){
                    //公开赛事
                    if(position==0){
                        InitiateActivity.Companion.start(context);
                    }else if(position==1){
                        //好友pk赛
                        FriendPkActivity.Companion.start(context,0);
                    }

                }
                // Runs after any click, so the popup closes even when the view id or the position
                // matches no branch.
                dismiss();
            }
        });
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.center_popupview;
    }


}
