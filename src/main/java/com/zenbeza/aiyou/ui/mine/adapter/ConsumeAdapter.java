/*
 * Renders sport points log entries, each with a sport type label, a calorie-to-points summary, a
 * styled points value and the creation date. All localized strings come from the constructor's
 * context.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.bean.SportIntegralLogListBean;
import com.zenbeza.aiyou.util.TexteViewUtils;

public class ConsumeAdapter extends BaseQuickAdapter<SportIntegralLogListBean.ContentDTO, BaseViewHolder> {
   private Context context;
    public ConsumeAdapter(Context context) {
        super(R.layout.consume_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SportIntegralLogListBean.ContentDTO item) {
        // Sport types 1, 2 and 3 pick jump rope, dumbbell and grip labels. Any other type sets no
        // text, so a recycled row keeps its previous label.
        if (item.getSportType()==1){
            holder.setText(R.id.consume_item_type_tv,context.getString(R.string.jump_ropes));
        }else if (item.getSportType()==2){
            holder.setText(R.id.consume_item_type_tv,context.getString(R.string.dumbbels));
        }
        else if (item.getSportType()==3){
            holder.setText(R.id.consume_item_type_tv,context.getString(R.string.grips));
        }
        String value="+"+item.getIntegral()+" "+context.getString(R.string.integrals);

        // The calorie value is formatted to one decimal place, so 12.345 shows as 12.3.
        holder.setText(R.id.consume_item_qk_tv,"消耗"+ String.format("%.1f",item.getCalorie())+"Kacl转换"+item.getIntegral()+"积分");
        // Styling covers index 1, just after the plus sign, up to length minus 3, at size 48.
        TexteViewUtils.textViewSize(value,1,value.length()-3,48,(TextView) holder.getView(R.id.consume_item_fen_tv));
        // This keeps the first ten characters of createTime. A shorter string makes substring
        // throw.
        holder.setText(R.id.consume_item_time_tv,item.getCreateTime().substring(0,10));

    }
}
