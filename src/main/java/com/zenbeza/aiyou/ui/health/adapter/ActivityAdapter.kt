/*
 * Binds each contest activity entry to an activity_item row showing its cover image, name,
 * registration window and participant count, plus a sign-up button. The button reads the stored
 * user's contestState when it is tapped, not when the row is bound. It then either opens
 * EventDetailsActivity for the entry's id or shows a maintenance toast.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.widget.ImageView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityListBean
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideUtils
import com.ruffian.library.widget.RTextView

class ActivityAdapter :
    BaseQuickAdapter<ContestActivityListBean.ContentDTO, BaseViewHolder>(R.layout.activity_item) {
    override fun convert(holder: BaseViewHolder, item: ContestActivityListBean.ContentDTO) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.activity_iv), item.coverImg)
        // Keeps only the first ten characters of applyStartTime and of applyEndTime and joins them
        // with a space; a value shorter than ten characters throws.
        holder.setText(R.id.activity_tv, item.name).setText(
            R.id.activity_time_tv,
            context.getString(R.string.registration_time) + "：" + item.applyStartTime.subSequence(
                0,
                10
            ).toString() + " " + item.applyEndTime.subSequence(0, 10)
        )
        // A null memberNum shows the everyone string instead of a count.
        if (item.memberNum != null) {
            holder.setText(
                R.id.activity_participate_tv,
                item.memberNum!!.toInt().toString() + context.getString(R.string.people_involved)
            )
        } else {
            holder.setText(R.id.activity_participate_tv, context.getString(R.string.everyone))
        }

        holder.getView<RTextView>(R.id.activity_bm_tv).setOnClickListener {
            // Only a contestState of 1 lets the user through; any other value shows the toast.
            if (GetMMKUData.getUserInfo().contestState == 1) {
                EventDetailsActivity.start(context, item.id.toString())
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.please_wait_maintenance),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
