/*
 * Shows product search results with an image, the name, price and otPrice, each price prefixed
 * with ￥. Tapping a row opens product details.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.ProductsSearchBean
import com.zenbeza.aiyou.util.GlideUtils

class SearchAdapter : BaseQuickAdapter<ProductsSearchBean.DataDTO, BaseViewHolder>(R.layout.search_adapter_item) {
    override fun convert(holder: BaseViewHolder, item: ProductsSearchBean.DataDTO) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.search_item_iv), item.image)
        holder.setText(R.id.search_item_name_tv,item.storeName)
            .setText(R.id.search_item_money_tv,"￥"+item.price)
            .setText(R.id.search_item_money_tv1,"￥"+item.otPrice)

        // Every row opens ProductDetailsActivity with the item id; this list has no redemption
        // branch, unlike the featured and new-product lists.
        holder.getView<ConstraintLayout>(R.id.search_item_cl).setOnClickListener {
            ProductDetailsActivity.start(context,item.id!!)
        }

    }
}
