/*
 * Shows a body-fat scale's report for one month, chosen by the year and month passed in the
 * Intent, across three pages that the left and right buttons switch between. initData sets up the
 * title, the page buttons and the share button, then calls queryData. queryData fetches the
 * current device user's records, keeps only those whose createTime falls inside the month and
 * sorts them. It then fills the count on page one, the weight, fat and muscle line charts on page
 * two, and the first and last measurement summary on page three. pageIndex is the only state the
 * two page buttons share, and it must always match the one visible page.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityScaleMonthReportBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.ScaleMonthReportAdapter
import com.zenbeza.aiyou.ui.widget.XYMarkerView
import com.zenbeza.aiyou.util.DateUtil
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat

/**
 * description: 体脂秤月度报告页面
 */
class ScaleMonthReportActivity : BaseActivity<ActivityScaleMonthReportBinding>() {
    companion object {

        /**
         * Only year and month travel in the Intent, under the keys "year" and "month", which the
         * lazy fields below read back.
         */
        fun start(context: Context, year: Int, month: Int) {
            context.startActivity(Intent(context, ScaleMonthReportActivity::class.java)
                .also {
                    it.putExtra("year", year)
                    it.putExtra("month", month)
                }
            )
        }
    }

    /**
     * Evaluated on first access, after the Activity has its Intent. A missing extra yields -1,
     * which matches no month branch in the title and is passed unchanged to the DateUtil range
     * helpers.
     */
    val year: Int by lazy {
        intent.getIntExtra("year", -1)
    }
    val month: Int by lazy {
        intent.getIntExtra("month", -1)
    }
    /**
     * Current page, kept within 1..3 by the two page buttons; it starts at 1, so page one is
     * assumed to be the one shown first.
     */
    var pageIndex = 1

    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"

    /**
     * Used both to parse each record's createTime and to parse the month's boundary strings built
     * in queryData, so both must follow this pattern.
     */
    private val sdf = SimpleDateFormat(strDateFormat)

