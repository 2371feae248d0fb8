/*
 * Binds banner pages for a list of products, and every page loads the product image. A
 * points-style page (type 3) also fills in the name, the points price and the remaining stock.
 * Tapping the image opens either redemption details or product details for the item's id, chosen
 * per item by its isIntegral flag. The type is fixed at construction and applies to all pages.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity;
import com.zenbeza.aiyou.ui.shop.bean.GroomListBean;
import com.zenbeza.aiyou.util.GlideEngine;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class FeatureBannerAdapter extends BaseBannerAdapter<GroomListBean.DataDTO.ListDTO> {

    private Context context;
    /**
     * Public and read on every bind, so changing it affects pages bound afterwards.
     */
    public int type;

    public FeatureBannerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    protected void bindData(BaseViewHolder<GroomListBean.DataDTO.ListDTO> holder,
                            GroomListBean.DataDTO.ListDTO data, int position, int pageSize) {

        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.getImage()),
                (ImageView) holder.itemView.findViewById(R.id.banner_image));

        // For type 3 the price field shows the points price, followed by the points label.
        if (type == 3) {
            holder.setText(R.id.banner_name_tv, data.getStoreName());
            // For an integral of 200 and a stock of 5, this page reads "200", "积分" and "剩余5件".
            holder.setText(R.id.banner_price_tv, data.integral + "");
            holder.setText(R.id.banner_price_tv1, "积分");
            holder.setText(R.id.banner_num_tv, "剩余" + data.getStock() + "件");
        } else {
            // Other types only clear the points label; the name, price and stock views are not set
            // here.
            holder.setText(R.id.banner_price_tv1, "");
        }

        // A new listener is attached on each bind, replacing the previous one, so a recycled page
        // always opens the item it now shows.
        holder.itemView.findViewById(R.id.banner_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isIntegral 1 opens redemption details; any other value opens product details.
                if (data.getIsIntegral() == 1) {
                    RedemptionDetailsActivity.Companion.start(context, data.getId());
                } else {
                    ProductDetailsActivity.start(context, data.getId());
                }
            }
        });

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_banner_item;
    }

}
