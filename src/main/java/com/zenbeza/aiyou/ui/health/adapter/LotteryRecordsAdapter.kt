/*
 * Shows a user's own lottery records, one row per LotteryGiftList.DataDTO, with the raffle time
 * split over two lines beside the prize text.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.LotteryGiftList

class LotteryRecordsAdapter :  BaseQuickAdapter<LotteryGiftList.DataDTO, BaseViewHolder>(R.layout.item_lottery_records){
    override fun convert(holder: BaseViewHolder, item: LotteryGiftList.DataDTO) {
        // The first ten characters of raffleTime form the first line and the rest forms the
        // second; a raffleTime shorter than ten characters makes substring throw.
        val firstLine = item.raffleTime.substring(0, 10)
        val secondLine = item.raffleTime.substring(10, item.raffleTime.length)

        holder.setText(R.id.records_tv1,"$firstLine\n$secondLine")
            .setText(R.id.records_tv2,"获得${item.prizeName}")

    }
}
