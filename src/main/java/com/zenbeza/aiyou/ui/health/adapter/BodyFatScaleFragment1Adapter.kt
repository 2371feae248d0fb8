/*
 * Binds each body-fat scale metric to an item_body_fat_scale1 card with an icon, name, value, unit
 * and a status label tinted by the entry's color resource.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.BodyFatScaleFragment1Bean

class BodyFatScaleFragment1Adapter :
    BaseQuickAdapter<BodyFatScaleFragment1Bean, BaseViewHolder>(R.layout.item_body_fat_scale1) {
    override fun convert(holder: BaseViewHolder, item: BodyFatScaleFragment1Bean) {
        holder.setImageResource(R.id.tzc_item_iv, item.img)
            .setText(R.id.tzc_item_tv, item.name)
            .setText(R.id.tzc_item_tv1, item.number)
            .setText(R.id.tzc_item_tv3, item.unit)
            .setText(R.id.tzc_item_tv2, item.type)
        holder.setTextColor(R.id.tzc_item_tv2, context.resources.getColor(item.color))
        // 根据颜色设置背景
        if (context.resources.getColor(item.color) == context.resources.getColor(R.color.colors_FF1511)) {
            holder.setBackgroundResource(R.id.tzc_item_cl, R.mipmap.tzc_item_bg1)
        } else {
            holder.setBackgroundResource(R.id.tzc_item_cl, R.mipmap.tzc_item_bg)
        }
    }
}
