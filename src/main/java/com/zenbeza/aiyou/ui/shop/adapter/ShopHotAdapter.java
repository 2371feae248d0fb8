/*
 * The adapter is built with the shop_hot_item layout and binds each ShopHotBean.DataDTO in
 * convert. It loads the image through GlideUtils, then sets the name and both prices as text and
 * styles the original price. setContext only stores the given Context in a public field.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean;
import com.zenbeza.aiyou.util.GlideUtils;
import com.zenbeza.aiyou.util.TexteViewUtils;

/**
 * Product grid cell (picture, name, price and the struck-through original price); the whole cell hot_item_rl is reported as a child click,
 * which the screen turns into opening the product.
 */
public class ShopHotAdapter extends BaseQuickAdapter<ShopHotBean.DataDTO, BaseViewHolder> {

    public Context context;

    public ShopHotAdapter() {
        super(R.layout.shop_hot_item);
        // Registering this id in the constructor is what lets the screen's child-click listener
        // receive taps on the whole cell.
        addChildClickViewIds(R.id.hot_item_rl);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopHotBean.DataDTO item) {
        GlideUtils.loadImage(holder.getView(R.id.hot_item_iv), item.image);
        holder.setText(R.id.hot_item_tv, item.storeName)
                .setText(R.id.hot_item_zj_tv, "￥" + item.price)
                .setText(R.id.hot_item_dz_tv, "￥" + item.otPrice);
        // This runs on every bind, after the text is set, so recycled cells get the TexteViewUtils
        // line style again.
        TexteViewUtils.textViewline((TextView) holder.getView(R.id.hot_item_dz_tv));
    }
}
