/*
 * Shows the friends invited to a contest. A row with an empty userName shows a waiting slot, and
 * any other row shows the friend's avatar and name with a check mark. setNamber1 stores a count
 * and a mode. In mode 1, with a count above 8, the fourth row becomes an overflow tile. convert
 * reads both fields, so setNamber1 must be called before the rows bind.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.ContestApplyFriendListBean
import com.zenbeza.aiyou.util.GlideUtils
import com.ruffian.library.widget.RLinearLayout

class InviteFriendsAdapter(content: Context) :
    BaseQuickAdapter<ContestApplyFriendListBean.ListDTO, BaseViewHolder>(R.layout.invite_friends_item) {
    var content: Context = content
    var namber = 0
    var type = 0
    fun setNamber1(namber:Int,type:Int) {
        this.namber = namber
        this.type = type

    }

    override fun convert(holder: BaseViewHolder, item: ContestApplyFriendListBean.ListDTO) {
        if (item.userName == "") {
            holder.getView<RLinearLayout>(R.id.friends_item_ll).visibility = View.VISIBLE
            holder.setText(R.id.friends_item_tv, content.getString(R.string.waitings))
            holder.getView<ImageView>(R.id.friends_item_dui_iv).visibility = View.GONE
        } else {
            holder.getView<RLinearLayout>(R.id.friends_item_ll).visibility = View.GONE
            holder.getView<ImageView>(R.id.friends_item_dui_iv).visibility = View.VISIBLE
            GlideUtils.loadCircleImage1(content, item.avatar, holder.getView(R.id.friends_item_iv))
            holder.setText(R.id.friends_item_tv, item.userName)
        }
        //type 为 1 且人数超过 8 时，第 4 项显示剩余人数
        if (type == 1) {
            // For example, namber 11 with type 1 makes position 3 show the readys text, the
            // add_item_bg image, and "+3" followed by the peoples string. This replaces whatever
            // the name branch above set for that row.
            if (namber > 8 && holder.position == 3) {

                holder.setText(R.id.friends_item_tv, content.getString(R.string.readys))
                holder.getView<ImageView>(R.id.friends_item_iv).setImageResource(R.mipmap.add_item_bg)
                holder.setText(R.id.friends_item_number_tv, "+" + (namber-8) + content.getString(R.string.peoples))

            }
        }

    }
}
