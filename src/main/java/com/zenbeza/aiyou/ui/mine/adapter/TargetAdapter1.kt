/*
 * Binds each TargetAdapter1Bean as a row whose name is always set. isSelete decides whether the
 * indicator view is visible and whether the text uses colors_FF7F53 or colors_000000.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.TargetAdapter1Bean

class TargetAdapter1(
    var content:Context
) :BaseQuickAdapter<TargetAdapter1Bean,BaseViewHolder>(R.layout.target_item1){
    override fun convert(holder: BaseViewHolder, item: TargetAdapter1Bean) {
        holder.setText(R.id.target_item_tv,item.name)
        // Both branches set visibility and color, so a recycled row never keeps the previous
        // item's selected look.
        if (item.isSelete){
            holder.setVisible(R.id.target_item_view,true)
            holder.setTextColor(R.id.target_item_tv,content.resources.getColor(R.color.colors_FF7F53))
        }else{
            holder.setVisible(R.id.target_item_view,false)
            holder.setTextColor(R.id.target_item_tv,content.resources.getColor(R.color.colors_000000))
        }

    }

}
