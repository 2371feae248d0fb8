/*
 * Shows a monthly running report for the year and month passed in the launching intent. initData
 * sets up the status bar and builds the title, the calendar grid and two placeholder charts: a
 * calorie line chart and a distance bar chart. It then calls runningList, which fetches the user's
 * runs from the first day of the previous month to the last day of the selected month. On success,
 * records are split by the first seven characters of createTime into selected-month and
 * previous-month lists. These fill the calendar adapter, replace the chart entries, and set totals
 * and month-over-month comparisons. The placeholder data sets must exist before the response
 * arrives, because the callback fetches each chart's data set at index 0 and swaps its values
 * instead of building new ones.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRunReportBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.RunService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.bean.RunHistoryBean1
import com.zenbeza.aiyou.ui.widget.BarChartMarkView
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.MyValueFormatter
import com.zenbeza.aiyou.util.ShapeUtils
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date

/**
 * The extras are written by start() under the keys "year", "month", "startTime" and "endTime"; the
 * lazy properties below must use the same keys.
 */
class RunReportActivity : BaseActivity<ActivityRunReportBinding>() {
    /**
     * Read on first use, which is after the activity has its intent; -1 when the extra is absent.
     */
    val year by lazy {
        intent.getIntExtra("year", -1)
    }
    /**
     * Month number from 1 to 12, as the title's when-branches and the month - 1 conversions below
     * expect; -1 when absent.
     */
    val month by lazy {
        intent.getIntExtra("month", -1)
    }
    /**
     * Nullable; getStringExtra returns null when the key is missing.
     */
    val startTime by lazy {
        intent.getStringExtra("startTime")
    }
    /**
     * Only used to build endTimes in initView; a missing extra turns into the text "null" there.
     */
    val endTime by lazy {
        intent.getStringExtra("endTime")
    }

