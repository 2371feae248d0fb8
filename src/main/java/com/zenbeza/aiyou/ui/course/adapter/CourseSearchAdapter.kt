/*
 * Binds search results as course cards. Each card shows the cover, the name, and the ficti count
 * followed by the people_involved string. Tapping a card opens CourseDetailsActivity with that
 * item's id.
 */
package com.zenbeza.aiyou.ui.course.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity
import com.zenbeza.aiyou.ui.course.bean.CourseCourseInfoListBean
import com.zenbeza.aiyou.util.GlideUtils

class CourseSearchAdapter : BaseQuickAdapter<CourseCourseInfoListBean.ContentDTO, BaseViewHolder>(R.layout.skip_course_item) {
    override fun convert(holder: BaseViewHolder, item: CourseCourseInfoListBean.ContentDTO) {
        // The cover loads only when coverImg is non-empty, and otherwise the image view is left as
        // it is.
        if (!TextUtils.isEmpty(item.coverImg))
            GlideUtils.loadImage(context,item.coverImg,holder.getView<ImageView>(R.id.skip_iv))
        holder.setText(R.id.skip_tv,item.name)
            .setText(R.id.skip_num_tv,item.ficti.toString()+context.resources.getString(R.string.people_involved))
        // A new listener replaces the old one on every bind, so a recycled card always opens the
        // item it currently shows.
        holder.getView<ConstraintLayout>(R.id.skip_cl).setOnClickListener {
            CourseDetailsActivity.start(context,item.id!!)
        }
    }

}
