/*
 * Renders CustomEditingBean items as item_unit_conversion rows, showing the title and a checked or
 * unchecked mark; DraggableModule enables BaseQuickAdapter's drag support for reordering rows.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.CustomEditingBean

class UnitConversionAdapter : BaseQuickAdapter<CustomEditingBean, BaseViewHolder>(
    R.layout.item_unit_conversion
), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: CustomEditingBean) {
        holder.setText(R.id.item_unit_tv, item.title)
        // The mark depends only on isSelect, so a selection change appears only after the row is
        // rebound.
        if (item.isSelect) { // 选中
            holder.setImageResource(R.id.item_unit_iv, R.mipmap.tzc_dui2)
        } else { // 未选中
            holder.setImageResource(R.id.item_unit_iv, R.mipmap.tzc_quan)
        }
    }
}
