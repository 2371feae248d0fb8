/*
 * Binds each product into the shop2_new_item layout: GlideUtils loads its image into new_item_iv
 * and its storeName fills new_item_name_tv. No click ids are registered, so this cell reports no
 * child clicks.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.GlideUtils

/** Gift product cell of the shop tab (picture and name); Shop2Adapter keeps a field of it but builds none. */
class Shop2GiftAdapter : BaseQuickAdapter<ShopHotBean.DataDTO, BaseViewHolder>(R.layout.shop2_new_item) {
    override fun convert(holder: BaseViewHolder, item: ShopHotBean.DataDTO) {
        GlideUtils.loadImage(holder.getView(R.id.new_item_iv), item.image)
        holder.setText(R.id.new_item_name_tv, item.storeName)
    }
}
