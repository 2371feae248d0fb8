/*
 * Binds each points-shop item: its name, a price line joining the cash price and productintegral
 * points, otPrice in a second text view, and its image.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.IntegralBean
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.TexteViewUtils

class Shop2IntegralAdapter :
    BaseQuickAdapter<IntegralBean.DataDTO, BaseViewHolder>(R.layout.shop2_integral_item) {
    override fun convert(holder: BaseViewHolder, item: IntegralBean.DataDTO) {
        holder.setText(R.id.new_item_name_tv, item.storeName)
            .setText(R.id.new_item_tv, "￥" + item.price + "+" + item.productintegral + "积分")
            .setText(R.id.new_item_tv1, "￥" + item.otPrice)

        // textViewline is applied only to the otPrice view.
        TexteViewUtils.textViewline((holder.getView(R.id.new_item_tv1)))
        GlideUtils.loadImage(holder.getView(R.id.new_item_iv), item.image)
    }
}
