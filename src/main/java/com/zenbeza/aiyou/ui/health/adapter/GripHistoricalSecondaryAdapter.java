/*
 * Binds individual grip entries as rows in the nested list of GripHistoricalDataAdapter, reusing
 * item_historical_data_skip with the arrow hidden. Each row shows the count, the formatted sport
 * time and the speed to one decimal. Offline entries get a label, and entries created today use
 * orange text. setContext must be called before binding because convert reads strings and colours
 * from it.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.GripFragmentBean;
import com.zenbeza.aiyou.util.DateUtil;

//渐握力历史数据二级
public class GripHistoricalSecondaryAdapter extends BaseQuickAdapter<GripFragmentBean.ListDTO, BaseViewHolder> {
    private Context context;
    public GripHistoricalSecondaryAdapter() {
        super(R.layout.item_historical_data_skip);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GripFragmentBean.ListDTO item) {
        // An entry counts as offline when its modelText contains the offlines string. Otherwise
        // the label is cleared, so a recycled row drops the previous entry's label.
        if (item.getModelText().contains(context.getString(R.string.offlines))) {
            holder.setText(R.id.m_tv_year_month, context.getString(R.string.offline_data));
        } else {
            holder.setText(R.id.m_tv_year_month, "");
        }
        holder.getView(R.id.skip_iv).setVisibility(View.INVISIBLE);
        // sportTime must parse as an int. Speed is turned into a string and reparsed as a double,
        // so a speed of 4 prints as 4.0.
        holder.setText(R.id.m_tv_kcal, item.getNum() + "").setText(R.id.m_tv_number, DateUtil.INSTANCE.stringForTime(Integer.parseInt(item.getSportTime()))).setText(R.id.m_tv_time, String.format("%.1f", Double.parseDouble(item.getSpeed() + "")));
        // Today is detected by createTime containing the string getDateByString returns.
        if (item.getCreateTime().contains(DateUtil.INSTANCE.getDateByString())) {
            holder.setTextColor(R.id.m_tv_kcal, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_number, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_time, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_year_month, context.getResources().getColor(R.color.bg_orange));
        } else {
            holder.setTextColor(R.id.m_tv_kcal, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_number, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_time, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_year_month, context.getResources().getColor(R.color.tv_black_4));
        }
    }
}
