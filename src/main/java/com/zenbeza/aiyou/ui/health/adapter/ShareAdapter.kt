/*
 * Binds each string array to a share row: index 0 to the type, 1 to the time and 2 to the
 * calories.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R

/** Rows of a shared report: type, time and calories. */
class ShareAdapter : BaseQuickAdapter<Array<String>, BaseViewHolder>(R.layout.share_item) {
    override fun convert(holder: BaseViewHolder, item: Array<String>) {
        // getOrNull returns null for a missing index, so a short array leaves the later fields
        // blank instead of throwing.
        holder.setText(R.id.share_item_type_tv, item.getOrNull(0))
            .setText(R.id.share_item_time_tv, item.getOrNull(1))
            .setText(R.id.share_item_kcal_tv, item.getOrNull(2))
    }
}
