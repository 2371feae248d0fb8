/*
 * Binds order rows. Product name, spec, unit price, image and the price text come from the order's
 * first cart entry, while quantity and totals come from the order. A status label and two action
 * buttons are chosen from the paid flag, the order status and the refund status. The two buttons,
 * cancel_tv and pay_tv, are reused for different actions in each state and are registered as
 * child-click views. The image loader uses the context passed through setContent.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.OrderBean;
import com.zenbeza.aiyou.util.GlideEngine;

public class MyOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Set through setContent rather than the constructor; convert hands it to loadPhoto, so it
     * should be set before rows are bound.
     */
    private Context context;

    public void setContent(Context content) {
        this.context = content;
    }

    public MyOrderAdapter() {
        super(R.layout.my_order_item);
        addChildClickViewIds(R.id.order_item_pay_tv, R.id.order_item_cl, R.id.order_item_cancel_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean item) {

        String price;
        // Every cart lookup uses index 0, so only the first product is shown, and an order with an
        // empty cart list throws an index error here.
        if (item.getCartInfo().get(0).getProductInfo().getProductintegral() != null &&
                item.getCartInfo().get(0).getProductInfo().getProductintegral() != 0) {
            // A null or zero points value gives a cash-only price. Otherwise, e.g. with price 99
            // and 50 points, the text is "￥99+50积分".
            price = "￥"+item.getCartInfo().get(0).getProductInfo().getAttrInfo().getPrice()
                    + "+" + item.getCartInfo().get(0).getProductInfo().getProductintegral() + "积分";
        } else {
            price = "￥"+item.getCartInfo().get(0).getProductInfo().getAttrInfo().getPrice();
        }
        holder.setText(R.id.order_item_name_tv, "" + item.getCartInfo().get(0).getProductInfo().getStoreName())
                .setText(R.id.order_item_sku_tv, "" + item.getCartInfo().get(0).getProductInfo().getAttrInfo().getSku())
                .setText(R.id.order_item_price_tv, price)
                .setText(R.id.order_item_num_tv, "X" + item.getTotalNum())
                .setText(R.id.order_item_all_tv, "总价￥" + item.getTotalPrice() + " 优惠￥" + item.getDeductionPrice())
                .setText(R.id.order_item_actual_tv, "实付 ￥" + item.getPayPrice())
        ;
        GlideEngine.getInstance().loadPhoto(context,
                Uri.parse(item.getCartInfo().get(0).getProductInfo().getAttrInfo().getImage()), (ImageView) holder.getView(R.id.order_item_iv));
        //0 未支付   1 已支付
        if (item.getPaid() == 1) {
            // Paid orders with a status outside 0 to 2, and paid values other than 0 and 1, set no
            // status text or button state, so those views keep what the recycled row last showed.
            if (item.getStatus() == 0) {
                // 0 待发货
                holder.setText(R.id.order_item_type_tv, "待发货");
                // Send-message type 0 offers the reminder on pay_tv. Any other value shows the
                // already-reminded text on cancel_tv and hides pay_tv.
                if (item.getSendMessageType() == 0) {
                    holder.getView(R.id.order_item_cancel_tv).setVisibility(View.GONE);
                    holder.getView(R.id.order_item_pay_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.order_item_pay_tv, "提醒发货");
                } else {
                    holder.getView(R.id.order_item_cancel_tv).setVisibility(View.VISIBLE);
                    holder.getView(R.id.order_item_pay_tv).setVisibility(View.GONE);
                    holder.setText(R.id.order_item_cancel_tv, "已提醒发货");
                }

            } else if (item.getStatus() == 1) {
                //1 待收货
                holder.setText(R.id.order_item_type_tv, "待收货");
                holder.getView(R.id.order_item_cancel_tv).setVisibility(View.VISIBLE);
                holder.setText(R.id.order_item_cancel_tv, "查看物流");
                holder.getView(R.id.order_item_pay_tv).setVisibility(View.VISIBLE);
                holder.setText(R.id.order_item_pay_tv, "确认收货");
            } else if (item.getStatus() == 2) {
                // 2 待评价
                holder.setText(R.id.order_item_type_tv, "待评价");
                holder.getView(R.id.order_item_cancel_tv).setVisibility(View.VISIBLE);
                holder.setText(R.id.order_item_cancel_tv, "申请售后");
                holder.getView(R.id.order_item_pay_tv).setVisibility(View.VISIBLE);
                holder.setText(R.id.order_item_pay_tv, "评价");

                // The status-2 defaults above are set first, and a refund status of 1 to 4 then
                // overrides them. Any other refund value leaves the review state as set.
                if (item.getRefundStatus() == 1) {
                    //1 申请退款
                    holder.setText(R.id.order_item_type_tv, "申请退款");
                    // In each refund state cancel_tv is hidden, while pay_tv keeps the visibility
                    // set just above, so only one button remains.
                    holder.getView(R.id.order_item_cancel_tv).setVisibility(View.GONE);
                    holder.setText(R.id.order_item_pay_tv, "退款详情");

                } else if (item.getRefundStatus() == 2) {
                    //2 已退款
                    holder.setText(R.id.order_item_type_tv, "已退款");
                    holder.getView(R.id.order_item_cancel_tv).setVisibility(View.GONE);
                    holder.setText(R.id.order_item_pay_tv, "删除订单");

                } else if (item.getRefundStatus() == 3) {
                    // 3 待退货
                    holder.setText(R.id.order_item_type_tv, "待退货");
                    holder.getView(R.id.order_item_cancel_tv).setVisibility(View.GONE);
                    holder.setText(R.id.order_item_pay_tv, "退款详情");

                } else if (item.getRefundStatus() == 4) {
                    //4 驳回
                    holder.setText(R.id.order_item_type_tv, "驳回");
                    holder.getView(R.id.order_item_cancel_tv).setVisibility(View.GONE);
                    holder.setText(R.id.order_item_pay_tv, "退款详情");
                }
            }

        } else if (item.getPaid() == 0) {
            holder.setText(R.id.order_item_type_tv, "未支付");
            holder.getView(R.id.order_item_cancel_tv).setVisibility(View.VISIBLE);
            holder.setText(R.id.order_item_cancel_tv, "取消订单");
            holder.getView(R.id.order_item_pay_tv).setVisibility(View.VISIBLE);
            holder.setText(R.id.order_item_pay_tv, "立即付款");
        }

    }
}
