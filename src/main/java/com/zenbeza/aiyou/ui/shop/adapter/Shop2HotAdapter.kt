/*
 * Binds the popular-products list, where each row shows an image, a name, a price and a sales
 * count. The first three positions get rank backgrounds and badges. The row's original background
 * is cached in a view tag so that recycled rows past rank three get it back. Tapping a row opens
 * redemption details for points items and product details otherwise.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.HotGroomListBean
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.TexteViewUtils

class Shop2HotAdapter :
    BaseQuickAdapter<HotGroomListBean.DataDTO.ListDTO, BaseViewHolder>(R.layout.shop2_hot_item) {
    override fun convert(holder: BaseViewHolder, item: HotGroomListBean.DataDTO.ListDTO) {
        GlideUtils.loadImage(holder.getView(R.id.hot_item_iv), item.image)
        // sales and ficti are summed inside the parentheses before being joined to the text; for
        // example, 12 and 30 show as 42 between the label and the unit.
        holder.setText(R.id.hot_item_num_tv, "销量" + (item.sales + item.ficti) + "件")
            .setText(R.id.hot_item_tv, item.storeName)
        TexteViewUtils.textViewSize(
            "￥" + item.price,
            0,
            1,
            30,
            holder.getView(R.id.hot_item_price_tv)
        )
        // The first three ranks get their own background and badge
        var shop2Hot = holder.getView<ConstraintLayout>(R.id.shop2_hot_item)
        // The first bind saves the layout's own background. It is wrapped in a list so that the
        // tag is non-null even when that background is null, which keeps the save from running
        // again on a recycled view that already carries a rank drawable.
        if (shop2Hot.getTag(R.id.shop2_hot_item) == null) {
            shop2Hot.setTag(R.id.shop2_hot_item, listOf(shop2Hot.background))
        }
        // Positions 0 to 2 replace the background and badge. For example, a holder first shown at
        // 0 and later rebound at 5 falls to else and gets the saved drawable and an empty badge.
        when (holder.position) {
            0 -> {
                shop2Hot.background = context.getDrawable(R.drawable.shop_hot_item_bg1)
                holder.setImageResource(R.id.hot_item_iv1, R.mipmap.hot_item_one)
            }

            1 -> {
                shop2Hot.background = context.getDrawable(R.drawable.shop_hot_item_bg2)
                holder.setImageResource(R.id.hot_item_iv1, R.mipmap.hot_item_two)
            }

            2 -> {
                shop2Hot.background = context.getDrawable(R.drawable.shop_hot_item_bg3)
                holder.setImageResource(R.id.hot_item_iv1, R.mipmap.hot_item_three)
            }

            else -> {
                shop2Hot.background = (shop2Hot.getTag(R.id.shop2_hot_item) as List<*>)[0] as Drawable?
                holder.setImageDrawable(R.id.hot_item_iv1, null)
            }
        }

        holder.getView<ConstraintLayout>(R.id.shop2_hot_item).setOnClickListener {
            // An isIntegral value of 1 selects redemption details; null or any other value opens
            // product details.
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
