/*
 * Shows a week of daily values as rows. Each row prints the value, sets a ProgressView from it and
 * labels the weekday from the row's layout position, starting with Monday.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.ProgressView;

public class WeeklyAdapter extends BaseQuickAdapter<Double, BaseViewHolder> {
    private Double  maximum;

    public WeeklyAdapter() {
        super(R.layout.weekly_item);
    }

    public void setMaximum(Double maximum){
        this.maximum=maximum;
    }
    @Override
    protected void convert(BaseViewHolder holder, Double v) {
        holder.setText(R.id.week_item_time_tv,""+v);
        ProgressView progressView=holder.getView(R.id.week_item_view);

        // Progress is the value divided by 10, turned into a string and parsed back to a float.
        // For example, 45.0 gives 4.5, which is passed with 120 to setProgress; a null value
        // throws.
        progressView.setProgress(120,Float.parseFloat( String.valueOf((v/10))));

        // Positions 0 to 6 map to 星期一 through 星期日. Higher positions set no label, so a recycled
        // row would keep an older one.
        if (holder.getLayoutPosition()==0){
            holder.setText(R.id.week_item_tv,"星期一");
        }else if (holder.getLayoutPosition()==1){
            holder.setText(R.id.week_item_tv,"星期二");
        }else if (holder.getLayoutPosition()==2){
            holder.setText(R.id.week_item_tv,"星期三");
        }else if (holder.getLayoutPosition()==3){
            holder.setText(R.id.week_item_tv,"星期四");
        }
        else if (holder.getLayoutPosition()==4){
            holder.setText(R.id.week_item_tv,"星期五");
        }
        else if (holder.getLayoutPosition()==5){
            holder.setText(R.id.week_item_tv,"星期六");
        }
        else if (holder.getLayoutPosition()==6){
            holder.setText(R.id.week_item_tv,"星期日");
        }

    }
}
