/*
 * Binds contest ranking rows with a rank taken from the row position, a nickname, an avatar and
 * several stat columns whose meaning depends on type. The chained setText first fills a default
 * set of columns, then the type branch overwrites or hides some of them. The branch therefore has
 * to stay after the defaults.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityRankListBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GlideUtils

class PkRankingAdapter(var content: Context, type: Int) :
    BaseQuickAdapter<ContestActivityRankListBean.ListBean.RecordsBean, BaseViewHolder>(R.layout.pk_ranking_item) {
    /**
     * This is set once from the constructor argument, and only 1, 2 and 3 change the default
     * columns.
     */
    var type: Int = 0

    init {
        this.type = type
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ContestActivityRankListBean.ListBean.RecordsBean
    ) {
        // The rank is the layout position plus one, so the first row shows "1". Calorie and speed
        // are formatted to one decimal in the default locale, so 12.345 becomes "12.3".
        holder.setText(R.id.ranking_item_tv, (holder.layoutPosition + 1).toString())
            .setText(R.id.ranking_item_name_tv, item.nickName)
            .setText(R.id.ranking_item_gs_tv, item.num.toString())
            .setText(R.id.ranking_item_xh_tv, "" + String.format("%.1f", item.calorie.toDouble()))
            .setText(R.id.ranking_item_ps_tv, "" + String.format("%.1f", item.speed))
        GlideUtils.loadCircleImage1(context, item.avatar, holder.getView<ImageView>(R.id.ranking_item_iv))
        if (type == 1) {
            holder.setText(R.id.ranking_item_bs_tv, item.mixedNum.toString())
        } else if (type == 2) {
            // Type 2 hides the bs column, puts the sport time in xh and the calorie in ps, and
            // blanks gs.
            holder.getView<TextView>(R.id.ranking_item_bs_tv).visibility = View.INVISIBLE
            //时间 sportTime
            holder.setText(R.id.ranking_item_xh_tv, DateUtil.stringForTime(item.sportTime))
                .setText(R.id.ranking_item_ps_tv, "" + String.format("%.1f", item.calorie.toDouble()))
                .setText(R.id.ranking_item_gs_tv, "")

        } else if (type == 3) {
            // Type 3 hides gs and shows num in xh in place of the calorie.
            holder.getView<TextView>(R.id.ranking_item_gs_tv).visibility = View.INVISIBLE
            holder.setText(R.id.ranking_item_xh_tv, item.num.toString())
        }
    }
}
