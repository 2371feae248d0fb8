/*
 * Binds the coupons offered on a product. Each row gets a type label and a condition text built
 * from the minimum spend and the coupon value, both chosen by the coupon's property. The whole row
 * is a child-click view.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean;

import java.math.BigDecimal;

public class ProductCouponsAdapter extends BaseQuickAdapter<CouponsBean.DataDTO, BaseViewHolder> {


    public ProductCouponsAdapter() {
        super(R.layout.product_coupons_item);
        addChildClickViewIds(R.id.coupons_item_rl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponsBean.DataDTO item) {
        holder.setVisible(R.id.coupons_item_rl, true);
        switch (item.getProperty()) {
            case 0:
                holder.setText(R.id.coupons_item_tv, "折扣劵");
                // The minimum is truncated by intValue and the discount keeps its fraction without a
                // trailing zero, e.g. a minimum of 99.9 and a discount of 8.5 show as "满 99 元 8.5 折".
                holder.setText(R.id.coupons_item_content_tv, "满 " + item.getUseMinPrice().intValue() + " 元 " + BigDecimal.valueOf(item.getCouponPrice()).stripTrailingZeros().toPlainString() + " 折");
                break;
            // Properties 1 and 2 share one format and differ only in the label. Here couponPrice
            // is appended as is, not stripped of trailing zeros as the discount is.
            case 1:
                holder.setText(R.id.coupons_item_tv, "满减劵");
                holder.setText(R.id.coupons_item_content_tv, "满 " + item.getUseMinPrice().intValue() + " 元减 " + item.getCouponPrice() + " 优惠券");
                break;
            case 2:
                holder.setText(R.id.coupons_item_tv, "新人劵");
                holder.setText(R.id.coupons_item_content_tv, "满 " + item.getUseMinPrice().intValue() + " 元减 " + item.getCouponPrice() + " 优惠券");
                break;
            // Any other property sets no text, so the row keeps the labels of the item it last
            // showed.
            default:
                break;
        }
    }
}
