/*
 * Binds the course cards in the right-hand list. Each card shows a cover image and a name, a
 * level-and-calorie line chosen by sportLevel, and a free or paid label chosen by chargeType. Only
 * the all_item_cl container is registered for child clicks.
 */
package com.zenbeza.aiyou.ui.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.AllCourseRightBean
import com.zenbeza.aiyou.util.GlideUtils
import com.ruffian.library.widget.RLinearLayout

class AllCourseRightAdapter : BaseQuickAdapter<AllCourseRightBean.ContentDTO, BaseViewHolder>(R.layout.all_course_right_item) {
    override fun convert(holder: BaseViewHolder, item: AllCourseRightBean.ContentDTO) {
        addChildClickViewIds(R.id.all_item_cl)
        // Alpha 0.9 is applied on every bind, so the linear layout stays slightly translucent on
        // recycled rows too.
        holder.getView<RLinearLayout>(R.id.all_item_ll).setAlpha(0.9f)
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.all_item_iv),item.coverImg)
        holder.setText(R.id.all_item_name_tv,item.name)
        // Only sportLevel values 1, 2 and 3 set this line, and any other value leaves the text
        // untouched. For example, level 2 with sportCalorie 150 gives the intermediates string,
        // two spaces, 150, two spaces, the kcal unit and two trailing spaces.
        if (item.sportLevel==1){
            holder.setText(R.id.all_item_text_tv,context.getString(R.string.primarys)+"  "
                    +item.sportCalorie+"  "
                    +context.getString(R.string.kcal_unit)+
                "  ")
        } else if (item.sportLevel==2){
            holder.setText(R.id.all_item_text_tv,context.getString(R.string.intermediates)+"  "
                    +item.sportCalorie+"  "
                    +context.getString(R.string.kcal_unit)+
                    "  ")
        } else if (item.sportLevel==3){
            holder.setText(R.id.all_item_text_tv,context.getString(R.string.advanceds)+"  "
                    +item.sportCalorie+"  "
                    +context.getString(R.string.kcal_unit)+
                    "  ")
        }
        // chargeType 2 or 3 shows the paid label. A value of 1, and every other value, shows the
        // free label.
        if (item.chargeType==1){
            holder.setText(R.id.all_item_ff_tv,"免费")
        }else if (item.chargeType==2){
            holder.setText(R.id.all_item_ff_tv,"付费")
        }else if (item.chargeType==3){
            holder.setText(R.id.all_item_ff_tv,"付费")
        }else{
            holder.setText(R.id.all_item_ff_tv,"免费")
        }


    }

}
