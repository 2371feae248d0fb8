/*
 * Fills one PK result row from a ListBean whose records hold the contestants. The first record
 * fills the left-hand views, and every later record fills the second set. Each bind first clears
 * the rank text and both highlight backgrounds. It then sets a highlight and a rank label on
 * whichever side's memberId matches the uid from GetMMKUData.getUserInfo(). The time passed to the
 * constructor is shown on every row.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityRankListBean
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideUtils

class PkResultAdapter(
    var content:Context,
    var time:String
) :BaseQuickAdapter<ContestActivityRankListBean.ListBean,BaseViewHolder>(R.layout.target_pk_item){
    override fun convert(holder: BaseViewHolder, item: ContestActivityRankListBean.ListBean) {
        // Recycled holders keep earlier text and backgrounds, so these four resets stop a previous
        // row's highlight from showing when the current user is in neither record of this item.
        holder.setText(R.id.target_item_time_tv,time)
        holder.setText(R.id.target_item_tv1,"")
        holder.setBackgroundResource(R.id.target_item_rl,0)
        holder.setBackgroundResource(R.id.target_item_rl2,0)
        // With more than two records, each record after the first writes to the same second-slot
        // views, so the last one is what shows. With no records, only the reset values remain.
        item.records.forEachIndexed { index, recordsBean ->
            if (index==0){
                // Only a match sets the label, so a row where the user is on neither side keeps
                // the empty label set above.
                if (recordsBean.memberId==GetMMKUData.getUserInfo().uid){
                    holder.setText(R.id.target_item_tv1,content.getString(R.string.current_rank_1))
                    holder.setBackgroundResource(R.id.target_item_rl,R.mipmap.pk_hread_bg)
                }
                GlideUtils.loadCircleImage1(
                    context, recordsBean.avatar, holder.getView<ImageView>(
                        R.id.target_item_iv
                    )
                )
                holder.setText(R.id.target_item_name_tv,recordsBean.nickName)
                holder.setText(R.id.target_item_noe_num_tv,recordsBean.num.toString())
                holder.setText(R.id.target_item_noe_qk_tv,recordsBean.calorie)
                // num and speed go through toString, while calorie is passed to setText as it is.
                holder.setText(R.id.target_item_noe_ps_tv,recordsBean.speed.toString())
            }else{
                if (recordsBean.memberId==GetMMKUData.getUserInfo().uid){
                    holder.setText(R.id.target_item_tv1,content.getString(R.string.current_rank_2))
                    holder.setBackgroundResource(R.id.target_item_rl2,R.mipmap.pk_hread_bg)
                }
                GlideUtils.loadCircleImage1(
                    context, recordsBean.avatar, holder.getView<ImageView>(
                        R.id.target_item_iv2
                    )
                )
                holder.setText(R.id.target_item_name_tv2,recordsBean.nickName)
                holder.setText(R.id.target_item_two_num_tv,recordsBean.num.toString())
                holder.setText(R.id.target_item_two_qk_tv,recordsBean.calorie)
                holder.setText(R.id.target_item_two_ps_tv,recordsBean.speed.toString())
            }
        }

    }

}
