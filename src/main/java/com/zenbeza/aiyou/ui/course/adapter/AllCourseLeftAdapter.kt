/*
 * Renders the left-hand category column. Each row shows the category name. A row whose isSelect is
 * true shows the marker image on a white background, and every other row hides the marker and uses
 * the colors_F5F5F5 background.
 */
package com.zenbeza.aiyou.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.CategoryListBean

class AllCourseLeftAdapter : BaseQuickAdapter<CategoryListBean.ContentDTO, BaseViewHolder>(R.layout.all_course_left_item) {
    override fun convert(holder: BaseViewHolder, item: CategoryListBean.ContentDTO) {
        // Registering the row container lets a child-click listener set on this adapter receive
        // taps on it.
        addChildClickViewIds(R.id.course_left_cl)
        holder.setText(R.id.left_tv,item.name)
        if (item.isSelect){
            holder.setVisible(R.id.left_iv,true)
            holder.setBackgroundColor(R.id.course_left_cl,context.resources.getColor(R.color.white))
        }else{
            holder.setVisible(R.id.left_iv,false)
            holder.setBackgroundColor(R.id.course_left_cl,context.resources.getColor(R.color.colors_F5F5F5))
        }
    }

}
