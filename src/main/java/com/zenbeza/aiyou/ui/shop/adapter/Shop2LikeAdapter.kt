/*
 * Binds the may-like strip with an image and a store name per item. It sets a row click that opens
 * redemption details when isIntegral is 1, and product details when isIntegral is null or any
 * other value.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.GlideUtils
import com.ruffian.library.widget.RConstraintLayout

class Shop2LikeAdapter :
    BaseQuickAdapter<ShopHotBean.DataDTO, BaseViewHolder>(R.layout.shop_like_item) {
    override fun convert(holder: BaseViewHolder, item: ShopHotBean.DataDTO) {
        GlideUtils.loadImage(holder.getView(R.id.like_item_iv), item.image)
        holder.setText(R.id.like_item_tv, item.storeName)

        // The listener is replaced on each bind, so it captures the item currently bound to this
        // holder rather than one from an earlier bind.
        holder.getView<RConstraintLayout>(R.id.like_item_cl).setOnClickListener {
            if (item.isIntegral != null) {
                if (item.isIntegral == 1) {
                    RedemptionDetailsActivity.start(
                        context, item.id
                    )
                } else {
                    ProductDetailsActivity.start(
                        context, item.id
                    )
                }

            } else {
                ProductDetailsActivity.start(
                    context, item.id
                )
            }


        }
    }
}
