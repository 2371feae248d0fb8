/*
 * Binds product image pages in a banner; each page loads one image URL and shows its place among
 * all pages.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.GlideEngine;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ProductDetailsAdapter extends BaseBannerAdapter<String> {

    public Context context;

    public ProductDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String s, int position, int pageSize) {
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(s), (ImageView)
                holder.itemView.findViewById(R.id.details_item_iv));
        // Position is zero-based, so the first of 5 pages reads "1/5" and the last reads "5/5".
        holder.setText(R.id.details_item_tv, (position+1)+"/"+pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_details_item;
    }
}
