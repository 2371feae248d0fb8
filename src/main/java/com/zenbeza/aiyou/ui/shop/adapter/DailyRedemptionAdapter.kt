/*
 * Binds each daily-redemption product to a row showing its image (loaded through GlideUtils), a
 * combined points-and-cash price, its name and its remaining stock.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.FeaturedProductsBean
import com.zenbeza.aiyou.util.GlideUtils

class DailyRedemptionAdapter :
    BaseQuickAdapter<FeaturedProductsBean.DataDTO, BaseViewHolder>(R.layout.daily_redemption_item) {
    override fun convert(holder: BaseViewHolder, item: FeaturedProductsBean.DataDTO) {
        // Registers the row container for child clicks, so taps go to the owner's child click
        // listener instead of being handled here.
        addChildClickViewIds(R.id.daily_item_cl)
        GlideUtils.loadImage(holder.getView(R.id.daily_item_iv), item.image)
        // toInt drops the fraction, so integral 99.9 and price 5 give "99积分+5元".
        holder.setText(
            R.id.daily_item_price_tv,
            item.integral.toInt().toString() + "积分+" + item.price + "元"
        )
            .setText(R.id.daily_item_name_tv, item.storeName)
            .setText(R.id.daily_item_jian_tv, "剩余" + item.stock + "件")
    }
}
