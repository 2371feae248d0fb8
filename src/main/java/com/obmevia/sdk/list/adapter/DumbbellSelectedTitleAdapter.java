/*
 * Holds a single-selection list of text titles for a RecyclerView, each optionally tagged with a
 * VIP or premium badge according to its id. setItems replaces the data and clamps the starting
 * selection. setSelectPos moves the highlight and redraws only the old and new rows, and
 * onBindViewHolder colors the selected row and shows its check image. A tap on a row goes through
 * setSelectPos and then reports an item to the registered OnItemSelectedListener, so selectPos is
 * the state shared by binding, clicks and callers.
 */
package com.obmevia.sdk.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.obmevia.sdk.utils.TintUtils;

import java.util.List;

public class DumbbellSelectedTitleAdapter extends RecyclerView.Adapter {
    private OnItemSelectedListener listener;

    /**
     * Index of the highlighted row; it stays -1 until setItems receives a non-empty list.
     */
    private int selectPos = -1;

    private List<AdapterItemData> items;

    /**
     * 初始化数据
     * @param itemData
     */
    public void setItems(int defSelectPos, List<AdapterItemData> itemData) {
        this.items = itemData;
        // A null or empty list keeps the previous selectPos. Otherwise an out-of-range default
        // falls back to the first row, e.g. defSelectPos 5 with three items becomes 0.
        if (itemData != null && !itemData.isEmpty()) {
            selectPos = defSelectPos;
            if (selectPos < 0 || selectPos > itemData.size() - 1) {
                selectPos = 0;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置选中位置
     * @param selPos
     * @return
     */
    public boolean setSelectPos(int selPos) {
        // Returns false, and redraws nothing, when the position is already selected or lies
        // outside the list; only a real move returns true.
        if (selectPos != selPos) {
            if (null != items && selPos >= 0 && selPos <= items.size() - 1) {
                int oldPos = selectPos;

                selectPos = selPos;
                notifyItemChanged(selectPos);
                // The old position is redrawn only if it still fits the current list, since it may
                // be -1 or left over from a longer list.
                if (oldPos >= 0 && oldPos <= items.size() - 1) {
                    notifyItemChanged(oldPos);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dumbbell_title_item_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Colors are resolved from the application context on every bind. A null entry skips
            // all view updates but still gets a click listener below.
            final AdapterItemData itemData = items.get(position);
            if (null != itemData) {
                holder.txtTV.setText(itemData.txt);
                int selectColor = ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(), R.color.ept_main_color);
                int disSelectColor = ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(), R.color.color_black_333333);
                holder.txtTV.setTextColor(selectPos == position ? selectColor : disSelectColor);

                if (itemData.id == DumbbellCourseActivity.TYPE_PREMIUM_COURSE) {
                    holder.tvTag.setVisibility(View.VISIBLE);
                    holder.tvTag.setText(R.string.optimization);
                    holder.tvTag.setBackgroundResource(R.drawable.red_bg_3dp);
                } else if (itemData.id == DumbbellCourseActivity.TYPE_VIP_COURSE) {//VIP
                    holder.tvTag.setVisibility(View.VISIBLE);
                    holder.tvTag.setText(R.string.str_vip);
                    holder.tvTag.setBackgroundResource(R.drawable.vip_bg_3dp);
                } else {
                    holder.tvTag.setVisibility(View.INVISIBLE);
                }

                if (selectPos == position) {
                    holder.selectedIV.setVisibility(View.VISIBLE);
                    holder.selectedIV.setImageDrawable(TintUtils.tintDrawable(holder.selectedIV.getDrawable(), R.color.ept_main_color,
                            false));
                } else {
                    holder.selectedIV.setVisibility(View.INVISIBLE);
                }
            }

            // The listener fires on every tap, including a tap on the row that is already
            // selected; in that case setSelectPos returns false and the item at selectPos is
            // reported instead of this row's captured item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean changed = setSelectPos(position);
                    if (null != listener) {
                        listener.onItemSelected(changed ? itemData : items.get(selectPos));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public static class AdapterItemData {
        public int id;
        public String txt;

        public AdapterItemData(int id, String txt) {
            this.id = id;
            this.txt = txt;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTag;
        private TextView txtTV;
        private ImageView selectedIV;

        public ItemViewHolder(View itemView) {
            super(itemView);

            tvTag = itemView.findViewById(R.id.tv_tag);
            txtTV = itemView.findViewById(R.id.txtTV);
            selectedIV = itemView.findViewById(R.id.selectedIV);
        }
    }

    /**
     * 回调
     */
    public interface OnItemSelectedListener {
        /**
         * 回调
         * @param itemData
         */
        void onItemSelected(AdapterItemData itemData);
    }

    /**
     * 设置监听器
     * @param aListener
     */
    public void setOnItemSelectedListener(OnItemSelectedListener aListener) {
        this.listener = aListener;
    }
}
