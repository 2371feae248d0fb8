/*
 * A BaseQuickAdapter for a year report's monthly activity rows: each row shows a sport count, a
 * one-based row number, a check image and a month label chosen by row position. The row with
 * rankNum 1 gets the large check, and the rest get the small check faded according to their count.
 */
package com.zenbeza.aiyou.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.YearReportBean

class YearReportCheckAapter :
    BaseQuickAdapter<YearReportBean.ActiveCountListDTO, BaseViewHolder>(R.layout.year_report_check_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: YearReportBean.ActiveCountListDTO) {
        holder.setText(R.id.check_item_tv1, item.sportCount.toString())
            .setText(R.id.check_item_tv, (holder.position + 1).toString())
        if (item.rankNum == 1) {
            holder.setImageResource(R.id.check_item_iv, R.mipmap.check_big)
        } else {
            holder.setImageResource(R.id.check_item_iv, R.mipmap.check_small)
            // Opacity grows with the count: 0 gives 0.3, 15 gives 0.8 and 21 gives 1.0.
            val value: Float = (item.sportCount.toDouble() / 30 + 0.3).toFloat()
            holder.getView<ImageView>(R.id.check_item_iv).setAlpha(value)
        }

        // Labels assume row 0 is January; rows past the twelfth set no label and keep whatever
        // text the reused view held.
        when (holder.position) {
            0 -> holder.setText(R.id.check_item_tv4, "Jan")
            1 -> holder.setText(R.id.check_item_tv4, "Feb")
            2 -> holder.setText(R.id.check_item_tv4, "Mar")
            3 -> holder.setText(R.id.check_item_tv4, "Apr")
            4 -> holder.setText(R.id.check_item_tv4, "May")
            5 -> holder.setText(R.id.check_item_tv4, "Junc")
            6 -> holder.setText(R.id.check_item_tv4, "July")
            7 -> holder.setText(R.id.check_item_tv4, "Aug")
            8 -> holder.setText(R.id.check_item_tv4, "Sep")
            9 -> holder.setText(R.id.check_item_tv4, "Oct")
            10 -> holder.setText(R.id.check_item_tv4, "Nov")
            11 -> holder.setText(R.id.check_item_tv4, "Dcc")
            else -> {
            }
        }
    }
}
