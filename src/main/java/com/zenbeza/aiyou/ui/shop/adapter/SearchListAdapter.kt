/*
 * Renders the same search-result data as SearchAdapter in a product-list layout. It loads the
 * image through GlideEngine, sets the plain texts, and then passes both price views through
 * TexteViewUtils.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.ProductsSearchBean
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.TexteViewUtils

class SearchListAdapter : BaseQuickAdapter<ProductsSearchBean.DataDTO, BaseViewHolder>(R.layout.product_list_item) {
    override fun convert(baseViewHolder: BaseViewHolder, item: ProductsSearchBean.DataDTO) {
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(item.image), baseViewHolder.getView<ImageView>(R.id.product_item_iv))
        // zj_tv holds price and dz_tv holds otPrice.
        baseViewHolder.setText(R.id.product_item_tv, item.storeName)
            .setText(R.id.product_item_zj_tv, "￥" + item.price)
            .setText(R.id.product_item_dz_tv, "￥" + item.otPrice)
        // Applied only to the otPrice view, after its text has been set.
        TexteViewUtils.textViewline(
            baseViewHolder.getView<TextView>(R.id.product_item_dz_tv)
        )
        // Passes the same "￥"+price string already set on zj_tv, with indices 0 to 1 covering the
        // ￥ sign and 20 as the size argument. The price is not reformatted, so 12.5 gives "￥12.5".
        TexteViewUtils.textViewSize(
            "￥" + item.price, 0, 1, 20,
            baseViewHolder.getView(R.id.product_item_zj_tv)
        )
        baseViewHolder.getView<View>(R.id.product_item_rl).setOnClickListener {
            ProductDetailsActivity.start(context,item.id!!)
        }

    }
}
