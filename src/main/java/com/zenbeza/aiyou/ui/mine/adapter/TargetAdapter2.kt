/*
 * Binds each TargetAdapter1Bean as a selectable row whose text and container background follow
 * isSelete. A selected row gets colors_FF7F53 text on colors_F7F7F7, and any other row gets
 * colors_000000 text on white.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.TargetAdapter1Bean

class TargetAdapter2(
    var content:Context
) :BaseQuickAdapter<TargetAdapter1Bean,BaseViewHolder>(R.layout.target_item2){
    override fun convert(holder: BaseViewHolder, item: TargetAdapter1Bean) {
        // Registers the container as a child-click view, so taps on it reach the adapter's item
        // child click listener. This runs again on every bind.
        addChildClickViewIds(R.id.target_item_cl)
        holder.setText(R.id.target_item_tv,item.name)
        if (item.isSelete){
            holder.setTextColor(R.id.target_item_tv,content.resources.getColor(R.color.colors_FF7F53))
            holder.setBackgroundColor(R.id.target_item_cl,content.resources.getColor(R.color.colors_F7F7F7))
        }else{
            holder.setTextColor(R.id.target_item_tv,content.resources.getColor(R.color.colors_000000))
            holder.setBackgroundColor(R.id.target_item_cl,content.resources.getColor(R.color.white))
        }

    }
}
