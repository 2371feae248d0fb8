/*
 * Binds each lottery winner record into an item_lottery row. The avatar is loaded as a circle
 * through GlideUtils, and the nickname, raffle time and prize name fill three text views, with the
 * prize name placed after a fixed Chinese prefix.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.LotteryGiftList
import com.zenbeza.aiyou.util.GlideUtils

class LotteryAdapter :  BaseQuickAdapter<LotteryGiftList.DataDTO, BaseViewHolder>(R.layout.item_lottery){
    override fun convert(holder: BaseViewHolder, item: LotteryGiftList.DataDTO) {
        GlideUtils.loadCircleImage(context,item.avatar,holder.getView(R.id.item_lottery_iv))
        holder.setText(R.id.item_lottery_tv,item.nickName)
            .setText(R.id.item_lottery_tv1,item.raffleTime)
            .setText(R.id.item_lottery_tv2,"获得${item.prizeName}")

    }

}
