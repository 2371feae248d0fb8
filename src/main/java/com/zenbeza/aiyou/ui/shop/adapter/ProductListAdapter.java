/*
 * Binds product cards with image, name, current price and original price, and opens product
 * details for the card's id when the card is tapped. The image loader and the details screen both
 * use the context supplied through setContent, which is null until set.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity;
import com.zenbeza.aiyou.ui.shop.bean.ProductListBean;
import com.zenbeza.aiyou.util.GlideEngine;
import com.zenbeza.aiyou.util.TexteViewUtils;

public class ProductListAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    private Context context;

    public void setContent(Context context) {
        this.context = context;
    }

    public ProductListAdapter() {
        super(R.layout.product_list_item);
        addChildClickViewIds(R.id.product_item_rl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductListBean item) {
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(item.getImage()), (ImageView) holder.getView(R.id.product_item_iv));
        // zj_tv gets the price text here, and textViewSize below is then called on the same
        // view.
        holder.setText(R.id.product_item_tv, item.getStoreName())
                .setText(R.id.product_item_zj_tv, "￥"+item.getPrice())
                .setText(R.id.product_item_dz_tv, "￥"+item.getOtPrice())
        ;
        // textViewline is applied only to the original-price view, not to the current price.
        TexteViewUtils.textViewline((TextView) holder.getView(R.id.product_item_dz_tv));
        // Positions 0 to 1 of the passed string cover only the leading ￥ character.
        TexteViewUtils.textViewSize("￥"+item.getPrice(), 0,1, 20,
                (TextView) holder.getView(R.id.product_item_zj_tv));

        // Set on each bind, replacing the previous listener, so a recycled card opens the id of
        // the product it now shows.
        holder.getView(R.id.product_item_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailsActivity.start(context, item.getId());
            }
        });
    }
}
