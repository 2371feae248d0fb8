/*
 * Lists plain strings in friendpk_item rows and shapes each row's RConstraintLayout background
 * through its RBaseHelper. Adapter position 0 gets a top corner radius of 24, and position 1 gets
 * a bottom corner radius of 24.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.helper.RBaseHelper

class FriendPkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.friendpk_item) {
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.friend_item_tv,item)
        val friend_item_cl = holder.getView<RConstraintLayout>( R.id.friend_item_cl)
        val helper: RBaseHelper = friend_item_cl.getHelper()
        // layoutPosition is read at bind time, and positions 2 and above get no corner change.
        when(holder.layoutPosition){
            0 -> { //设置上边圆角为24
                helper.setCornerRadiusTopLeft(24f);
                helper.setCornerRadiusTopRight(24f);
            }
            1 -> { //设置底边圆角为24
                helper.setCornerRadiusBottomLeft(24f);
                helper.setCornerRadiusBottomRight(24f);
            }
            else -> {
                //其余位置不处理
            }

        }

    }

}
