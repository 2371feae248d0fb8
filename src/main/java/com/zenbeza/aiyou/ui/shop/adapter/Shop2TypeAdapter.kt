/*
 * Binds each shop category entry to a row by showing its name, loading its picture through
 * GlideUtils, and registering the row container so taps reach the adapter's child-click listener.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.util.GlideUtils

class Shop2TypeAdapter: BaseQuickAdapter<ShopFirstBean.DataDTO, BaseViewHolder>(R.layout.shop2_type_item2) {
    override fun convert(holder: BaseViewHolder, item: ShopFirstBean.DataDTO) {
        holder.setText(R.id.shop2_tv,item.cateName)
        GlideUtils.loadImage(holder.getView(R.id.shop2_iv),item.pic)
        addChildClickViewIds(R.id.shop2_cl)
    }
}
