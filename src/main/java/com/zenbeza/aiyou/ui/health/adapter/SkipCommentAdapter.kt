/*
 * Binds each comment to a row with the writer's avatar loaded as a circle, the nickname and the
 * text.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.CourseCommentBean
import com.zenbeza.aiyou.util.GlideUtils

/** The comments of a rope course: writer's picture and name, and the text. */
class SkipCommentAdapter : BaseQuickAdapter<CourseCommentBean.ContentDTO, BaseViewHolder>(R.layout.skip_comment_item) {
    private var ctx: Context? = null

    fun setContext(context: Context) {
        ctx = context
    }

    override fun convert(holder: BaseViewHolder, item: CourseCommentBean.ContentDTO) {
        // If setContext was never called, the image is loaded with the adapter's own context.
        GlideUtils.loadCircleImage(ctx ?: context, item.user.avatar, holder.getView<ImageView>(R.id.comment_item_iv))
        holder.setText(R.id.comment_item_name_tv, item.user.nickname).setText(R.id.comment_item_content_tv, item.content)
    }
}
