/*
 * Lists run history grouped by time period; each HistoricalTimeBean row can expand into a nested
 * RecyclerView of the runs whose createTime contains that row's time string. The flat run list
 * comes in through setRunDataModel and is filtered per row on every bind or click, so it must be
 * set before rows are bound. Rows matching the date string from DateUtil are tinted orange and get
 * a "today" suffix, and the rest are black-grey. Expansion state lives on the item's isSelect
 * flag, which the row-click listener flips while rebuilding the nested adapter.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.HistoricalTimeBean
import com.zenbeza.aiyou.ui.health.bean.RunHistoryBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr

class RunHistoryAdapter(
) : BaseQuickAdapter<HistoricalTimeBean, BaseViewHolder>(R.layout.item_historical_data_skip) {
    /**
     * Shared across all rows and overwritten by every expanded bind or click, so it only points at
     * the most recently created nested adapter.
     */
    private var runHistoricalSecondaryAdapter: RunHistoricalSecondaryAdapter? = null
    private var list:List<RunHistoryBean.ListDTO> = mutableListOf()
    /**
     * Only replaces the reference and re-binds nothing, so rows already on screen keep their old
     * nested lists until they are bound again.
     */
    fun setRunDataModel(list: List<RunHistoryBean.ListDTO>) {
        this.list = list

    }

    override fun convert(baseViewHolder: BaseViewHolder, item: HistoricalTimeBean) {
        // The kcal view is hidden but still receives item.num in the chain below.
        baseViewHolder.getView<AppCompatTextView>(R.id.m_tv_kcal).visibility = View.GONE
        baseViewHolder.setText(R.id.m_tv_kcal,item.num)
            .setText(R.id.m_tv_number,item.sports)
            .setText(R.id.m_tv_time,item.kcal)
        // A row counts as today when the string from DateUtil.getDateByString contains this row's
        // time.
        if (DateUtil.getDateByString().contains(item.time)) {
            baseViewHolder.setTextColor(R.id.m_tv_year_month, context.resources.getColor(R.color.bg_orange))
            baseViewHolder.setTextColor(R.id.m_tv_kcal, context.resources.getColor(R.color.bg_orange))
            baseViewHolder.setTextColor(R.id.m_tv_number, context.resources.getColor(R.color.bg_orange))
            baseViewHolder.setTextColor(R.id.m_tv_time, context.resources.getColor(R.color.bg_orange))
            val text = item.time.replace(Regex("-"), "/") + context.getString(R.string.todays)
            // The span passed to textViewSize covers the last 7 characters outside Chinese locales
            // and the last 4 in Chinese ones; for example, a 14-character text in Chinese gives 10
            // to 14, at size 30.
            if (!AppSysMgr.getLanguage().contains("zh")) {
                TexteViewUtils.textViewSize(
                    text, text.length - 7, text.length, 30,
                    baseViewHolder.getView(R.id.m_tv_year_month)
                )

            } else {
                TexteViewUtils.textViewSize(
                    text, text.length - 4, text.length, 30,
                    baseViewHolder.getView(R.id.m_tv_year_month)
                )
            }
        } else {
            baseViewHolder.setTextColor(R.id.m_tv_year_month, context.resources.getColor(R.color.tv_black_4))
            baseViewHolder.setTextColor(R.id.m_tv_kcal, context.resources.getColor(R.color.tv_black_4))
            baseViewHolder.setTextColor(R.id.m_tv_number, context.resources.getColor(R.color.tv_black_4))
            baseViewHolder.setTextColor(R.id.m_tv_time, context.resources.getColor(R.color.tv_black_4))
            baseViewHolder.setText(R.id.m_tv_year_month, item.time.replace(Regex("-"), "/"))
        }
        // Bring this holder's inner list and arrow in line with the item's own isSelect state.
        if (item.isSelect) {
            runHistoricalSecondaryAdapter = RunHistoricalSecondaryAdapter()
            runHistoricalSecondaryAdapter!!.setContext(context)
            RecyclerViewUtils.setRecyclerViewAdapter(
                context,
                baseViewHolder.getView(R.id.skip_rv),
                runHistoricalSecondaryAdapter,
                RecyclerViewUtils.VERTICAL
            )
            runHistoricalSecondaryAdapter!!.setNewInstance(list.filter { it.createTime.contains(item.time) }.toMutableList())
            baseViewHolder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_down_gray)
        } else {
            // Clearing the adapter matters because holders are recycled; without it, a collapsed
            // row could still show another row's runs.
            baseViewHolder.getView<RecyclerView>(R.id.skip_rv).adapter = null
            baseViewHolder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_right_gray1)
        }
        // Each tap builds a fresh nested adapter and filters list again, then flips isSelect and
        // the arrow directly on this holder without notifying the outer adapter.
        baseViewHolder.getView<View>(R.id.skip_rl).setOnClickListener {
            runHistoricalSecondaryAdapter = RunHistoricalSecondaryAdapter()
            runHistoricalSecondaryAdapter!!.setContext(context)
            RecyclerViewUtils.setRecyclerViewAdapter(
                context,
                baseViewHolder.getView(R.id.skip_rv),
                runHistoricalSecondaryAdapter,
                RecyclerViewUtils.VERTICAL
            )
            // This is the same filter as the bind path: a run belongs to this row when its
            // createTime contains item.time as a substring.
            val secondaryList = mutableListOf<RunHistoryBean.ListDTO>()
            for (i in list.indices){
                if (list[i].createTime.contains(item.time)){
                    secondaryList.add(list[i])
                }
            }
            if (!item.isSelect) {



                    runHistoricalSecondaryAdapter!!.setNewInstance(secondaryList)


                item.isSelect = true
                baseViewHolder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_down_gray)
            }else{

                    // Collapsing empties the new nested adapter rather than detaching it, unlike
                    // the bind path, which sets the adapter to null.
                    runHistoricalSecondaryAdapter!!.setNewInstance(mutableListOf())

                item.isSelect = false
                baseViewHolder.setImageResource(R.id.skip_iv, R.mipmap.ic_arrow_right_gray1)
            }
        }
    }
}
