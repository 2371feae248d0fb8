/*
 * Shows each string in a center_popupview_item row and registers popupview_item_cl for the
 * adapter's child click callbacks.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R

class CenterPopupViewAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.center_popupview_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        addChildClickViewIds(R.id.popupview_item_cl)
        holder.setText(R.id.center_item_tv, item)
    }
}
