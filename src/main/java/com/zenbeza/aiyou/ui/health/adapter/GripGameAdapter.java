/*
 * Banner adapter whose items are drawable resource ids. Each page shows its image in
 * grip_game_item, and a tap opens GameWebActivity with the page position and an empty string.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.webview.GameWebActivity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GripGameAdapter extends BaseBannerAdapter<Integer> {

    private Context context;

    public GripGameAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        holder.itemView.findViewById(R.id.game_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the game opened depends on the page index,
                // not on which drawable the page shows.
                GameWebActivity.Companion.start(context, position, "");
            }
        });
        ((ImageView)(holder.itemView.findViewById(R.id.grip_item_iv))).setImageResource(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grip_game_item;
    }
}
