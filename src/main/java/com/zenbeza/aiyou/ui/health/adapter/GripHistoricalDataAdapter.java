/*
 * Two-level history list for grip data: each HistoricalTimeBean row is one day with its totals.
 * Tapping a row expands a nested RecyclerView of GripHistoricalSecondaryAdapter entries whose
 * createTime contains that day's time string. setContext and setGripDataModel must be called
 * before rows bind, because convert reads colours from context and nested entries from list. The
 * expanded state lives in each item's select flag, which convert reads to rebuild or clear the
 * nested list when a holder is rebound.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.GripFragmentBean;
import com.zenbeza.aiyou.ui.health.bean.HistoricalTimeBean;
import com.zenbeza.aiyou.util.DateUtil;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.zenbeza.aiyou.util.TexteViewUtils;
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr;

import java.util.ArrayList;
import java.util.List;

//渐握力历史数据一级
public class GripHistoricalDataAdapter extends BaseQuickAdapter<HistoricalTimeBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the nested adapter created by the most recent tap. Each tap replaces it, while convert
     * builds its own local adapter instead.
     */
    private GripHistoricalSecondaryAdapter gripHistoricalSecondaryAdapter;
    /**
     * Holds every detail entry across all days. It starts empty, so rows bound before
     * setGripDataModel expand to nothing. The caller's list is kept by reference, not copied.
     */
    private List<GripFragmentBean.ListDTO> list = new ArrayList<>();
    public GripHistoricalDataAdapter() {
        super(R.layout.item_historical_data_skip);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    //渐握力历史数据
    public void setGripDataModel(List<GripFragmentBean.ListDTO> list) {
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoricalTimeBean item) {
        holder.setText(R.id.m_tv_kcal, item.getNum()).setText(R.id.m_tv_number, item.getSports()).setText(R.id.m_tv_time, item.getKcal());
        // A row counts as today when its time string is a substring of the string getDateByString
        // returns.
        if (DateUtil.INSTANCE.getDateByString().contains(item.getTime())) {
            holder.setTextColor(R.id.m_tv_year_month, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_kcal, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_number, context.getResources().getColor(R.color.bg_orange)).setTextColor(R.id.m_tv_time, context.getResources().getColor(R.color.bg_orange));
            // Dashes become slashes and the todays suffix is appended. The span passed to
            // textViewSize with size 30 is the last 7 characters outside Chinese and the last 4 in
            // Chinese. For example, a 17-character s gives the span 10 to 17 outside Chinese,
            // which assumes the suffix has that length in each language.
            String s = item.getTime().replaceAll("-", "/") + context.getString(R.string.todays);
            // Any language code containing "zh" takes the Chinese span length.
            if (!AppSysMgr.getLanguage().contains("zh"))
                TexteViewUtils.textViewSize(s, s.length() - 7, s.length(), 30, (TextView) holder.getView(R.id.m_tv_year_month));
            else
                TexteViewUtils.textViewSize(s, s.length() - 4, s.length(), 30, (TextView) holder.getView(R.id.m_tv_year_month));
        } else {
            holder.setTextColor(R.id.m_tv_year_month, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_kcal, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_number, context.getResources().getColor(R.color.tv_black_4)).setTextColor(R.id.m_tv_time, context.getResources().getColor(R.color.tv_black_4));
            holder.setText(R.id.m_tv_year_month, item.getTime().replaceAll("-","/"));
        }
        // Restore this row's own expanded state, since the view may have been recycled.
        if (item.isSelect()) {
            // Rebuilding from list on each bind keeps the nested rows tied to this item. An entry
            // is included when its createTime contains the row's time string.
            GripHistoricalSecondaryAdapter rowAdapter = new GripHistoricalSecondaryAdapter();
            rowAdapter.setContext(context);
            RecyclerViewUtils.setRecyclerViewAdapter(context, (RecyclerView) holder.getView(R.id.skip_rv), rowAdapter, RecyclerViewUtils.VERTICAL);
            List<GripFragmentBean.ListDTO> rowList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCreateTime().contains(item.getTime())) {
                    rowList.add(list.get(i));
                }
            }
            rowAdapter.setNewInstance(rowList);
            holder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_down_gray);
        } else {
            ((RecyclerView) holder.getView(R.id.skip_rv)).setAdapter(null);
            holder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_right_gray1);
        }
        // Each tap rebuilds the nested adapter and the filtered list before toggling. A collapsed
        // row is filled and its select flag set; an expanded row is emptied and its flag cleared.
        // Only the item flag, the nested list and the arrow change; the outer adapter is not
        // notified.
        holder.getView(R.id.skip_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gripHistoricalSecondaryAdapter = new GripHistoricalSecondaryAdapter();
                gripHistoricalSecondaryAdapter.setContext(context);
                RecyclerViewUtils.setRecyclerViewAdapter(context, (RecyclerView) holder.getView(R.id.skip_rv), gripHistoricalSecondaryAdapter, RecyclerViewUtils.VERTICAL);
                List<GripFragmentBean.ListDTO> secondaryList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCreateTime().contains(item.getTime())) {
                        secondaryList.add(list.get(i));
                    }
                }
                if (!item.isSelect()) {
                    gripHistoricalSecondaryAdapter.setNewInstance(secondaryList);
                    item.setSelect(true);
                    holder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_down_gray);
                } else {
                    gripHistoricalSecondaryAdapter.setNewInstance(new ArrayList<>());
                    item.setSelect(false);
                    holder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_right_gray1);
                }
            }
        });
    }
}
