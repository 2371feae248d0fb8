/*
 * Binds each video item to a row with its name and picture; a row tap goes to the screen's
 * child-click listener.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.SkipCourseListBean
import com.zenbeza.aiyou.util.GlideUtils

/** The videos of a rope course; a tap on a row (skip_list_ll) is handled by the screen. */
class SkipCourseListAdapter : BaseQuickAdapter<SkipCourseListBean, BaseViewHolder>(R.layout.skip_course_list_item) {
    init {
        addChildClickViewIds(R.id.skip_list_ll)
    }

    override fun convert(holder: BaseViewHolder, item: SkipCourseListBean) {
        // A null name or image becomes an empty string, so the row shows no text and the image
        // loader receives "" rather than null.
        holder.setText(R.id.skip_list_tv, item.name ?: "")
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.skip_list_iv), item.image ?: "")
    }
}
