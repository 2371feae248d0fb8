/*
 * Plain RecyclerView adapter for skip_mode_item cells built from a SkipModeBean list. Each cell
 * shows the bean's text and image, hides its container when isShow is false, and hides the second
 * icon at positions 0 and 4. Taps are not handled here: the cell's position is posted on the
 * Configs.SKIPMODE channel through EventUtils.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.ruffian.library.widget.RConstraintLayout;

import java.util.List;

public class MAdapter extends RecyclerView.Adapter {
    private Context context;
    private int position1 = -1;
    private boolean isAllOpen = false;

    private int selectPosition = -1;

    public MAdapter(Context context, List<SkipModeBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.skip_mode_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        if (mDatas.get(position).isShow()) {
            vh.constraintLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the cell's space, so the other cells stay in place.
            vh.constraintLayout.setVisibility(View.INVISIBLE);
        }
        // The check uses adapter positions, not bean data, so which cells lose iv1 depends on list
        // order.
        if (position == 0 || position == 4) {
            vh.iv1.setVisibility(View.GONE);
        } else {
            vh.iv1.setVisibility(View.VISIBLE);
        }
        vh.tv.setText(mDatas.get(position).getText());
        vh.iv.setImageResource(mDatas.get(position).getImage());

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position captured when this cell was bound. notifyDataSetChanged
                // rebinds cells, which refreshes the captured value.
                EventUtils.get(Configs.SKIPMODE, Integer.class).post(position);
            }
        });
    }


    /**
     * notifyDataSetChanged rebinds every visible cell after the position is stored.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Kept by reference from the constructor and read directly by getItemCount and binding.
     * Changes to it show only after a notify call.
     */
    private List<SkipModeBean> mDatas;

    /**
     * Looks up the four child views once per inflated cell, so binding does not repeat
     * findViewById.
     */
    class VH extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView iv;
        public ImageView iv1;
        public RConstraintLayout constraintLayout;

        public VH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.skip_mode_item_tv);
            iv = itemView.findViewById(R.id.skip_mode_item_iv);
            iv1 = itemView.findViewById(R.id.skip_mode_item_iv1);
            constraintLayout = itemView.findViewById(R.id.skip_mode_item_cl);
        }
    }
}
