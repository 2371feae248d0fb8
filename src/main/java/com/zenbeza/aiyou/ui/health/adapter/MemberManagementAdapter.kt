/*
 * Renders the family members of a device as avatar tiles, treating a DeviceUserModel with health
 * info as a real member and one without it as a placeholder. A real member shows its icon, or a
 * default head chosen by baby flag and sex, plus a role label. A placeholder with id 0 becomes the
 * add-member tile. Selection, baby and delete badges are then toggled from isStlect, isBaby and
 * isShowDelete.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.util.GlideUtils

class MemberManagementAdapter : BaseQuickAdapter<DeviceUserModel, BaseViewHolder>(R.layout.item_member_management) {
    override fun convert(holder: BaseViewHolder, item: DeviceUserModel) {
        holder.setText(R.id.item_member_tv,item.name)
        if (item.healthMenberInfo != null) {

            if (item.icon != null) {

                GlideUtils.loadCircleImage(context, item.icon!!,holder.getView(R.id.item_member_iv))

            } else {
                // With no icon, the default head is chosen in order: the baby flag comes first,
                // then sex 0 gives the woman head, and any other or null sex falls back to the man
                // head.
                if (item.isBaby != null && item.isBaby==1) {
                    holder.setImageResource(R.id.item_member_iv, R.mipmap.tzc_bb)
                } else if (item.healthMenberInfo!!.sex != null && item.healthMenberInfo!!.sex == 0) {
                    holder.setImageResource(R.id.item_member_iv, R.mipmap.tzc_woman_head)
                } else {
                    holder.setImageResource(R.id.item_member_iv, R.mipmap.tzc_man_head)
                }
            }
            // The role label comes from list position, not data: whatever sits at position 0 is
            // labelled as the main account, and later rows as baby or family member.
            if (holder.layoutPosition == 0) {
                holder.setText(R.id.item_member_tv1,"主账号")

            }else{
                if (item.isBaby != null && item.isBaby==1) {
                    holder.setText(R.id.item_member_tv1,"宝宝")

                }else{
                    holder.setText(R.id.item_member_tv1,"家庭成员")

                }
            }
        }else{
            // Without health info, id 0 marks the add-member tile: plus icon, empty name, a
            // new-member label and item_member_cl made visible.
            if (item.id == 0){
                holder.getView<ImageView>(R.id.item_member_iv).setImageResource(R.mipmap.tzc_jia)
                holder.getView<TextView>(R.id.item_member_tv).text = ""
                holder.getView<TextView>(R.id.item_member_tv1).text = "新成员"
                holder.getView<ConstraintLayout>(R.id.item_member_cl).visibility = View.VISIBLE
            }else{
                // Other members without health info only get an image set when icon is non-null.
                if (item.icon != null) {
                    GlideUtils.loadCircleImage(context, item.icon!!,holder.getView(R.id.item_member_iv))
                }

                holder.getView<TextView>(R.id.item_member_tv1).text = "家庭成员"

            }
        }
        // isStlect is force-unwrapped, so a null value throws a NullPointerException here.
        if (item.isStlect!!) {
            holder.setVisible(R.id.item_member_iv1,true)
        } else {
            holder.setVisible(R.id.item_member_iv1,false)
        }

        if (item.isBaby != null && item.isBaby==1) {
            holder.setVisible(R.id.item_member_iv2,true)
        } else {
            holder.setVisible(R.id.item_member_iv2,false)
        }

        if (item.isShowDelete) {
            // The delete badge is only switched on for rows whose id is not 0, so the add-member
            // tile is never offered for deletion.
            if (item.id != 0){
                holder.setVisible(R.id.item_member_iv3,true)
            }

        } else {
            holder.setVisible(R.id.item_member_iv3,false)
        }
    }
}
