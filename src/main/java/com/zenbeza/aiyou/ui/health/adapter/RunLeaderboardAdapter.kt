/*
 * Renders a running leaderboard where rank is the row's position plus one, distance is shown with
 * two decimals, and the avatar is loaded as a circle.
 */
package com.zenbeza.aiyou.ui.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.RunLeaderboardBean
import com.zenbeza.aiyou.util.GlideUtils

class RunLeaderboardAdapter :  BaseQuickAdapter<RunLeaderboardBean.ContentDTO, BaseViewHolder>(R.layout.runleaderboard_item){
    override fun convert(holder: BaseViewHolder, item: RunLeaderboardBean.ContentDTO) {
        holder.setText(R.id.run_item_name_tv,item.nickname)
            .setText(R.id.run_item_tv,(holder.position+1).toString())
        // For example, a distance of 3.456 becomes "3.46".
        val format =
            "%.2f".format(item.distance.toDouble())
        holder.setText(R.id.run_item_gl_tv,format)
        GlideUtils.loadCircleImage(context,item.avatar,holder.getView(R.id.run_item_iv))
    }
}
