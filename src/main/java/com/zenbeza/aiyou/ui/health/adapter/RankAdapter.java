/*
 * Leaderboard adapter for rank_item rows. Each row shows its rank from the layout position, the
 * user's name and avatar, a value whose form depends on type, and a like icon and count.
 * setContext, setType and setPositions configure the adapter before binding. Taps on rank_ll are
 * registered as child clicks for the owner's listener.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.internal.LinkedTreeMap;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.RankBean;
import com.zenbeza.aiyou.util.GlideEngine;
import com.zenbeza.aiyou.util.TexteViewUtils;

import java.util.ArrayList;

public class RankAdapter extends BaseQuickAdapter<RankBean.ContentDTO, BaseViewHolder> {
    private int type;
    private int positions;
    private Context context;

    public RankAdapter() {
        super(R.layout.rank_item);
        // Registers rank_ll so BaseQuickAdapter routes its taps to the child-click listener the
        // owner sets.
        addChildClickViewIds(R.id.rank_ll);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    @Override
    protected void convert(BaseViewHolder holder, RankBean.ContentDTO item) {
        // Type 1 shows calorie to two decimals with the kcal unit and passes the last two
        // characters as the span. Type 0 and any other value show num with the quantity unit and
        // pass only the last character. For example, num 15 with a one-character unit gives a
        // three-character string and the span 2 to 3.
        if (type == 0) {
            String messages = item.getNum() + context.getString(R.string.quantity_units);
            TexteViewUtils.textViewSize(messages, messages.length() - 1, messages.length(), 26, (TextView) holder.getView(R.id.rank_item_kcal_tv));
        } else if (type == 1) {
            String messages = String.format("%.2f", item.getCalorie()) + context.getString(R.string.kcal_unit);
            TexteViewUtils.textViewSize(messages, messages.length() - 2, messages.length(), 26, (TextView) holder.getView(R.id.rank_item_kcal_tv));
        } else {
            String messages = item.getNum() + context.getString(R.string.quantity_units);
            TexteViewUtils.textViewSize(messages, messages.length() - 1, messages.length(), 26, (TextView) holder.getView(R.id.rank_item_kcal_tv));
        }
        // The rank is the layout position plus one, so the first row shows 1. The nickname falls
        // back to the username only when it is null, so an empty nickname shows blank.
        holder.setText(R.id.rank_item_number_tv, (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.rank_item_name_tv, item.getNickname() == null ? item.getUsername() : item.getNickname());

        // A null avatar is passed to loadCircle as an empty Uri instead of being parsed.
        if (item.getAvatar() == null)
            GlideEngine.getInstance().loadCircle(context, Uri.parse(""), (ImageView) holder.getView(R.id.rank_item_iv));
        else
            GlideEngine.getInstance().loadCircle(context, Uri.parse(item.getAvatar()), (ImageView) holder.getView(R.id.rank_item_iv));

        // Any non-zero positions gives every row the selected icon. With 0, each row's icon
        // follows its own userThumb.
        if (positions != 0) {
            holder.setImageResource(R.id.rank_item_num_iv, R.mipmap.leaderboard_select);
        } else {
            if (item.getUserThumb() == null) {
                holder.setImageResource(R.id.rank_item_num_iv, R.mipmap.leaderboard_un);
            } else {
                // userThumb arrives as a Gson LinkedTreeMap, and Gson reads untyped JSON numbers
                // as doubles. A status of 1 therefore becomes "1.0" and is compared as text. A map
                // without status throws on toString.
                if (((LinkedTreeMap) item.getUserThumb()).get("status").toString().equals("1.0")) {
                    holder.setImageResource(R.id.rank_item_num_iv, R.mipmap.leaderboard_select);
                } else {
                    holder.setImageResource(R.id.rank_item_num_iv, R.mipmap.leaderboard_un);
                }
            }
        }

        // userThumbs is cast to ArrayList, and its size is shown as the like count; null shows 0.
        if (item.getUserThumbs() != null)
            holder.setText(R.id.rank_item_num_tv, ((ArrayList) item.getUserThumbs()).size() + "");
        else
            holder.setText(R.id.rank_item_num_tv, "0");
    }
}
