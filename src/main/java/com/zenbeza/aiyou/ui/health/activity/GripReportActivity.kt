package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityGripReportBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.bean.GripFragmentBean
import com.zenbeza.aiyou.util.DateUtil

/**
 * The grip report of a month: squeezes, minutes and pace against the month before, the days trained on the
 * calendar and the squeezes a day as a line. The share button opens the grip share page for the month.
 */
class GripReportActivity : BaseActivity<ActivityGripReportBinding>() {
    companion object {
        fun start(context: Context, year: Int, month: Int, startTime: String, endTime: String) {
            context.startActivity(Intent(context, GripReportActivity::class.java).putExtra("year", year)
                .putExtra("month", month).putExtra("startTime", startTime).putExtra("endTime", endTime))
        }
    }

    val year: Int by lazy { intent.getIntExtra("year", 0) }
    val month: Int by lazy { intent.getIntExtra("month", 1) }
    lateinit var adapter: CalendarAdapter

    override fun initData() {
        with(viewBinding) {
            mIvBack.setOnClickListener { finish() }
            shareIv.setOnClickListener { GripShareActivity.start(this@GripReportActivity, year, month) }
            mTvYearMonth.text = year.toString() + getString(R.string.years) + month + getString(R.string.moon)
            mRvCalendar.layoutManager = GridLayoutManager(mContext, 7)
            adapter = CalendarAdapter(year, month, mutableListOf())
            mRvCalendar.adapter = adapter
            mRvCalendar.isNestedScrollingEnabled = false
        }
        val py = if (month == 1) year - 1 else year
        val pm = if (month == 1) 12 else month - 1
        RetrofitFactory.getInstence().create(GripService::class.java)
            .gripToolsList(DateUtil.getFirstDayOfMonth1(py, pm) + " 00:00:00", DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59",
                UserHelper.getUserSave().yxUser.uid, null, 0, 10000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val all = Gson().fromJson(t, GripFragmentBean::class.java)?.list ?: return
                    val prefix = String.format("%d-%02d", year, month)
                    show(all.filter { it.createTime.startsWith(prefix) }, all.filter { !it.createTime.startsWith(prefix) })
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun show(now: List<GripFragmentBean.ListDTO>, before: List<GripFragmentBean.ListDTO>) {
        val num = now.sumOf { it.num }
        val secs = now.sumOf { it.sportTime.toDouble().toInt() }
        val num0 = before.sumOf { it.num }
        val secs0 = before.sumOf { it.sportTime.toDouble().toInt() }
        val pace = if (secs == 0) 0 else num * 60 / secs
        val pace0 = if (secs0 == 0) 0 else num0 * 60 / secs0
        with(viewBinding) {
            mTvNumber.text = getString(R.string.you_use_this_month1) + now.size + getString(R.string.second_rate)
            mTvNumberValue.text = num.toString()
            mTvNumberValueContrast.text = num0.toString()
            mTvTimeValue.text = String.format("%.1f", secs / 60.0)
            mTvTimeValueContrast.text = String.format("%.1f", secs0 / 60.0)
            mTvKcalValue.text = pace.toString()
            mTvKcalValueContrast.text = pace0.toString()
            mIvNumberContrast.setImageResource(if (num >= num0) R.mipmap.ic_triangle_red else R.mipmap.ic_triangle_green)
            mIvTimeContrast.setImageResource(if (secs >= secs0) R.mipmap.ic_triangle_red else R.mipmap.ic_triangle_green)
            mIvKcalContrast.setImageResource(if (pace >= pace0) R.mipmap.ic_triangle_red else R.mipmap.ic_triangle_green)
            val days = now.map { DateUtil.toFormatDay(it.createTime) }
            adapter.list.clear()
            adapter.list.addAll(days)
            adapter.notifyDataSetChanged()
            mTvCalendarHint.text = getString(R.string.you_exercised_this_month) + days.distinct().size + getString(R.string.skys)
            val entries = days.distinct().sorted().map { d -> Entry(d.toFloat(), now.filter { DateUtil.toFormatDay(it.createTime) == d }.sumOf { it.num }.toFloat()) }
            val set = LineDataSet(entries, "")
            set.color = ContextCompat.getColor(mContext, R.color.tv_orange_right)
            set.setDrawValues(false)
            mLineChart.description.isEnabled = false
            mLineChart.legend.isEnabled = false
            mLineChart.data = LineData(set)
            mLineChart.invalidate()
        }
    }
}
