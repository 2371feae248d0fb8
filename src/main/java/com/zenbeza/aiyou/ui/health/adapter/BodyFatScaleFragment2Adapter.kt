/*
 * Binds each tile bean to an item_body_fat_scale2 row by setting only its image. img is used as a
 * drawable resource id, so beans built with the one-argument constructor are enough.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.BodyFatScaleFragment1Bean

/** The picture tiles under the scale page (baby weighing, body sizes, food, events, records, devices). */
class BodyFatScaleFragment2Adapter :
    BaseQuickAdapter<BodyFatScaleFragment1Bean, BaseViewHolder>(R.layout.item_body_fat_scale2) {
    override fun convert(holder: BaseViewHolder, item: BodyFatScaleFragment1Bean) {
        holder.setImageResource(R.id.item_body_iv, item.img)
    }
}
