/*
 * Binds each body dimension entry to item_body_dimension, choosing the label view by text length
 * and always filling item_body_tv3 with cm.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.BodyDimensionBean

class BodyDimensionAdapter :
    BaseQuickAdapter<BodyDimensionBean, BaseViewHolder>(R.layout.item_body_dimension) {
    override fun convert(holder: BaseViewHolder, item: BodyDimensionBean) {
        // Texts of length 1, 3 and more than 5 go to item_body_tv, item_body_tv1 and
        // item_body_tv2; lengths 0, 2, 4 and 5 set no label at all.
        if (item.text.length == 1) {
            holder.setText(R.id.item_body_tv, item.text)
        } else if (item.text.length == 3) {
            holder.setText(R.id.item_body_tv1, item.text)
        } else if (item.text.length > 5) {
            holder.setText(R.id.item_body_tv2, item.text)
        }
        holder.setText(R.id.item_body_tv3, item.cm)
    }
}
