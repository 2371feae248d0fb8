/*
 * Shows featured products as cards and routes taps to one of two detail screens. The caption
 * depends on a mode flag that the owner sets through setType. convert reads that flag on every
 * bind, so it should be set before items are bound. With type 1 the first three rows show rank
 * labels; otherwise they show a points-and-cash price.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.FeaturedProductsBean
import com.zenbeza.aiyou.util.GlideUtils

class FeaturedAdapter : BaseQuickAdapter<FeaturedProductsBean.DataDTO, BaseViewHolder>(R.layout.featured_item) {
    /**
     * Stays -1 until setType is called; only the value 1 switches the captions to rank labels.
     */
    var type1 = -1

    fun setType(type: Int) {
        type1 = type
    }

    override fun convert(holder: BaseViewHolder, item: FeaturedProductsBean.DataDTO) {
        // A null or empty image URL falls back to the local drawable in imageId.
        if (TextUtils.isEmpty(item.image)) {
            holder.setImageResource(R.id.featured_item_iv, item.imageId)
        } else {
            GlideUtils.loadImage(holder.getView(R.id.featured_item_iv), item.image)
        }
        // Only positions 0, 1 and 2 get caption text; rows at later positions skip this block
        // entirely.
        when (holder.position) {
            0 -> {
                if (type1 == 1) {
                    holder.setText(R.id.featured_item_tv, "NO.1")
                        .setText(R.id.featured_item_tv1, item.storeName)
                } else {
                    holder.setText(R.id.featured_item_tv1, item.storeName)
                    // Unlike the other adapters, this text has no "+", so integral 50.0 and price
                    // 10 give "50积分10元".
                    holder.setText(R.id.featured_item_tv, item.integral.toInt().toString() + "积分" + item.price + "元")
                }
            }
            1 -> {
                if (type1 == 1) {
                    holder.setText(R.id.featured_item_tv, "NO.2")
                        .setText(R.id.featured_item_tv1, item.storeName)
                } else {
                    holder.setText(R.id.featured_item_tv1, item.storeName)
                    holder.setText(R.id.featured_item_tv, item.integral.toInt().toString() + "积分" + item.price + "元")
                }
            }
            2 -> {
                if (type1 == 1) {
                    holder.setText(R.id.featured_item_tv, "NO.3")
                        .setText(R.id.featured_item_tv1, item.storeName)
                } else {
                    holder.setText(R.id.featured_item_tv1, item.storeName)
                    holder.setText(R.id.featured_item_tv, item.integral.toInt().toString() + "积分" + item.price + "元")
                }
            }
        }
        holder.getView<ConstraintLayout>(R.id.featured_item_cl).setOnClickListener {
            // A null isIntegral makes the tap do nothing. The value 1 opens the redemption
            // details, and any other value opens the product details.
            item.isIntegral?.let {
                if (it == 1) {
                    RedemptionDetailsActivity.start(context, item.id!!)
                }else{
                    ProductDetailsActivity.start(context,item.id!!)
                }
            }


        }

    }

}
