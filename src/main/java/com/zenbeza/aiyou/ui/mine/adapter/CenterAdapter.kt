/*
 * Binds contest activity entries to center_item rows, showing name, an apply-period line, a
 * participant line and a cover image. center_item_cl is registered for child clicks, so taps on it
 * reach the adapter's child click listener.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityListBean
import com.zenbeza.aiyou.util.GlideUtils

class CenterAdapter : BaseQuickAdapter<ContestActivityListBean.ContentDTO, BaseViewHolder>(R.layout.center_item) {
    override fun convert(holder: BaseViewHolder, item: ContestActivityListBean.ContentDTO) {
        addChildClickViewIds(R.id.center_item_cl)
        // Every row's image container is drawn at 0.3 alpha, whatever the item holds.
        holder.getView<RelativeLayout>(R.id.center_item_rl).alpha = 0.3f
        holder.setText(R.id.center_item_name_tv, item.name)
        if (item.applyStartTime != null) {
            // Keeps the first 10 characters of the start time and of the end time, joined by one
            // space. When there is no start time, the row shows the nones string instead.
            holder.setText(
                R.id.center_item_time_tv,
                item.applyStartTime.substring(0, 10) + " " + item.applyEndTime.subSequence(
                    0,
                    10
                )
            )
        } else {
            holder.setText(R.id.center_item_time_tv, context.getString(R.string.nones))
        }

        // A null memberNum shows the everyone string instead of a count.
        if (item.memberNum != null) {
            holder.setText(
                R.id.center_item_join_tv,
                "${item.memberNum}" + context.getString(R.string.people_involved)
            )
        } else {
            holder.setText(R.id.center_item_join_tv, context.getString(R.string.everyone))
        }
        GlideUtils.loadImage(holder.getView(R.id.center_item_iv), item.coverImg)
    }
}
