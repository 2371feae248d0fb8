/*
 * Binds a favourites list that mixes two kinds of entry in one layout. When courseInfo is present
 * the row is a course; otherwise it is treated as a food and foodTop is read. Course rows show
 * cover, name, participant count and a line with level, calories and points, and a tap opens
 * course details. Food rows show image, name and a fixed prompt, and a tap opens nutrition
 * details. Each branch sets its own click listener, so a reused row does not keep the other kind's
 * target.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity
import com.zenbeza.aiyou.ui.health.activity.NutritionDetailsActivity
import com.zenbeza.aiyou.ui.mine.bean.MyCollectBean
import com.zenbeza.aiyou.util.GlideUtils

class MyCollectAdapter : BaseQuickAdapter<MyCollectBean.ContentDTO, BaseViewHolder>(R.layout.my_course_item) {
    override fun convert(holder: BaseViewHolder, item: MyCollectBean.ContentDTO) {
        // The else branch reads foodTop without a null check, so each entry is expected to carry
        // either courseInfo or foodTop.
        if (item.courseInfo != null) {
            GlideUtils.loadImage(holder.getView<ImageView>(R.id.my_course_iv), item.courseInfo.coverImg)
            holder.setText(R.id.my_name_tv, item.courseInfo.name)
                .setText(R.id.my_qy_tv, item.courseInfo.ficti.toInt().toString() + context.getString(R.string.people_involved))
            // Levels 1, 2 and 3 pick the primarys, intermediates and advanceds labels, and any
            // other level, including 0, falls back to primarys. After the label come sportCalorie,
            // the kcal unit, then productintegral with the score unit, each part separated by two
            // spaces.
            if (item.courseInfo.sportLevel == 1) {
                holder.setText(R.id.my_qk_tv, context.getString(R.string.primarys) + "  " + item.courseInfo.sportCalorie + "  " + context.getString(R.string.kcal_unit) + "  " + item.courseInfo.productintegral + context.getString(R.string.score_units))
            } else if (item.courseInfo.sportLevel == 2) {
                holder.setText(R.id.my_qk_tv, context.getString(R.string.intermediates) + "  " + item.courseInfo.sportCalorie + "  " + context.getString(R.string.kcal_unit) + "  " + item.courseInfo.productintegral + context.getString(R.string.score_units))
            } else if (item.courseInfo.sportLevel == 3) {
                holder.setText(R.id.my_qk_tv, context.getString(R.string.advanceds) + "  " + item.courseInfo.sportCalorie + "  " + context.getString(R.string.kcal_unit) + "  " + item.courseInfo.productintegral + context.getString(R.string.score_units))
            } else {
                holder.setText(R.id.my_qk_tv, context.getString(R.string.primarys) + "  " + item.courseInfo.sportCalorie + "  " + context.getString(R.string.kcal_unit) + "  " + item.courseInfo.productintegral + context.getString(R.string.score_units))

            }

            holder.getView<ConstraintLayout>(R.id.my_order_cl).setOnClickListener {
                CourseDetailsActivity.start(context, item.courseInfo.id)
            }
        } else {
            // Food rows clear my_qk_tv, so a recycled course row leaves no level text showing
            // here.
            holder.setText(R.id.my_qk_tv, "")
            GlideUtils.loadImage(holder.getView<ImageView>(R.id.my_course_iv), item.foodTop.foodImg)
            holder.setText(R.id.my_name_tv, item.foodTop.foodName)
            holder.getView<ConstraintLayout>(R.id.my_order_cl).setOnClickListener {
                // Food entries pass their id and an empty string as the third argument.
                NutritionDetailsActivity.start(context, item.foodTop.id, "")
            }
            holder.setText(R.id.my_qy_tv, "点击查看详情")
        }
    }
}
