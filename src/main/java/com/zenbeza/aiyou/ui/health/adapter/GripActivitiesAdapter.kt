/*
 * Shows each string as a row name and makes the whole row open CenterActivity.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity

/** Placeholder rows of the grip tab's activity list; a tap opens the activity centre. */
class GripActivitiesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.grip_activities_item) {
    /**
     * Null until setContext is called, so row taps do nothing before that.
     */
    private var ctx: Context? = null

    fun setContext(context: Context) {
        ctx = context
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.activity_name_tv, item)
        holder.itemView.setOnClickListener { ctx?.let { CenterActivity.start(it) } }
    }
}
