/*
 * Pairs ShopHotBean.DataDTO entries with the shop2_new_item row layout, giving a BaseQuickAdapter
 * that a RecyclerView can use to show one row per entry.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean

class ShoppingCarAdapter : BaseQuickAdapter<ShopHotBean.DataDTO, BaseViewHolder>(R.layout.shop2_new_item) {
    override fun convert(holder: BaseViewHolder, item: ShopHotBean.DataDTO) {

    }
}
