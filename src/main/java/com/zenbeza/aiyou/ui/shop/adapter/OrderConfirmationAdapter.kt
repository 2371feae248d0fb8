/*
 * Renders each cart line on the order confirmation screen: a photo loaded through GlideEngine, the
 * product name, the chosen SKU with its own price, and the quantity.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.ConfirmBean
import com.zenbeza.aiyou.util.GlideEngine

class OrderConfirmationAdapter: BaseQuickAdapter<ConfirmBean.DataBean.CartInfoBean, BaseViewHolder>(R.layout.order_confirmation_item) {
    override fun convert(holder: BaseViewHolder, item: ConfirmBean.DataBean.CartInfoBean) {

        GlideEngine.getInstance().loadPhoto(context, Uri.parse(item.productInfo.image),holder.getView<ImageView>(R.id.order_shop_iv))
        // The price comes from attrInfo, not from productInfo itself, and a cartNum of 2 shows as
        // "x2".
        holder.setText(R.id.order_shop_name_tv,item.productInfo.storeName)
            .setText(R.id.order_shop_sku_tv,item.productInfo.attrInfo.sku)
            .setText(R.id.order_shop_price_tv,"￥"+item.productInfo.attrInfo.price)
            .setText(R.id.order_shop_num_tv,"x"+item.cartNum)
    }
}
