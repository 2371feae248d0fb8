/*
 * Binds run entries as nested history rows reusing item_historical_data_skip, showing sport time
 * and calories with the arrow hidden and the kcal view removed. Rows created today use orange
 * text. Tapping a row opens StartRunningActivity in OFFLINE mode with the entry's times, calories,
 * formatted duration and distance. setContext must be called first, because the colours and the
 * launch both use it.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum;
import com.zenbeza.aiyou.ui.health.activity.StartRunningActivity;
import com.zenbeza.aiyou.ui.health.bean.RunHistoryBean;
import com.zenbeza.aiyou.util.DateUtil;

public class RunHistoricalSecondaryAdapter extends BaseQuickAdapter<RunHistoryBean.ListDTO, BaseViewHolder> {
    private Context context;
    public RunHistoricalSecondaryAdapter() {
        super(R.layout.item_historical_data_skip);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RunHistoryBean.ListDTO item) {
        holder.getView(R.id.skip_iv).setVisibility(View.INVISIBLE);
        // m_tv_kcal is GONE but is still coloured below. In this layout m_tv_number carries the
        // duration and m_tv_time carries the calories.
        holder.getView(R.id.m_tv_kcal).setVisibility(View.GONE);
        // sportTime must parse as an int and calorie as a double; a calorie of 80 shows as 80.00.
        // The year-month label is blanked so a recycled row shows no date.
        holder.setText(R.id.m_tv_number, DateUtil.INSTANCE.stringForTime(Integer.parseInt(item.getSportTime()))).setText(R.id.m_tv_time, String.format("%.2f", Double.parseDouble(item.getCalorie()))).setText(R.id.m_tv_year_month, "");
        // Today is detected by createTime containing the string getDateByString returns.
        if (item.getCreateTime().contains(DateUtil.INSTANCE.getDateByString())) {
            holder.setTextColor(R.id.m_tv_kcal, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_number, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_time, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_year_month, context.getResources().getColor(R.color.bg_orange));
        } else {
            holder.setTextColor(R.id.m_tv_kcal, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_number, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_time, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_year_month, context.getResources().getColor(R.color.tv_black_4));
        }
        holder.getView(R.id.skip_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start and end times drop their last two characters and get "00" appended, so a
                // time ending in ":37" is passed ending in ":00". A time shorter than two
                // characters throws.
                StartRunningActivity.Companion.start(context, RunTypeEnum.OFFLINE, 0,
                        item.getStartTime().substring(0,item.getStartTime().length() - 2) + "00", item.getEndTime().substring(0,item.getEndTime().length() - 2) + "00",
                        item.getCalorie(),
                        DateUtil.INSTANCE.stringForTime(Integer.parseInt(item.getSportTime())),
                        item.getDistance());
            }
        });
    }
}
