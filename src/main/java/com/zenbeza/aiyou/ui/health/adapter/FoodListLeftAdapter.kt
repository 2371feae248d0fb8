/*
 * Binds the left category column, with each row showing the item's text and its selection state. A
 * selected row gets colors_FF7F53 text, a visible food_left_view indicator and a white background.
 * An unselected row gets colors_50000000 text, a hidden indicator and a colors_F5F5F5 background.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.FoodListLeftBean

class FoodListLeftAdapter : BaseQuickAdapter<FoodListLeftBean, BaseViewHolder>(R.layout.food_list_left_item) {

    override fun convert(holder: BaseViewHolder, item: FoodListLeftBean) {
        holder.setText(R.id.food_left_tv, item.text)
        // Registering food_left_cl lets the base adapter's child-click listener receive taps on
        // the whole row.
        addChildClickViewIds(R.id.food_left_cl)
        // Both branches set the text color, indicator and background, so a recycled row never
        // mixes selected and unselected styling.
        if (item.isSelect) {
            holder.setTextColor(
                R.id.food_left_tv,
                context.resources.getColor(R.color.colors_FF7F53)
            )
            holder.setVisible(R.id.food_left_view, true)
            holder.setBackgroundColor(R.id.food_left_cl, context.resources.getColor(R.color.white))
        } else {
            holder.setTextColor(
                R.id.food_left_tv,
                context.resources.getColor(R.color.colors_50000000)
            )
            holder.setVisible(R.id.food_left_view, false)
            holder.setBackgroundColor(
                R.id.food_left_cl,
                context.resources.getColor(R.color.colors_F5F5F5)
            )
        }
    }
}
