/*
 * Lists point-record entries with their mark text and time, and shows the amount with a sign taken
 * from pm.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.bean.IntegralListBean

class IntegralListAdapter: BaseQuickAdapter<IntegralListBean.DataDTO, BaseViewHolder>(R.layout.integral_list_item) {
    override fun convert(holder: BaseViewHolder, item: IntegralListBean.DataDTO) {
        holder.setText(R.id.integral_name_tv,item.mark)
            .setText(R.id.integral_time_tv,item.createTime)
        // pm 1 puts a plus in front of the amount and every other pm value puts a minus, so number
        // 20 with pm 0 reads "-20".
        when(item.pm){
            1-> holder.setText(R.id.integral_tv,"+"+item.number)
            else-> holder.setText(R.id.integral_tv,"-"+item.number)
        }

    }
}
