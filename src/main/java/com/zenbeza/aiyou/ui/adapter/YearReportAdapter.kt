/*
 * A BaseQuickAdapter for YearReportBean1 rows inflated from year_report_item; convert binds
 * nothing, so each row shows the layout exactly as inflated.
 */
package com.zenbeza.aiyou.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.course.bean.YearReportBean1

class YearReportAdapter :
    BaseQuickAdapter<YearReportBean1, BaseViewHolder>(R.layout.year_report_item) {
    var yearReportAdapter1: YearReportAdapter1? = null
    override fun convert(holder: BaseViewHolder, item: YearReportBean1) {


    }

}
