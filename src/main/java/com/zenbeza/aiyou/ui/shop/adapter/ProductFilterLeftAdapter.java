/*
 * Binds the left column of a category filter. Each row shows a category name and is styled as
 * selected or not from the item's own select flag. The row container is registered as a
 * child-click view.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean;

public class ProductFilterLeftAdapter extends BaseQuickAdapter<ShopFirstBean.DataDTO, BaseViewHolder> {

    public Context context;

    public ProductFilterLeftAdapter() {
        super(R.layout.product_filter_left_item);
        addChildClickViewIds(R.id.filter_cl);
    }

    /**
     * Must be called before rows are bound, because convert reads colors through this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopFirstBean.DataDTO item) {
        holder.setText(R.id.filter_tv, item.getCateName());
        if (item.isSelect()) {
            // Both this branch and the other one set the background and the indicator, so a
            // recycled row never keeps the other state.
            holder.setBackgroundColor(R.id.filter_cl, context.getResources().getColor(R.color.white));
            holder.getView(R.id.filter_iv).setVisibility(View.VISIBLE);
        } else {
            holder.setBackgroundColor(R.id.filter_cl, context.getResources().getColor(R.color.colors_F6F6F6));
            holder.getView(R.id.filter_iv).setVisibility(View.GONE);
        }
    }
}
