/*
 * Binds top-level category tiles using the same layout as the subcategory tiles. The name is
 * always set, and the picture is loaded as a circle when present.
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

public class ShopFirstAdapter1 extends BaseQuickAdapter<ShopFirstBean.DataDTO, BaseViewHolder> {

    public Context context;

    public ShopFirstAdapter1() {
        super(R.layout.shop_first_item);
        addChildClickViewIds(R.id.shop_first_item_rl);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopFirstBean.DataDTO item) {
        holder.setText(R.id.shop_first_item_tv, item.getCateName());
        // Uri.parse does not accept null, so rows without a pic skip loading, and the image view
        // keeps whatever it last showed.
        if (item.getPic() != null) {
            GlideEngine.getInstance().loadCircle(context,
                    Uri.parse(item.getPic()), (ImageView) holder.getView(R.id.shop_first_item_iv));
        }
    }
}
