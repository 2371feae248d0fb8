/*
 * Binds a metric row: the title, a state icon chosen by isAdd and a fixed edit icon. Implementing
 * DraggableModule gives the BaseQuickAdapter drag support, which the screen can switch on. What a
 * tap on an icon does is decided by the screen's listeners.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.CustomEditingBean1

/** A metric of the shown (isAdd) or hidden list; the left icon moves it to the other list, rows can be dragged. */
class CustomEditingAdapter1 :
    BaseQuickAdapter<CustomEditingBean1, BaseViewHolder>(R.layout.item_custom_editing1), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: CustomEditingBean1) {
        holder.setText(R.id.item1_custom_tv, item.title)
            .setImageResource(R.id.item1_custom_iv, if (item.isAdd) R.mipmap.tzc_dui2 else R.mipmap.ic_add)
            .setImageResource(R.id.item1_custom_iv1, R.mipmap.ic_edit)
    }
}
