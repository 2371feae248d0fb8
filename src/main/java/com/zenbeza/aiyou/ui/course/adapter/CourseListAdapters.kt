/*
 * Binds the item list of a course detail. Each row shows the name, the videoTime as given and
 * lookNum as text. The name row container is the child-click target.
 */
package com.zenbeza.aiyou.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.CourseDetailsBean

class CourseListAdapters : BaseQuickAdapter<CourseDetailsBean.DataBean.InfoItemBean, BaseViewHolder>(R.layout.course_list_items) {
    override fun convert(holder: BaseViewHolder, item: CourseDetailsBean.DataBean.InfoItemBean) {
        addChildClickViewIds(R.id.list_name_cl)
        holder.setText(R.id.list_name_tv,item.name)
            .setText(R.id.list_time_tv,item.videoTime)
            .setText(R.id.list_num_tv,item.lookNum.toString())
    }

}
