/*
 * Fills an exchange-record row from the first cart entry of each record, showing that entry's
 * image, name and points-plus-cash price, plus the record's creation time.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.ExchangeRecordBean
import com.zenbeza.aiyou.util.GlideUtils

class ExchangeRecordAdapter :
    BaseQuickAdapter<ExchangeRecordBean.DataDTO, BaseViewHolder>(R.layout.exchange_record_item) {
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordBean.DataDTO) {
        // Only cartInfo[0] is read, so any further cart entries of a record are not shown.
        GlideUtils.loadImage(holder.getView(R.id.record_item_iv), item.cartInfo[0].productInfo.image)
        holder.setText(R.id.record_item_name_tv, item.cartInfo[0].productInfo.storeName)
            .setText(R.id.record_item_time_tv, item.createTime)
        // When integral is null the price text is cleared.
        item.cartInfo[0].productInfo.integral?.let {
            // Integral 300.0 with price 0 becomes "300积分+0元". The empty-text branch matters
            // because holders are reused, and a recycled row would otherwise keep an earlier
            // price.
            holder.setText(
                R.id.record_item_price_tv,
                it.toInt().toString() + "积分+" + item.cartInfo[0].productInfo.price + "元"
            )
        } ?: holder.setText(R.id.record_item_price_tv, "")
    }
}
