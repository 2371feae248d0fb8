/*
 * Binds coupon rows, each showing a name, an expiry date, a usage condition, a price or discount,
 * and an action button. The button's label and background depend on the list type and on whether
 * the coupon has been claimed. The type set through setType is shared by every row and read on
 * each convert call. Taps on the button reach the hosting screen through the child-click id
 * registered in the constructor.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean;
import com.zenbeza.aiyou.util.TexteViewUtils;

import java.math.BigDecimal;

public class CouponsAdapter extends BaseQuickAdapter<CouponsBean.DataDTO, BaseViewHolder> {

    /**
     * List mode read by convert. 2 shows a use button on every row; any other value, including the
     * default 0, shows the claimed or claim state.
     */
    private int type;

    /**
     * Only stores the value, so rows already on screen keep their old button until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public CouponsAdapter() {
        super(R.layout.coupons_item);
        addChildClickViewIds(R.id.coupons_item_receive_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponsBean.DataDTO item) {
        holder.setText(R.id.coupons_item_name_tv, item.getCname())
                .setText(R.id.coupons_item_time_tv, "有效期至" + item.getEndTime())
        ;
        // Runs after the name is set from cname, so a non-null title replaces it.
        if (item.getCouponTitle() != null) {
            holder.setText(R.id.coupons_item_name_tv, item.getCouponTitle());
        }
        // A null isPermanent and any value other than 1 both fall back to the minimum-spend text,
        // e.g. a minimum of 100 gives "满100可用".
        if (item.getIsPermanent() != null) {
            if (item.getIsPermanent() == 1) {
                //永久
                holder.setText(R.id.coupons_item_condition_tv, "无限制");

            } else {
                holder.setText(R.id.coupons_item_condition_tv, "满" +
                        item.getUseMinPrice() +"可用");
            }
        } else {
            holder.setText(R.id.coupons_item_condition_tv, "满" +
                    item.getUseMinPrice() +"可用");
        }
        // Property 0 is shown as a discount with its fraction and no trailing zero, so 8.5 shows as
        // "8.5 折" and 9 as "9 折".
        if (item.getProperty() == 0) {
            holder.setText(R.id.coupons_item_price_tv, BigDecimal.valueOf(item.getCouponPrice()).stripTrailingZeros().toPlainString()+" 折");
        } else {
            // Positions 0 to 1 of the passed string cover only the leading ￥ character.
            TexteViewUtils.textViewSize("￥"+item.getCouponPrice(), 0, 1,
                    30, (TextView) holder.getView(R.id.coupons_item_price_tv));
        }

        if (type == 2) {
            holder.setText(R.id.coupons_item_receive_tv, "使用");
            holder.setBackgroundResource(R.id.coupons_item_receive_tv, R.drawable.course_item_user);
        } else {
            if (item.getIsUse()) {
                holder.setText(R.id.coupons_item_receive_tv, "已领取");
                holder.setBackgroundResource(R.id.coupons_item_receive_tv, R.drawable.course_item_yes);
            } else {
                holder.setText(R.id.coupons_item_receive_tv, "领取使用");
                holder.setBackgroundResource(R.id.coupons_item_receive_tv, R.drawable.course_item_no);
            }
        }

    }
}