    /**
     * Starts at the current moment and is shifted back one month by initView; the day label and
     * startTimes read it after that shift.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Assigned in initView. The success callback of runningList appends day numbers to its list,
     * so initView must run before any response arrives, which initData ensures.
     */
    lateinit var adapter: CalendarAdapter
    /**
     * Order matters: the status bar is reset and initialised first, then the views and placeholder
     * charts are built, and the request is sent last.
     */
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        immersionBar.init()
        initView()
        runningList()
    }

    var startTimes = ""
    var endTimes = ""
    @SuppressLint("SetTextI18n")
    private fun initView() {

        // Calendar.add clamps the day to the shorter month, e.g. 31 March becomes 29 February in a
        // leap year, so DAY_OF_MONTH below can differ from today's.
        calendar.add(Calendar.MONTH, -1)
        viewBinding.mIvBack.setOnClickListener {
            finish()
        }
        // The first line is the shifted calendar's year; the second is AppDateMgr.parseMm of the
        // current date plus 1, a slash, and the shifted calendar's day of month.
        viewBinding.reportDayTv.text = "${calendar.get(Calendar.YEAR)}\n" +
                "${AppDateMgr.parseMm(Date()) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"
        // Any language code containing "zh" gets the number-based title; every other language gets
        // a month-name resource followed by the year.
        val language = AppSysMgr.getLanguage()
        if (language.contains("zh")) {
            viewBinding.mTvYearMonth.text = "${year}${getString(R.string.years)}${month}${getString(R.string.moon)}"
        } else {
            // A month outside 1..12, such as -1 when the extra is missing, matches no branch and
            // leaves the title text unchanged.
            when(month){
                1-> viewBinding.mTvYearMonth.text = "${getString(R.string.January)}${year}"
                2-> viewBinding.mTvYearMonth.text = "${getString(R.string.February)}${year}"
                3-> viewBinding.mTvYearMonth.text = "${getString(R.string.March)}${year}"
                4-> viewBinding.mTvYearMonth.text = "${getString(R.string.April)}${year}"
                5-> viewBinding.mTvYearMonth.text = "${getString(R.string.May)}${year}"
                6-> viewBinding.mTvYearMonth.text = "${getString(R.string.June)}${year}"
                7-> viewBinding.mTvYearMonth.text = "${getString(R.string.July)}${year}"
                8-> viewBinding.mTvYearMonth.text = "${getString(R.string.August)}${year}"
                9-> viewBinding.mTvYearMonth.text = "${getString(R.string.September)}${year}"
                10-> viewBinding.mTvYearMonth.text = "${getString(R.string.October)}${year}"
                11-> viewBinding.mTvYearMonth.text = "${getString(R.string.November)}${year}"
                12-> viewBinding.mTvYearMonth.text = "${getString(R.string.December)}${year}"
            }
        }

        // Placeholder text; it is replaced by the spanned count only when the response has at
        // least one record.
        viewBinding.mTvNumber.text = getString(R.string.you_use_this_month)
        // Seven-column grid for the calendar cells.
        viewBinding.mRvCalendar.layoutManager = GridLayoutManager(mContext, 7)
        // Starts with an empty day list; the network callback fills it and then calls
        // notifyDataSetChanged.
        adapter = CalendarAdapter(year, month, arrayListOf())
        viewBinding.mRvCalendar.adapter = adapter
        viewBinding.mRvCalendar.isNestedScrollingEnabled = false
        // The 8 dp corner value is converted to pixels with the screen density, e.g. 24 px at
        // density 3.
        viewBinding.mTvCalendarHint.background = ShapeUtils.setShapeColor(
            "#32A0FF", TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics
            )
        )
        // Only the year and month are passed on; the time-range extras are not forwarded.
        viewBinding.shareIv.setOnClickListener {
            RunShareActivity.start(this, year, month)
        }
        // Three zero entries create the LineDataSet that the callback later fetches by index 0 and
        // casts, so this call must not be removed.
        initLinChart(mutableListOf(0, 0, 0))
        // Same role for the bar chart: the callback casts mBarChart's data set 0 to BarDataSet.
        initBarTable(arrayOf(0, 0, 0))
        // Calendar.MONTH is zero-based, hence the + 1 before asking DateUtil for that month's
        // first day; the result is suffixed with midnight.
        startTimes = "${
            DateUtil.getFirstDayOfMonth1(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1
            )
        } 00:00:00"

        endTimes = "$endTime 23:59:59"

    }

    /**
     * Configures the calorie line chart: x-axis zoom and drag only, no legend, description or x
     * labels, and a marker showing the calorie unit. It then installs one LineDataSet built from
     * data as the chart's only data set.
     */
    private fun initLinChart(data: MutableList<Int>) {
        viewBinding.mLineChart.apply {
            //设置缩放可能
            setScaleYEnabled(false)
            setScaleXEnabled(true)
            //设置可拖动
            setDragEnabled(true)
            //背景边线不能显示
            setDrawBorders(false)
            //设置表格背景
            setDrawGridBackground(false)
            //右下角描述
            description = Description().apply {
                isEnabled = false
            }

            // The marker needs a reference to the chart to place itself when a point is
            // highlighted.
            val tvContent = LineChartMarkView(mContext)
            // set the marker to the chart
            tvContent.chartView = this
            tvContent.setTextView(getString(R.string.kcal_unit))
            marker = tvContent
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f
                mLabelWidth = 15
                axisMinimum = 0.0f
                valueFormatter = MyValueFormatter()

                // X labels are hidden; positions are sequence indexes, not day numbers, once real
                // data arrives.
                setDrawLabels(false)
                gridLineWidth
            }
            axisLeft.apply {
                setLabelCount(3)
                enableGridDashedLine(10f, 0f, 0f);
            }
            axisRight.isEnabled = false

            // The y-axis always starts at zero; its maximum is set later from the largest daily
            // calorie value.
            axisLeft.axisMinimum = 0.0f
            axisLeft.setDrawAxisLine(true)
            getLegend().setEnabled(false)
            // Equal min and max lock the x zoom at 1.5 and the y zoom at 1; the callback resets
            // the x lock to 0.4 when there are fewer than four points.
            viewPortHandler.setMinMaxScaleX(1.5f, 1.5f);
            viewPortHandler.setMinMaxScaleY(1f, 1f);
        }
        // This local calendar shadows the field. MONTH is zero-based, so month - 1 selects the
        // requested month. getActualMaximum(WEEK_OF_MONTH) gives that month's number of week rows,
        // such as 5 or 6.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        val week = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        val values = ArrayList<Entry>()
        // Only as many values as the month has weeks are kept; the three placeholder zeros always
        // fit, since any month spans at least four weeks.
        data.forEachIndexed { index, dataInt ->
            if (week > index) {
                values.add(Entry(index.toFloat(), dataInt.toFloat()))
            }
        }

        // Orange circles with holes and a smoothed horizontal Bezier line; values are not printed
        // on the points.
        val set1 = LineDataSet(values, "").apply {
            setDrawIcons(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER  //圆滑线条
            setCircleColor(Color.parseColor("#FFA047"))
            color = ContextCompat.getColor(mContext, R.color.line_1)  //线条
            setDrawValues(false)
            setDrawCircles(true)
            lineWidth = 4f  //设置线宽
            circleRadius = 5f  //设置焦点圆心的大小
            setDrawCircleHole(true)
        }
        // A three-second y-axis animation with an ease-in-back curve plays when the chart is
        // drawn.
        viewBinding.mLineChart.animateY(3000, Easing.EaseInBack)
        set1!!.run {
            formLineWidth = 1f
            formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            formSize = 15f
            valueTextSize = 9f
            enableDashedHighlightLine(10f, 5f, 0f)
            // The area under the line is filled with a drawable instead of a flat color.
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(this@RunReportActivity, R.drawable.line_chart_oranges)
        }
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        // The chart holds exactly one data set, at index 0, which the callback looks up.
        viewBinding.mLineChart.data = LineData(dataSets)
    }

    /**
     * Requests runs from the first day of the previous month to the last day of the selected
     * month, plus the saved user's uid and the fixed arguments 0 and 5000. For January the start
     * wraps to December of the year before, e.g. 2024/1 asks from the first day of 2023-12. Work
     * is threaded by Transformer.setThread, and bindUntilEvent disposes the subscription on
     * DESTROY, so no callback touches the views after the activity is destroyed.
     */
    @SuppressLint("CheckResult")
    private fun runningList() {
        val runService = RetrofitFactory.getInstence().create(RunService::class.java)
        runService.runningList(
            "${DateUtil.getFirstDayOfMonth1(if (month == 1) year - 1 else year, if (month == 1) 12 else month - 1)} 00:00:00",
            "${DateUtil.getLastDayOfMonth1(year, month)} 23:59:59",
            UserHelper.getUserSave().yxUser.uid,
            0,
            5000
        ).compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@RunReportActivity) {
                // Parses the raw string with Gson. An empty content list skips everything below,
                // leaving placeholder charts, the default count text and no calendar marks.
                override fun onSuccess(t: String) {
                    viewBinding.run {
                        val fromJson = Gson().fromJson<RunHistoryBean1>(t, RunHistoryBean1::class.java)
                        if (fromJson.content.size != 0) {
                            // Counts records whose first seven characters of createTime equal
                            // DateUtil.getCurrentData(year, month), the same test that fills
                            // bestDatas below.
                            val monthCount = fromJson.content.count {
                                it.createTime.substring(0, 7) == DateUtil.getCurrentData(year, month)
                            }
                            val countText = "${getString(R.string.you_use_this_month1)}${monthCount}${getString(
                                        R.string.second_rate
                                    )}"

                            // Enlarges only the count inside the sentence. The span size is
                            // R.dimen.sp_32 read as pixels; applyDimension with COMPLEX_UNIT_PX
                            // returns that value unchanged.
                            val span = SpannableString(countText)
                            val language = AppSysMgr.getLanguage()
                            if (language.contains("zh")) {
                                // The range ends one character before the end and starts the
                                // count's digit length before that, so the suffix string is taken
                                // as one character. E.g. count 12 in a 10-character text spans
                                // indexes 7 to 9.
                                span.setSpan(
                                    AbsoluteSizeSpan(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(R.dimen.sp_32),
                                            resources.displayMetrics
                                        ).toInt()
                                    ),
                                    span.length - monthCount.toString().length - 1,
                                    span.length - 1,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                // Starts right after the prefix string and stops five characters
                                // before the end, so the suffix string is taken as five characters
                                // long.
                                span.setSpan(
                                    AbsoluteSizeSpan(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(R.dimen.sp_32),
                                            resources.displayMetrics
                                        ).toInt()
                                    ),
                                    (getString(R.string.you_use_this_month1) + "").length,
                                    span.length - 5,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )

                            }

                            mTvNumber.text = span

                            // bestDatas holds selected-month records, frontDatas previous-month
                            // records, and todayDatas records whose first ten characters match
                            // today's date from AppDateMgr. One record can fall into more than one
                            // list.
                            val bestDatas = arrayListOf<RunHistoryBean1.ContentDTO>()
                            val frontDatas = arrayListOf<RunHistoryBean1.ContentDTO>()
                            val todayDatas = arrayListOf<RunHistoryBean1.ContentDTO>()
                            fromJson.content.forEach {
                                val yyyyMMDD = AppDateMgr.todayYyyyMmDd()
                                val frontMonth = DateUtil.getCurrentData(year, month - 1)
                                val currentMonth = DateUtil.getCurrentData(year, month)
                                if(it.createTime.substring(0,7)==currentMonth){
                                    bestDatas.add(it)
                                }
                                if (it.createTime.substring(0,7) == frontMonth){
                                    frontDatas.add(it)
                                }
                                if (it.createTime.substring(0, 10) == yyyyMMDD) {
                                    todayDatas.add(it)
                                }
                            }
                            // The sentence uses the first of today's records, formatted through
                            // DateUtil.stringForTime; with no record today it uses 0.
                            if (todayDatas.size == 0) {
                                reportTv.text =
                                    "那天一定很特别，您共运动时长0分钟，\n超过整月最大消耗，发挥很棒哦~"
                            } else {
                                reportTv.text =
                                    "那天一定很特别，您共运动时长${
                                        DateUtil.stringForTime(
                                            todayDatas[0].sportTime.toInt()
                                        )
                                    }分钟，\n超过整月最大消耗，发挥很棒哦~"
                            }

                            // bestCalorieList and distanceList hold one slot per day of month
                            // (index = day - 1). itemTimeMap keeps a createTime per day for the
                            // chart markers.
                            var bestCalories = 0.0
                            var bestTime = 0
                            var lastKcals = 0.0
                            var itemTimeMap: MutableMap<Int, String> = mutableMapOf()
                            var bestCalorieList = Array(31) { 0.0 }
                            var distanceList = Array(31) { 0.0 }
                            bestDatas.forEach {
                                // A null calorie adds nothing to the totals, but that record still
                                // counts for time, distance and the calendar.
                                if(it.calorie!=null) bestCalories += it.calorie.toDouble()
                                bestTime += it.sportTime.toInt()
                                // createTime values containing "T" are first converted with
                                // DateUtil.switchCreateTime before toFormatDay extracts the day
                                // number.
                                val day = if(it.createTime.contains("T")){
                                    DateUtil.toFormatDay(DateUtil.switchCreateTime(it.createTime))
                                }else{
                                    DateUtil.toFormatDay(it.createTime)
                                }
                                // Every record's day is appended, including repeats and
                                // out-of-range days; the hint below counts distinct values.
                                adapter.list.add(day)
                                // Days outside 1..31 are left out of the per-day arrays to stay in
                                // bounds. Same-day runs add up, e.g. 100 and 150 kcal on day 5
                                // give bestCalorieList[4] = 250. itemTimeMap keeps the last
                                // record's time for that day.
                                if(day in 1..31){
                                    itemTimeMap[day - 1] = it.createTime
                                    if(it.calorie!=null) bestCalorieList[day - 1] = bestCalorieList[day - 1] + it.calorie.toDouble()
                                    distanceList[day - 1] = distanceList[day - 1] + it.distance.toDouble()
                                }

                            }
                            var lastTime = 0
                            frontDatas.forEach {
                                lastTime += it.sportTime.toInt()
                                if (it.calorie != null) lastKcals += it.calorie.toDouble()
                            }
                            // Called once after all days are appended, so the grid redraws a
                            // single time.
                            adapter.notifyDataSetChanged()
                            var kcalMax = 0.0
                            //每天消耗的卡路里，从月末往前
                            val values = ArrayList<Entry>()
                            // Walks from day 31 down to day 1 and adds a point only for days with
                            // positive calories. The x value is the running list size, so gaps
                            // close up and the latest day sits at x = 0. E.g. runs on days 3 and
                            // 20 give x0 = day 20, x1 = day 3. Each entry carries that day's
                            // createTime for the marker.
                            for (i in 30 downTo 0) {
                                if (bestCalorieList[i].toFloat() > 0f) {
                                    values.add(
                                        BarEntry(
                                            values.size.toFloat(),
                                            bestCalorieList[i].toFloat(),
                                            itemTimeMap[i]
                                        )
                                    )
                                }
                                // kcalMax ends as the largest daily calorie sum, or 0 when the
                                // month has none.
                                if (kcalMax == 0.0) {
                                    kcalMax = bestCalorieList[i]
                                } else {
                                    if (kcalMax < bestCalorieList[i]) {
                                        kcalMax = bestCalorieList[i]
                                    }
                                }
                            }
                            // With fewer than four points, the x zoom is locked at 0.4 instead of
                            // 1.5.
                            if (values.size < 4) {
                                mLineChart.viewPortHandler.setMinMaxScaleX(0.4f, 0.4f);
                            } else {
                                mLineChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f);
                            }
                            // Leaves 40% headroom above the tallest point, e.g. 250 kcal gives an
                            // axis maximum of 350.
                            this.mLineChart.axisLeft.axisMaximum = (kcalMax * 1.4).toFloat()
                            //刷新Data
                            val set1 = mLineChart.data.getDataSetByIndex(0) as LineDataSet
                            set1.values = values
                            mLineChart.data.notifyDataChanged();
                            mLineChart.notifyDataSetChanged();
                            mLineChart.invalidate()

                            //多少公里
                            val barChartList = ArrayList<BarEntry>()
                            var distanceMax = 0.0
                            // Same day-31-to-day-1 walk for distance. Here the maximum is taken
                            // only over days with positive distance, after a round trip through
                            // Float.
                            for (i in 30 downTo 0) {
                                if (distanceList[i].toFloat() > 0f) {
                                    barChartList.add(
                                        BarEntry(
                                            barChartList.size.toFloat(),
                                            distanceList[i].toFloat(),
                                            itemTimeMap[i]
                                        )
                                    )
                                    if (distanceMax == 0.0) {
                                        distanceMax = distanceList[i].toFloat().toDouble()
                                    } else {
                                        if (distanceMax < distanceList[i].toFloat()) {
                                            distanceMax = distanceList[i].toFloat().toDouble()
                                        }
                                    }
                                }
                            }

                            // With no positive distance, the bar chart keeps its three zero
                            // placeholder bars and their original colors.
                            if (barChartList.size > 0) {
                                // Replaces the values of the bar data set from initBarTable and
                                // applies new bar and highlight colors.
                                val set1 = mBarChart.data.getDataSetByIndex(0) as BarDataSet
                                // Same 40% headroom rule as the line chart, applied to the largest
                                // daily distance.
                                this.mBarChart.axisLeft.axisMaximum = (distanceMax * 1.4).toFloat()

                                //刷新Data
                                set1.apply {
                                    setValues(barChartList)
                                    color =
                                        ContextCompat.getColor(this@RunReportActivity, R.color.colors_EBEFF0)
                                    highLightColor = ContextCompat.getColor(
                                        this@RunReportActivity,
                                        R.color.colors_FF6F66
                                    )
                                }
                                // Same zoom rule as the line chart: a locked 0.4 below four bars,
                                // 1.5 otherwise.
                                if (barChartList.size < 4) {
                                    mBarChart.viewPortHandler.setMinMaxScaleX(0.4f, 0.4f);
                                } else {
                                    mBarChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f);
                                }
                                mBarChart.data.notifyDataChanged();
                                mBarChart.notifyDataSetChanged();
                                mBarChart.invalidate()
                            }
                            //本月累计卡路里数
                            mTvKcalValue.text = String.format("%.1f", bestCalories)
                            //本月运动次数
                            mTvNumberValue.text = bestDatas.size.toString()
                            // Integer division by 60 drops the remainder, e.g. 3599 becomes 59.
                            mTvTimeValue.text = (bestTime / 60).toString()
                            // Distinct day numbers from the adapter list give the count of days
                            // with at least one run.
                            mTvCalendarHint.text = "${getString(R.string.you_exercised_this_month)}${
                                adapter.list.distinct().size
                            }${getString(R.string.skys)}"
                            //和上月对比
                            val numberFormat = NumberFormat.getInstance()
                            numberFormat.maximumFractionDigits = 0
                            // If either month's calories are zero, the text shows "--". The icon
                            // turns red when only this month has calories and green when only last
                            // month has them. When both are zero, the icon is left as it was.
                            if (bestCalories == 0.0 || lastKcals == 0.0) {
                                mTvKcalValueContrast.text = "--"
                                if (bestCalories != 0.0) {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }
                                if (lastKcals != 0.0) {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            } else {
                                // Percent change rounded to a whole number, e.g. 300 this month
                                // against 200 last month gives "50". A rise shows red; equal or
                                // lower shows green.
                                mTvKcalValueContrast.text = String.format("%.0f", (bestCalories - lastKcals) / lastKcals * 100)
                                if (bestCalories > lastKcals) {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_red)
                                } else {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_green)

                                }
                            }

                            // Same "--" and icon rule as calories, applied to the summed sportTime
                            // values.
                            if (bestTime == 0 || lastTime == 0) {
                                mTvTimeValueContrast.text = "--"
                                if (bestTime != 0) {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }
                                if (lastTime != 0) {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            } else {
                                // The time difference is integer-divided by 60, then divided by
                                // last month's floored quotient (at least 1). E.g. bestTime 7200
                                // and lastTime 3600 give 60 / 60 = 1.0, shown as "1". Red appears
                                // only when this month's floored quotient is larger.
                                val besttimes =
                                    (((bestTime - lastTime) / 60).toDouble())
                                val bestTimesValue = (bestTime / 60.0).toInt()
                                val startTimesValue =
                                    ((lastTime / 60.0).toInt()).let {
                                        if (it == 0) 1 else it
                                    }
                                mTvTimeValueContrast.text =
                                    "${String.format("%.0f", besttimes / startTimesValue)}"
                                if (bestTimesValue > startTimesValue) {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_red)
                                } else {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_green)

                                }
                            }
                        }
                    }
                }

                // On failure, only a toast is shown; the charts and texts keep their placeholder
                // state.
                override fun onFailure(error: String) {
                    showToast(error)

                }
            }
            )
    }

    /**
     * Builds the distance bar chart from numberDataList. 1.toFloat() binds before the addition, so
     * x values are index + 1f, e.g. 1, 2, 3 for three entries. Bars are 0.5 x-units wide.
     */
    private fun initBarTable(numberDataList: Array<Int>) {
        val values = listOf<BarEntry>().toMutableList()
        numberDataList.forEachIndexed { index, numbers ->
            values.add(BarEntry(index + 1.toFloat(), numbers.toFloat()))
        }
        //创建柱状的图例对象
        val set1 = BarDataSet(values, "").apply {
            setDrawValues(false)
            color = ContextCompat.getColor(mContext, R.color.line_highLight)
            highLightColor =
                ContextCompat.getColor(mContext, R.color.line_highLight)
        }
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.setBarWidth(0.5f)
        viewBinding.mBarChart.run {
            //设置缩放可能
            setScaleYEnabled(false)
            setScaleXEnabled(true)
            //设置可拖动
            setDragEnabled(true)
            //背景边线不能显示
            setDrawBorders(false)
            //设置表格背景
            setDrawGridBackground(false)
            setHighlightPerDragEnabled(true);
            setDrawBarShadow(false)
            // With highlightFullBar off, a tap highlights only the touched bar value.
            setHighlightFullBarEnabled(false)
            //右下角描述
            description = Description().apply {
                isEnabled = false
            }
            // Marker showing the kilometre unit; it needs the chart reference to position itself.
            val tvContent = BarChartMarkView(mContext)
            // set the marker to the chart
            tvContent.chartView = this
            tvContent.setTextView(getString(R.string.kilometers))
            marker = tvContent
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f
                mLabelWidth = 25
                setLabelCount(7)
                setDrawLabels(false)
            }
            axisLeft.apply {
                setLabelCount(3)
                enableGridDashedLine(10f, 0f, 0f);
            }
            axisRight.isEnabled = false

            // The y-axis starts at zero and draws a zero line; its maximum is set by the callback
            // from the largest distance.
            axisLeft.axisMinimum = 0f
            axisLeft.setDrawAxisLine(true)
            axisLeft.setDrawZeroLine(true)
            getLegend().setEnabled(false)
            animateY(3000, Easing.EaseInBack)
            // Locks zoom at 1.5 horizontally and 1 vertically before the matrix refresh below.
            viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
            viewPortHandler.setMinMaxScaleY(1f, 1f)
            // refresh runs the matrix through the handler's scale limits set just above, so the
            // 10× request is held to the locked x range.
            val matrix = Matrix()
            matrix.postScale(10f, 1f)
            viewPortHandler.refresh(matrix, this, false)
        }
        // Data is attached after the chart setup, so setFitBars and the visible range below apply
        // to these bars.
        viewBinding.mBarChart.data = data
        viewBinding.mBarChart.setFitBars(true);//让X轴两端的柱图完整显示
        // At most 10 x-units are visible at once; the rest is reached by dragging.
        viewBinding.mBarChart.setVisibleXRangeMaximum(10f);//x轴显示最大数量
    }

    /**
     * Page tracking starts here and is paired with onPageEnd under the same page name in onPause.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("跑步月度报告")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("跑步月度报告")
    }

    companion object {
        /**
         * Puts the four extras under the keys the lazy properties read; the receiving activity
         * treats startTime and endTime as nullable.
         */
        fun start(context: Context, year: Int, month: Int, startTime: String, endTime: String) {
            val intent = Intent(context, RunReportActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }

}
