/*
 * Binds each String item into the combo_item_tv view of one event_combo_item row; the adapter
 * keeps no other state.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R

/** Rows of the contest package picker (EventComboPopupView): each row shows its text. */
class EventComboAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.event_combo_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.combo_item_tv, item)
    }
}
