/*
 * Binds each course record to a my_course_item row with its cover image, name, a participant count
 * built from ficti, and a summary line of level, calories and productintegral points. Tapping the
 * row's my_order_cl container opens CourseDetailsActivity with the record's id.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity
import com.zenbeza.aiyou.ui.mine.bean.AllCourseBean
import com.zenbeza.aiyou.util.GlideUtils

class AllCourseAdapter : BaseQuickAdapter<AllCourseBean.RecordsBean, BaseViewHolder>(R.layout.my_course_item) {
    override fun convert(holder: BaseViewHolder, item: AllCourseBean.RecordsBean) {

        GlideUtils.loadImage(holder.getView(R.id.my_course_iv), item.coverImg)
        holder.setText(R.id.my_name_tv, item.name)
            .setText(R.id.my_qy_tv, "${item.ficti}" + context.getString(R.string.people_involved))
        // sportLevel 1, 2 and 3 pick the primarys, intermediates and advanceds labels, and any
        // other value falls back to primarys. The rest of the line is the same in every branch.
        // For example, level 2 with 300 calories and 10 points gives the intermediate label, then
        // 300 and the kcal unit, then 10 with the score unit, each part separated by two spaces.
        if (item.sportLevel == 1) {
            holder.setText(
                R.id.my_qk_tv,
                "${context.getString(R.string.primarys)}  ${item.sportCalorie}  ${context.getString(R.string.kcal_unit)}  ${item.productintegral}${context.getString(R.string.score_units)}"
            )
        } else if (item.sportLevel == 2) {
            holder.setText(
                R.id.my_qk_tv,
                "${context.getString(R.string.intermediates)}  ${item.sportCalorie}  ${context.getString(R.string.kcal_unit)}  ${item.productintegral}${context.getString(R.string.score_units)}"
            )
        } else if (item.sportLevel == 3) {
            holder.setText(
                R.id.my_qk_tv,
                "${context.getString(R.string.advanceds)}  ${item.sportCalorie}  ${context.getString(R.string.kcal_unit)}  ${item.productintegral}${context.getString(R.string.score_units)}"
            )

        } else {
            holder.setText(
                R.id.my_qk_tv,
                "${context.getString(R.string.primarys)}  ${item.sportCalorie}  ${context.getString(R.string.kcal_unit)}  ${item.productintegral}${context.getString(R.string.score_units)}"
            )
        }
        holder.getView<ConstraintLayout>(R.id.my_order_cl).setOnClickListener {
            CourseDetailsActivity.start(context, item.id)
        }


    }
}
