/*
 * Shows dumbbell course series as a selectable side list, with a count badge and a type tag on
 * each row. setData swaps in a new series list through DiffUtil so only changed rows are redrawn.
 * setSelectSeries highlights a row by series id rather than by position. The updateNum, updateNums
 * and clearNums methods edit the per-series count map that onBindViewHolder reads for the badge
 * and getAllNums sums, and each selection or count change redraws the whole list.
 */
package com.obmevia.sdk.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 哑铃
 */
public class DumbbellSeriesAdapter extends RecyclerView.Adapter<DumbbellSeriesAdapter.SeriesViewHolder> {

    private Context mContext;
    private int type;
    private List<DumbbellSeriesVo> mSeriesList = new ArrayList<>();
    /**
     * Id of the highlighted series, matched against getSeriesId() while binding; it starts at 0,
     * so no row is highlighted unless a series has that id.
     */
    private int mSelectSeries;
    //系列计数<系列，未学习总数量>
    Map<Integer, Integer> mNumMap = new HashMap<>();

    public DumbbellSeriesAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    public void setData(List<DumbbellSeriesVo> seriesList) {
        // A null list is ignored and the current rows stay as they are.
        if (null == seriesList) return;

        if (this.mSeriesList != null) {
            // The diff runs with move detection on, and its updates are dispatched before the new
            // list becomes the backing list. Rows are matched by series id and count as unchanged
            // only by series name (see DiffCallBack).
            DiffCallBack diffCallBack = new DiffCallBack(this.mSeriesList, seriesList);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallBack, true);
            diffResult.dispatchUpdatesTo(DumbbellSeriesAdapter.this);
            this.mSeriesList = seriesList;
        } else {
            this.mSeriesList = seriesList;
            notifyDataSetChanged();
        }
    }

    public DumbbellSeriesVo getData(int pos) {
        // Returns null instead of throwing when pos is outside the current list.
        if (pos >= 0 && pos <= mSeriesList.size() - 1) {
            return mSeriesList.get(pos);
        }
        return null;
    }

    public void setSelectSeries(int seriesId) {
        if (mSelectSeries == seriesId)
            return;

        mSelectSeries = seriesId;
        notifyDataSetChanged();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.go_dumbbell_course_series_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        DumbbellSeriesVo series = mSeriesList.get(position);
        holder.mNameView.setText(series.getSeriesName());

        // A series with no entry in the count map shows 0, and a zero count hides the badge while
        // keeping its space (INVISIBLE).
        int num = 0;
        if (mNumMap.containsKey(series.getSeriesId())) {
            num = mNumMap.get(series.getSeriesId());
        }
        holder.mIndicationView.setText(String.valueOf(num));
        holder.mIndicationView.setVisibility(num == 0 ? View.INVISIBLE : View.VISIBLE);

        if (mSelectSeries == series.getSeriesId()) {
            holder.itemView.setBackgroundResource(R.drawable.white_bg);
            holder.mNameView.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.gray_bg_white_line);
            holder.mNameView.setTextColor(mContext.getResources().getColor(R.color.color_grey_999999));

        }

        // Only the first matching tag is shown, in this order: VIP, series type 3, excellent, FV,
        // free. A series matching none hides the tag and frees its space (GONE).
        if (series.isVipSeries()) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(R.string.str_vip);
            holder.tvTag.setBackgroundResource(R.drawable.vip_bg_3dp);
        } else if (series.getSeriesType() == 3) {//NEW属性
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText("NEW");
            holder.tvTag.setBackgroundResource(R.drawable.gray_bg_3dp);
        } else if (series.isExcellentSeries()) {//优课属性
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(R.string.optimization);
            holder.tvTag.setBackgroundResource(R.drawable.red_bg_3dp);
        } else if (series.isFVSeries()) {
            holder.tvTag.setVisibility(View.VISIBLE);
            // The FV tag uses an image background with empty text.
            holder.tvTag.setText("");
            holder.tvTag.setBackgroundResource(R.mipmap.v_f_ico);
        } else if (series.isNormalSeries()) {//免费
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(R.string.str_free);
            holder.tvTag.setBackgroundResource(R.drawable.free_green_bg_3dp);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
    }

    @Override

    public int getItemCount() {
        return mSeriesList.size();
    }

    public void updateNum(int seriesId, int num) {
        mNumMap.put(seriesId, num);
        notifyDataSetChanged();
    }

    /**
     * 更新系列数量数据
     *
     * @param map
     */
    public void updateNums(HashMap<Integer, Integer> map) {
        // The given map is copied, so later changes by the caller do not reach the badges until
        // updateNums is called again.
        mNumMap = new HashMap<>(map);
        notifyDataSetChanged();
    }

    public void clearNums() {
        mNumMap.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取所有数量
     *
     * @return
     */
    public int getAllNums() {
        // Adds up every stored count, e.g. {1=2, 4=3} gives 5; an empty map gives 0.
        int num = 0;

        for (Map.Entry<Integer, Integer> entry : mNumMap.entrySet()) {
            num += entry.getValue();
        }

        return num;
    }

    static class SeriesViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView mNameView;
        TextView mIndicationView;
        TextView mNewTip;
        TextView tvTag;

        SeriesViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mNameView = itemView.findViewById(R.id.nameView);
            mIndicationView = itemView.findViewById(R.id.indicatorView);
            mNewTip = itemView.findViewById(R.id.new_tip);
            tvTag = itemView.findViewById(R.id.tv_tag);
        }
    }

    public class DiffCallBack extends DiffUtil.Callback {

        private List<DumbbellSeriesVo> mOldDatas, mNewDatas;

        public DiffCallBack(List<DumbbellSeriesVo> mOldDatas, List<DumbbellSeriesVo> mNewDatas) {
            this.mOldDatas = mOldDatas;
            this.mNewDatas = mNewDatas;
        }

        @Override
        public int getOldListSize() {
            return mOldDatas != null ? mOldDatas.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewDatas != null ? mNewDatas.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same item when their series ids match, so a renamed series keeps
            // its row and is only rebound.
            return mOldDatas.get(oldItemPosition).getSeriesId() == (mNewDatas.get(newItemPosition).getSeriesId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            DumbbellSeriesVo oldVo = mOldDatas.get(oldItemPosition);
            DumbbellSeriesVo newVo = mNewDatas.get(newItemPosition);

            String oldName = oldVo.getSeriesName();
            String newName = newVo.getSeriesName();
            // A null or empty old name never counts as unchanged, so such rows are always rebound.
            // For example, id 7 going from "Arms" to "Arms" is left alone, while "Arms" to "Arm"
            // is redrawn.
            return !TextUtils.isEmpty(oldName) && oldName.equals(newName);
        }
    }
}