    override fun initData() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            autoDarkModeEnable(true)
            reset()
            init()
        }.init()

        viewBinding.mIvBack.setOnClickListener {
            finish()
        }

        // The span covers indices 0 to 2, so only the first three characters of the hint get the
        // report text style; a shorter translated string would make setSpan fail.
        val mSpanText = SpannableString(getString(R.string.more_positive))
        mSpanText.setSpan(
            TextAppearanceSpan(mContext, R.style.scale_month_report_textview),
            0,
            3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewBinding.mIc1.mTvHint1.text = mSpanText

        // Chinese locales put the numeric month between two fixed strings; other locales use a
        // month-name resource instead.
        if (AppSysMgr.getLanguage().contains("zh")) {
            viewBinding.mTvTitle.text =
                getString(R.string.love_grapefruit) + month + getString(R.string.monthly_reports)
        } else {
            // Months 1 to 12 each pick their own name resource; any other value, such as the -1
            // default, leaves the title as the layout set it.
            when (month) {
                1 -> viewBinding.mTvTitle.text =
                    getString(R.string.January) + getString(R.string.monthly_reports)
                2 -> viewBinding.mTvTitle.text =
                    getString(R.string.February) + getString(R.string.monthly_reports)
                3 -> viewBinding.mTvTitle.text =
                    getString(R.string.March) + getString(R.string.monthly_reports)
                4 -> viewBinding.mTvTitle.text =
                    getString(R.string.April) + getString(R.string.monthly_reports)
                5 -> viewBinding.mTvTitle.text =
                    getString(R.string.May) + getString(R.string.monthly_reports)
                6 -> viewBinding.mTvTitle.text =
                    getString(R.string.June) + getString(R.string.monthly_reports)
                7 -> viewBinding.mTvTitle.text =
                    getString(R.string.July) + getString(R.string.monthly_reports)
                8 -> viewBinding.mTvTitle.text =
                    getString(R.string.August) + getString(R.string.monthly_reports)
                9 -> viewBinding.mTvTitle.text =
                    getString(R.string.September) + getString(R.string.monthly_reports)
                10 -> viewBinding.mTvTitle.text =
                    getString(R.string.October) + getString(R.string.monthly_reports)
                11 -> viewBinding.mTvTitle.text =
                    getString(R.string.November) + getString(R.string.monthly_reports)
                12 -> viewBinding.mTvTitle.text =
                    getString(R.string.December) + getString(R.string.monthly_reports)
            }
        }

        // Going back hides the current page and shows the one before it. Example: at page 2, a tap
        // sets pageIndex to 1, shows mIc1 and hides mIc2; at page 1 the tap does nothing.
        viewBinding.mTvLeft.setOnClickListener {
            if (1 == pageIndex) {
                return@setOnClickListener
            }
            pageIndex--
            viewBinding.mTvPage.text = "$pageIndex/3"
            // Only the two pages involved in the step are toggled, so this relies on exactly one
            // page being visible before the tap.
            when (pageIndex) {
                1 -> {
                    viewBinding.mIc1.root.visibility = View.VISIBLE
                    viewBinding.mIc2.root.visibility = View.GONE
                }
                2 -> {
                    viewBinding.mIc2.root.visibility = View.VISIBLE
                    viewBinding.mIc3.root.visibility = View.GONE
                }
            }
        }

        // Mirror of the left button: at page 3 the tap is ignored; otherwise pageIndex rises and
        // the page indicator reads, for example, "3/3" after moving from page 2.
        viewBinding.mTvRight.setOnClickListener {
            if (3 == pageIndex) {
                return@setOnClickListener
            }
            pageIndex++
            viewBinding.mTvPage.text = "$pageIndex/3"
            when (pageIndex) {
                2 -> {
                    viewBinding.mIc1.root.visibility = View.GONE
                    viewBinding.mIc2.root.visibility = View.VISIBLE
                }
                3 -> {
                    viewBinding.mIc2.root.visibility = View.GONE
                    viewBinding.mIc3.root.visibility = View.VISIBLE
                }
            }
        }

        // The share screen gets the same year and month, so it reports on the same period as this
        // one.
        viewBinding.shareIv.setOnClickListener {
            ScaleShareActivity.start(this@ScaleMonthReportActivity, year, month)
        }

        queryData()
    }

    /**
     * desc 请求数据
     */
    private fun queryData() {
        val service = RetrofitFactory.getInstence().create(
            HealthDeviceMemberDataService::class.java
        )
        // Needs HealthFragment.deviceUserModel to be set before this screen opens, or the !!
        // throws. bindUntilEvent disposes the subscription on DESTROY, so the callbacks below
        // don't update views after the Activity is gone.
        service.list(HealthFragment.deviceUserModel!!.id, 0, 2000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<ScaleDataModel>(mContext) {
                override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
                    // A null or empty list returns without touching any view, whereas a list whose
                    // records all fall outside the month still goes on to show zero and empty
                    // charts.
                    t.data?.let {
                        if (it.isNotEmpty()) {
                            val mCurrentData = mutableListOf<ScaleDataModel>()
                            // Any exception while parsing, such as a null or badly formatted
                            // createTime, is swallowed and only drops that one record.
                            it.forEach { model ->
                                try {
                                    //过滤不符合日期的数据
                                    val insetTimeDate =
                                        sdf.parse(model.createTime)
                                    // The range runs from the first day's 00:00:00 to the last
                                    // day's 23:59:59, so measurements at any time on either
                                    // boundary day fall inside it.
                                    val firstDate = sdf.parse(
                                        "${
                                            DateUtil.getFirstDayOfMonth1(
                                                year,
                                                month
                                            )
                                        } 00:00:00"
                                    )
                                    val lastDate = sdf.parse(
                                        "${
                                            DateUtil.getLastDayOfMonth1(
                                                year,
                                                month
                                            )
                                        } 23:59:59"
                                    )
                                    // DateUtil.isEffectiveDate decides membership from the parsed
                                    // time and the two bounds; a record passes only when it
                                    // returns true.
                                    val isEffectiveDateFirstDay: Boolean =
                                        DateUtil.isEffectiveDate(
                                            insetTimeDate!!,
                                            firstDate,
                                            lastDate
                                        )
                                    if (isEffectiveDateFirstDay) {
                                        mCurrentData.add(model)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            //按测量时间从早到晚排序
                            if (mCurrentData.size > 1) {
                                // Sorts the raw createTime text; for strings in the yyyy-MM-dd
                                // HH:mm:ss pattern, with zero-padded fields, text order equals
                                // time order.
                                mCurrentData.sortBy { model -> model.createTime }
                            }
                            // The count shown is of records that survived the month filter, not of
                            // everything the server returned.
                            viewBinding.mIc1.mTvNum.text = mCurrentData.size.toString()

                            //体重、体脂、肌肉
                            val weightList = mutableListOf<Double>()
                            val fatList = mutableListOf<Double>()
                            val muscleList = mutableListOf<Double>()
                            // The three lists are built in the same pass, so index i in each
                            // refers to the same measurement.
                            mCurrentData.forEach { model ->
                                weightList.add(model.ppWeightKg)
                                fatList.add(model.ppBodyfatKg)
                                muscleList.add(model.ppMuscleKg)
                            }
                            // Runs even when the lists are empty, so each chart is reset to a data
                            // set with no entries.
                            initLinChartWeight(weightList)
                            initLinChartFat(fatList)
                            initLinChartMuscle(muscleList)
                            // split(" ")[0] keeps the text before the first space, the yyyy-MM-dd
                            // part. With a single record only the first measurement label is
                            // filled; the last one needs at least two.
                            if (mCurrentData.size > 0) {
                                viewBinding.mIc3.mTvTimeLeft.text = getString(R.string.first_measurement) + mCurrentData[0].createTime.split(" ")[0]
                            }
                            if (mCurrentData.size > 1) {
                                viewBinding.mIc3.mTvTimeRight.text = getString(R.string.last_measurement) + mCurrentData[mCurrentData.size - 1].createTime.split(" ")[0]
                            }
                            // Page three's header image is swapped for the English version
                            // whenever the language does not contain "zh".
                            if (!AppSysMgr.getLanguage().contains("zh")) {
                                viewBinding.mIc3.mIvTop.setImageResource(R.mipmap.ic_scale_month_report_top_bg_3_en)
                            }

                            // The adapter gets the earliest and latest records of the sorted list:
                            // both null for none, only the first for one, first and last for two
                            // or more.
                            viewBinding.mIc3.mRvList.layoutManager = LinearLayoutManager(mContext)
                            when (mCurrentData.size) {
                                0 -> viewBinding.mIc3.mRvList.adapter =
                                    ScaleMonthReportAdapter(null, null)
                                1 -> viewBinding.mIc3.mRvList.adapter =
                                    ScaleMonthReportAdapter(mCurrentData[0], null)
                                else -> viewBinding.mIc3.mRvList.adapter =
                                    ScaleMonthReportAdapter(
                                        mCurrentData[0],
                                        mCurrentData[mCurrentData.size - 1]
                                    )
                            }
                        }
                    }
                }

                // Errors are only shown as a toast; the views keep whatever they showed before.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * desc 体重
     * @param data 数据
     */
    private fun initLinChartWeight(data: MutableList<Double>) {
        // initLinChartFat and initLinChartMuscle repeat this setup and differ only in the chart,
        // the marker argument, the line color and the fill drawable. Axes, legend and description
        // are all hidden, and scaling is off while dragging stays on.
        viewBinding.mIc2.mLineChartWeight.let {
            val mv = XYMarkerView(mContext, 1)
            // set the marker to the chart
            mv.chartView = it
            it.marker = mv
            it.setScaleEnabled(false)
            it.isDragEnabled = true
            it.setDrawBorders(false)
            it.setDrawGridBackground(false)
            val description = Description()
            description.isEnabled = false
            it.description = description
            it.xAxis.setDrawGridLines(false)
            it.xAxis.isEnabled = false
            it.axisRight.isEnabled = false
            it.axisLeft.isEnabled = false
            it.axisLeft.setDrawAxisLine(false)
            it.legend.isEnabled = false
            // The x value is the position in the sorted list, not the date, so points are evenly
            // spaced. Example: weights 70.2, 69.8 become entries (0, 70.2) and (1, 69.8).
            val entryDownward = mutableListOf<Entry>()
            data.forEachIndexed { index, item ->
                entryDownward.add(Entry(index.toFloat(), item.toFloat()))
            }
            val lineDataSet = LineDataSet(entryDownward, "")
            lineDataSet.setDrawIcons(false)
            // HORIZONTAL_BEZIER smooths the line between points, with values and circles turned
            // off so only the curve and its fill show.
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.color = ContextCompat.getColor(mContext, R.color.line_1)
            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawCircles(false)
            lineDataSet.lineWidth = 4f
            lineDataSet.circleRadius = 5f
            lineDataSet.setDrawCircleHole(true)
            lineDataSet.formLineWidth = 1f
            lineDataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            lineDataSet.formSize = 15f
            lineDataSet.valueTextSize = 9f
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)
            // The area under the curve is filled with a drawable rather than a flat color.
            lineDataSet.setDrawFilled(true)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext, R.drawable.line_chart_scale_weight
            )
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(lineDataSet)
            val lineData = LineData(dataSets)
            it.data = lineData
        }
    }

    /**
     * desc Fat
     * @param data 数据
     */
    private fun initLinChartFat(data: MutableList<Double>) {
        // Same setup as the weight chart, using the body-fat values built in queryData.
        viewBinding.mIc2.mLineChartFat.let {
            val mv = XYMarkerView(mContext, 2)
            // set the marker to the chart
            mv.chartView = it
            it.marker = mv
            it.setScaleEnabled(false)
            it.isDragEnabled = true
            it.setDrawBorders(false)
            it.setDrawGridBackground(false)
            val description = Description()
            description.isEnabled = false
            it.description = description
            it.xAxis.setDrawGridLines(false)
            it.xAxis.isEnabled = false
            it.axisRight.isEnabled = false
            it.axisLeft.isEnabled = false
            it.axisLeft.setDrawAxisLine(false)
            it.legend.isEnabled = false
            val entryDownward = mutableListOf<Entry>()
            data.forEachIndexed { index, item ->
                entryDownward.add(Entry(index.toFloat(), item.toFloat()))
            }
            val lineDataSet = LineDataSet(entryDownward, "")
            lineDataSet.setDrawIcons(false)
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // Unlike the weight chart, the line color is parsed from a literal here instead of
            // read from a color resource.
            lineDataSet.color = Color.parseColor("#87B3FF")
            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawCircles(false)
            lineDataSet.lineWidth = 4f
            lineDataSet.circleRadius = 5f
            lineDataSet.setDrawCircleHole(true)
            lineDataSet.formLineWidth = 1f
            lineDataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            lineDataSet.formSize = 15f
            lineDataSet.valueTextSize = 9f
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)
            lineDataSet.setDrawFilled(true)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext, R.drawable.line_chart_scale_fat
            )
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(lineDataSet)
            val lineData = LineData(dataSets)
            it.data = lineData
        }
    }

    /**
     * desc Muscle
     * @param data 数据
     */
    private fun initLinChartMuscle(data: MutableList<Double>) {
        // Same setup as the weight chart, using the muscle values built in queryData.
        viewBinding.mIc2.mLineChartMuscle.let {
            val mv = XYMarkerView(mContext, 3)
            // set the marker to the chart
            mv.chartView = it
            it.marker = mv
            it.setScaleEnabled(false)
            it.isDragEnabled = true
            it.setDrawBorders(false)
            it.setDrawGridBackground(false)
            val description = Description()
            description.isEnabled = false
            it.description = description
            it.xAxis.setDrawGridLines(false)
            it.xAxis.isEnabled = false
            it.axisRight.isEnabled = false
            it.axisLeft.isEnabled = false
            it.axisLeft.setDrawAxisLine(false)
            it.legend.isEnabled = false
            val entryDownward = mutableListOf<Entry>()
            data.forEachIndexed { index, item ->
                entryDownward.add(Entry(index.toFloat(), item.toFloat()))
            }
            val lineDataSet = LineDataSet(entryDownward, "")
            lineDataSet.setDrawIcons(false)
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // Its line color is parsed from a literal, as in the fat chart.
            lineDataSet.color = Color.parseColor("#FFBF80")
            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawCircles(false)
            lineDataSet.lineWidth = 4f
            lineDataSet.circleRadius = 5f
            lineDataSet.setDrawCircleHole(true)
            lineDataSet.formLineWidth = 1f
            lineDataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            lineDataSet.formSize = 15f
            lineDataSet.valueTextSize = 9f
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)
            lineDataSet.setDrawFilled(true)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext, R.drawable.line_chart_scale_muscle
            )
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(lineDataSet)
            val lineData = LineData(dataSets)
            it.data = lineData
        }
    }

    override fun onResume() {
        super.onResume()
        // Manual page tracking for the analytics SDK: onPageStart here and onPageEnd in onPause
        // must use the same page name to pair up.
        MobclickAgent.onPageStart("体脂秤月度报告") //手动统计页面
    }

    override fun onPause() {
        super.onPause()
        // Closes the page session opened in onResume, under the same name.
        MobclickAgent.onPageEnd("体脂秤月度报告")
    }
}
