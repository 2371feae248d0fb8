/*
 * Renders difficulty choices as RTextView chips that act as their own child-click targets. A
 * selected item gets the colors_FFE5DD background with colors_FF7F53 text, and any other item gets
 * a white background with colors_000000 text.
 */
package com.zenbeza.aiyou.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.CourseItemListBean1
import com.ruffian.library.widget.RTextView

class CourseDifficultyAdapter : BaseQuickAdapter<CourseItemListBean1, BaseViewHolder>(R.layout.course_difficulty_item) {
    override fun convert(holder: BaseViewHolder, item: CourseItemListBean1) {
        holder.setText(R.id.difficulty_tv,item.name)
        addChildClickViewIds(R.id.difficulty_tv)
        // Colours are set through the helper's normal-state values. Both branches set both the
        // background and the text colour, so a recycled chip never keeps the look of the other
        // state.
        val helper = holder.getView<RTextView>(R.id.difficulty_tv).helper
        if (item.isSelect){
            helper.backgroundColorNormal = context.resources.getColor(R.color.colors_FFE5DD)
            helper.textColorNormal = context.resources.getColor(R.color.colors_FF7F53)
        }else{
            helper.backgroundColorNormal = context.resources.getColor(R.color.white)
            helper.textColorNormal = context.resources.getColor(R.color.colors_000000)
        }
    }

}
