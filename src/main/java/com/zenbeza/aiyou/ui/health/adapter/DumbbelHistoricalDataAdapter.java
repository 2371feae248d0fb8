/*
 * Binds dumbbell history entries into item_dumbbell_data_skip rows. Each row shows the date part
 * of the creation time, the formatted sport duration and the calorie value to two decimals.
 * Entries created today are coloured orange.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.DumbbelHistoricalBean;
import com.zenbeza.aiyou.util.DateUtil;

public class DumbbelHistoricalDataAdapter extends BaseQuickAdapter<DumbbelHistoricalBean.ListDTO, BaseViewHolder> {
    int orange = Color.parseColor("#FF7F53");
    int black = Color.BLACK;
    public DumbbelHistoricalDataAdapter() {
        super(R.layout.item_dumbbell_data_skip);
    }

    @Override
    protected void convert(BaseViewHolder holder, DumbbelHistoricalBean.ListDTO item) {
        // Entries created today use the orange colour; others use black. Both
        // branches set all three views because holders are recycled.
        if (DateUtil.INSTANCE.isToday(item.getCreateTime())) {
            holder.setTextColor(R.id.m_tv_year_month, orange).setTextColor(R.id.m_tv_time, orange).setTextColor(R.id.m_tv_kcal, orange);
        } else {
            holder.setTextColor(R.id.m_tv_year_month, black).setTextColor(R.id.m_tv_time, black).setTextColor(R.id.m_tv_kcal, black);
        }
        // The first ten characters of createTime are taken, so a shorter string throws. sportTime
        // must parse as an int and calorie as a double, or binding throws. A calorie of 12.5 shows
        // as 12.50, using the default locale's decimal separator.
        holder.setText(R.id.m_tv_year_month, item.getCreateTime().substring(0,10))
                .setText(R.id.m_tv_time, DateUtil.INSTANCE.stringForTime(Integer.parseInt(item.getSportTime())))
                .setText(R.id.m_tv_kcal, String.format("%.2f",Double.parseDouble(item.getCalorie())));
    }
}
