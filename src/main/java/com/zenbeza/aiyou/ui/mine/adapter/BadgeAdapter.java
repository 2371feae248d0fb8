/*
 * Shows badge groups as rows, each with the group name above a nested list of that group's medals,
 * which BadgeTwoAdapter displays. Call setContext before rows are bound, because the context is
 * passed to each nested adapter and to RecyclerViewUtils.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.bean.BadgeBean;
import com.zenbeza.aiyou.util.RecyclerViewUtils;

public class BadgeAdapter extends BaseQuickAdapter<BadgeBean.ContentDTO, BaseViewHolder> {
    private Context context;
    private BadgeTwoAdapter badgeTwoAdapter;
    public void setContext(Context context){
        this.context=context;
    }
    public BadgeAdapter() {
        super(R.layout.badge_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BadgeBean.ContentDTO item) {
        holder.setText(R.id.badge_item_tv,item.getName());
        // Each bind builds a new nested adapter, and the field keeps only the most recent one, not
        // one per row.
        badgeTwoAdapter=new BadgeTwoAdapter();
        badgeTwoAdapter.setContext(context);
        RecyclerViewUtils.setRecyclerViewAdapter(context,(RecyclerView) holder.getView(R.id.badge_item_rv),badgeTwoAdapter,3);
        badgeTwoAdapter.setNewInstance(item.getUserMedalsList());
    }
}
