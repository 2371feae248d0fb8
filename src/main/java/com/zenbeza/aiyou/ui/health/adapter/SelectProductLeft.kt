/*
 * Renders each device kind by name. select decides both the text and background colours, so the
 * screen moves the highlight by changing select and refreshing.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.AddProductsBean

/** Device kinds of the product picker; the selected kind is highlighted. */
class SelectProductLeft : BaseQuickAdapter<AddProductsBean.AddProduct, BaseViewHolder>(R.layout.select_left_item) {
    private var ctx: Context? = null

    init {
        // Taps on the cell go to the adapter's child-click listener, which the screen sets.
        addChildClickViewIds(R.id.selece_left_cl)
    }

    fun setContext(context: Context) {
        ctx = context
    }

    override fun convert(holder: BaseViewHolder, item: AddProductsBean.AddProduct) {
        holder.setText(R.id.selece_left_tv, item.name)
            .setTextColor(R.id.selece_left_tv, context.resources.getColor(if (item.select) R.color.colors_FF7F53 else R.color.colors_50000000))
            .setBackgroundColor(R.id.selece_left_cl, context.resources.getColor(if (item.select) R.color.white else R.color.colors_F5F5F5))
    }
}
