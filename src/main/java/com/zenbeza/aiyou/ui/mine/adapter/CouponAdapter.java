/*
 * Displays coupons with title, expiry, price, minimum-spend condition and an action button. The
 * button's label and background depend on the type field. Clicks on the receive view go to the
 * adapter's child-click listener, while a second view opens a HintDialog1 with the coupon's usage
 * explanation. Call setType before binding, because it changes the button on every row.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.bean.CouponBean;
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog1;
import com.zenbeza.aiyou.util.TexteViewUtils;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataDTO, BaseViewHolder> {
      private Context context;
      public  int type;
      public void setType(int type){
          this.type=type;
      }
    public CouponAdapter(Context context) {
        super(R.layout.coupons_item);
        addChildClickViewIds(R.id.coupons_item_receive_tv);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.DataDTO dataDTO) {
        holder.setText(R.id.coupons_item_name_tv, dataDTO.getCouponTitle()).setText(R.id.coupons_item_time_tv, context.getString(R.string.valid_until)+ dataDTO.getEndTime());
        // Property 0 shows the price cut to an int followed by the folds text, so 8.5 shows as 8.
        // Any other property shows a currency-prefixed price with index 0 to 1 styled at size 30.
        if (dataDTO.getProperty() == 0) {
            holder.setText(R.id.coupons_item_price_tv, "" + dataDTO.getCouponPrice().intValue() + " "+context.getString(R.string.folds));
        } else {
            TexteViewUtils.textViewSize("￥" + dataDTO.getCouponPrice(), 0, 1, 30, (TextView) holder.getView(R.id.coupons_item_price_tv));

        }
        holder.setText(R.id.coupons_item_condition_tv, context.getString(R.string.fulls)+ dataDTO.getUseMinPrice() + context.getString(R.string.availables));
        // Type 0 shows the to-use label on course_item_no. Every other type shows the used label
        // on course_item_yes.
        if (type==0){
            holder.setText(R.id.coupons_item_receive_tv, context.getString(R.string.to_uses));
            holder.setBackgroundResource(R.id.coupons_item_receive_tv, R.drawable.course_item_no);
        }else{
        holder.setText(R.id.coupons_item_receive_tv, context.getString(R.string.useds));
        holder.setBackgroundResource(R.id.coupons_item_receive_tv, R.drawable.course_item_yes);

        }

        // A fresh listener is attached on each bind, so a recycled view's dialog always shows the
        // coupon it is currently bound to.
        holder.getView(R.id.coupons_item_receive_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               new HintDialog1(context,dataDTO.getUseExplain(),"","确定",true).show();
            }
        });
    }
}
