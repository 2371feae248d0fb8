/*
 * Binds subcategory tiles, each showing a child category's name and picture. The tile is
 * registered as a child-click view for the hosting screen.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean;
import com.zenbeza.aiyou.util.GlideEngine;

public class ShopFirstAdapter extends BaseQuickAdapter<ShopFirstBean.DataDTO.ChildrenDTO, BaseViewHolder> {

    public Context context;

    public ShopFirstAdapter() {
        super(R.layout.shop_first_item);
        addChildClickViewIds(R.id.shop_first_item_rl);
    }

    /**
     * Should be set before rows are bound, since convert passes it to the image loader.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopFirstBean.DataDTO.ChildrenDTO item) {
        holder.setText(R.id.shop_first_item_tv, item.getCateName());
        // Uri.parse throws a NullPointerException on a null string, so each child is expected to
        // carry a pic.
        GlideEngine.getInstance().loadPhoto(context,
                Uri.parse(item.getPic()), (ImageView) holder.getView(R.id.shop_first_item_iv));
    }
}
