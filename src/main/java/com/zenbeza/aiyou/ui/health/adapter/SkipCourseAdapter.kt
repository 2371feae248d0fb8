/*
 * Binds each course to a row with its cover, its name and a participant count. Taps on skip_cl go
 * to the screen's child-click listener.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.SkipCourseBean
import com.zenbeza.aiyou.util.GlideUtils

/** The home page's jump-rope courses: cover, name and how many took part; the row (skip_cl) is a child click. */
class SkipCourseAdapter : BaseQuickAdapter<SkipCourseBean.ContentDTO, BaseViewHolder>(R.layout.skip_course_item) {
    private var mContext: Context? = null

    init {
        addChildClickViewIds(R.id.skip_cl)
    }

    fun setContext(context: Context) {
        mContext = context
    }

    override fun convert(holder: BaseViewHolder, item: SkipCourseBean.ContentDTO) {
        // Falls back to the adapter's own context when setContext was not called.
        val c = mContext ?: context
        if (!TextUtils.isEmpty(item.coverImg)) GlideUtils.loadImage(c, item.coverImg, holder.getView<ImageView>(R.id.skip_iv))
        holder.setText(R.id.skip_tv, item.name)
            .setText(R.id.skip_num_tv, (item.ficti ?: 0).toString() + c.getString(R.string.people_involved))
    }
}
