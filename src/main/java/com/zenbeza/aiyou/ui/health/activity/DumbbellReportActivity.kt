/*
 * Shows a monthly dumbbell report: a month label, a calendar grid of exercise days, a line chart
 * of calories per day, and totals for the month with percentage change against the month before.
 * initData sets up every view, installs a placeholder chart dataset through initLinChart, then
 * calls queryDataDumbbell. That method's network callback replaces the placeholder dataset's
 * values and fills the calendar adapter and the text fields. The callback reads chart dataset 0
 * and the adapter field, so both must exist before the query starts. Year, month and end time come
 * from the launching Intent, whose extras are written by start.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.graphics.DashPathEffect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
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
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDumbbellMonthReportBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DumbbellService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.bean.DumbbellListBean
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.MyValueFormatter
import com.zenbeza.aiyou.util.ShapeUtils
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.google.gson.Gson
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DumbbellReportActivity:BaseActivity<ActivityDumbbellMonthReportBinding>() {
    /**
     * Assigned in initData before the query runs; onSuccess appends day numbers to its list and
     * then notifies it.
     */
    lateinit var adapter: CalendarAdapter
    private val calendar = Calendar.getInstance()
    /**
     * Read once, on first access, from the extras written by start. A missing extra gives -1,
     * which matches no month branch in the non-Chinese header switch and leaves the header text
     * from the layout.
     */
    val year: Int by lazy { intent.getIntExtra("year", -1) }
    val month: Int by lazy { intent.getIntExtra("month", -1) }
    val startTime: String? by lazy{intent.getStringExtra("startTime")}
    val endTime: String? by lazy{intent.getStringExtra("endTime")}
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    private val sdf: SimpleDateFormat = SimpleDateFormat(strDateFormat) // 时间格式
    override fun initData() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
            autoDarkModeEnable(true)
            reset()
            init()
        }.init()
        val binding =viewBinding
        binding.mIvBack.setOnClickListener {
            finish()
        }
        // Any language tag without "zh" gets the month name resource followed directly by the
        // year, with no separator added here. Chinese builds year, year suffix, month number and
        // month suffix.
        if(!AppSysMgr.getLanguage().contains("zh")) {
            when (month) {
                1 -> binding.mTvYearMonth.text = getString(R.string.January) + year
                2 -> binding.mTvYearMonth.text = getString(R.string.February) + year
                3 -> binding.mTvYearMonth.text = getString(R.string.March) + year
                4 -> binding.mTvYearMonth.text = getString(R.string.April) + year
                5 -> binding.mTvYearMonth.text = getString(R.string.May) + year
                6 -> binding.mTvYearMonth.text = getString(R.string.June) + year
                7 -> binding.mTvYearMonth.text = getString(R.string.July) + year
                8 -> binding.mTvYearMonth.text = getString(R.string.August) + year
                9 -> binding.mTvYearMonth.text = getString(R.string.September) + year
                10 -> binding.mTvYearMonth.text = getString(R.string.October) + year
                11 -> binding.mTvYearMonth.text = getString(R.string.November) + year
                12 -> binding.mTvYearMonth.text = getString(R.string.December) + year
            }
        }else{
            binding.mTvYearMonth.text = year.toString()+ getString(R.string.years) + month + getString(
                R.string.moon
            )
        }
        // Placeholder text; onSuccess replaces it with the same kind of sentence plus the record
        // count.
        binding.mTvNumber.text = getString(R.string.you_use_this_month)
        binding.shareIv.setOnClickListener {
            DumbbellShareActivity.start(this,year,month)
        }
        // The 12 dp value is converted to pixels for the current screen density before it is
        // passed on.
        binding.mLlConsume.background = ShapeUtils.setShapeColor(
            "#FFFFFF", TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ))
        binding.mLlKcalHint.background = ShapeUtils.setShapeColor(
            "#FFA753", TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ))
        binding.mLlCalendar.background = ShapeUtils.setShapeColor(
            "#FFFFFF", TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ))
        // Seven columns, one per weekday.
        binding.mRvCalendar.layoutManager = GridLayoutManager(mContext, 7)
        adapter = CalendarAdapter(year, month, mutableListOf())
        binding.mRvCalendar.adapter = adapter
        // Keeps the grid from scrolling on its own, so it moves with the enclosing scrolling
        // parent.
        binding.mRvCalendar.isNestedScrollingEnabled = false
        binding.mTvCalendarHint.background = ShapeUtils.setShapeColor(
            "#32A0FF", TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            ))
        initBarTable(arrayOf(0,0,0))
        // Must run before queryDataDumbbell: it creates the only LineDataSet, which onSuccess
        // fetches with getDataSetByIndex(0) and casts. Without it that lookup fails. The three
        // zeros keep the chart flat until the response arrives.
        initLinChart(mutableListOf(0,0,0))
        queryDataDumbbell()

    }
    // 表格形式
    private fun initBarTable(numberDataList: Array<Int>) {
        // Bars get x positions 1, 2, 3 and so on, in input order, with each value as the bar
        // height.
        val entries: ArrayList<BarEntry> = ArrayList()
        var i = 1
        for (number in numberDataList) {
            entries.add(BarEntry(i++.toFloat(), number.toFloat()))
        }
        val vSet1 = BarDataSet(entries, "")
            vSet1.setDrawValues(false)
            vSet1.color = ContextCompat.getColor(
                mContext, R.color.line_highLight)
            vSet1.highLightColor = ContextCompat.getColor(
                mContext, R.color.line_highLight)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(vSet1)
        val data = BarData(dataSets)
        data.barWidth = 0.5f
    }
    // 折线图形式
    private fun initLinChart(numberDataList: MutableList<Int>) {
        val lineChart=viewBinding.mLineChart
        //region LineChart_表格的基本设置。例如，如何显示轴，如何显示坐标系上的label文字，最大值，坐标系颜色等等
        lineChart.isScaleYEnabled = false  // 是否 Y 轴放大缩
        lineChart.isScaleXEnabled = true   // 是否 X 轴放大缩
        lineChart.isDragEnabled = true     // 是否可拖拽
        lineChart.setDrawBorders(false)    // 是否绘制折线图的边界
        lineChart.setDrawGridBackground(false)          // 是否绘制网格背景
        val description = Description()
        description.isEnabled = false
        lineChart.description = description
        val mv = LineChartMarkView(mContext)
        mv.setChartView(lineChart) // For bounds control
        lineChart.marker = mv
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM  // 设置x轴标签显示的位置
        lineChart.xAxis.setDrawGridLines(false)                 // 是否绘制x轴网格线
        lineChart.xAxis.granularity = 1f           // 设置x轴上相邻两个点之间的最小显示单位
        lineChart.xAxis.mLabelWidth = 15
        lineChart.xAxis.axisMinimum = 0f
        lineChart.xAxis.valueFormatter = MyValueFormatter()
        lineChart.xAxis.setDrawLabels(false) // 是否显示x轴标签，就是x轴上面每个数据下方的text
        lineChart.xAxis.gridLineWidth
        lineChart.axisLeft.setLabelCount(3)//设置显示的条目
        lineChart.axisLeft.enableGridDashedLine(10f,0f,0f)//设置背景距
        lineChart.axisRight.isEnabled = false
        lineChart.axisLeft.axisMinimum = 0f
        lineChart.axisLeft.setDrawAxisLine(true)
        lineChart.legend.isEnabled = false
        // Minimum and maximum X scale are both 1.5, so the chart stays at that zoom. Y is pinned
        // at 1.
        lineChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
        lineChart.viewPortHandler.setMinMaxScaleY(1f, 1f)
        val c1 = Calendar.getInstance()
        c1[Calendar.YEAR] = year
        // Calendar months are zero-based, so month 1 maps to index 0.
        c1[Calendar.MONTH] = month - 1
        // The number of calendar weeks the month spans; it caps how many input values become
        // points.
        val weeksInMonth = c1.getActualMaximum(Calendar.WEEK_OF_MONTH)
        val values = ArrayList<Entry>()
        var i1 = 0
        // Each value goes to x = 0, 1, 2 and onward until weeksInMonth points exist, and any extra
        // values are skipped. A month spans at least four weeks, so all three placeholder zeros
        // are kept.
        for (i in numberDataList) {
            if (weeksInMonth > i1) {
                values.add(Entry(i1++.toFloat(), i.toFloat()))
            }
        }
        val set1: LineDataSet
        set1 = LineDataSet(values, "")
        set1.setDrawIcons(false)
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER//贝塞尔曲线
        set1.color = ContextCompat.getColor(this, R.color.line_1)
        set1.setCircleColor(ContextCompat.getColor(this, R.color.line_1))
        set1.setDrawValues(false) //是否显示折线上每个点上的数据
        set1.setDrawCircles(true)
        set1.lineWidth = 4f //折线的粗细
        set1.circleRadius = 5f //折线上点的大小
        set1.setDrawCircleHole(true) //是否画出圆点的中心点
        // Points rise from the axis over 3000 ms with the EaseInBack curve.
        lineChart.animateY(3000, Easing.EaseInBack) //Y轴的入场动画
        // dashed line
        set1.setFormLineWidth(1f)
        set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
        set1.setFormSize(15f)

        // text size of values
        set1.setValueTextSize(9f)
        // draw selection line as dashed
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        // set the filled area
        set1.setDrawFilled(true)
        // Used because filling under the line is switched on just above.
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.line_chart_oranges)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets
        val data = LineData(dataSets)
        lineChart.data = data

    }
    private fun queryDataDumbbell() {
        val mRetrofitService = RetrofitFactory.getInstence().create(DumbbellService::class.java)
        // This throws if the current user has no yxUser. The query starts on the first day of the
        // month before, for the comparison; endTime is passed as it is, so it is null if the extra
        // was not set.
        val flowable  =  mRetrofitService.dumbbellsList(UserHelper.getUser().yxUser!!.uid,10000,DateUtil.getFirstDayOfMonth1(year, month - 1) + " 00:00:00",endTime)
            .compose(Transformer.setThread())
        val binding = viewBinding
        // RxLifecycle disposes the subscription at DESTROY, so the callback cannot touch views
        // after the activity is destroyed.
        flowable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object : BaseReturnStringObserver(this){
            override fun onSuccess(t: String) {
                // An empty body leaves the placeholder chart, the placeholder texts from initData
                // and an empty calendar.
                if (t.isEmpty()) {
                    return
                }
                // A null result or a null list is handled by the safe calls below. All month lists
                // then stay empty, the totals become zero and every contrast shows "--".
                var listData = Gson().fromJson(t, DumbbellListBean::class.java)
                val list0 = ArrayList<DumbbellListBean.ListDTO>()
                val list1 = ArrayList<DumbbellListBean.ListDTO>()
                val list2 = ArrayList<DumbbellListBean.ListDTO>()
                // list0 and list2 hold the records of the month, list1 those of the month before.
                val currentMonth = DateUtil.getCurrentData(year, month)
                val frontMonth = DateUtil.getCurrentData(year, month - 1)
                listData?.list?.let {
                    for (i in it){
                        try {
                            // Matching uses the first seven characters of createTime. If
                            // createTime is shorter, substring throws and the catch drops that
                            // record from both checks without notice.
                            if (i.createTime.substring(0, 7) == currentMonth) {
                                list0.add(i)
                                list2.add(i)
                            }
                            if (i.createTime.substring(0, 7) == frontMonth) {
                                list1.add(i)
                            }
                        }catch (e:Exception){
                        }
                    }
                }
                // Builds prefix + record count + suffix, then enlarges part of the text to the
                // sp_32 dimension.
                binding.mTvNumber.text = SpannableString(getString(R.string.you_use_this_month1) + list0.size +getString(R.string.second_rate)).apply {
                    if (!AppSysMgr.getLanguage().contains("zh")) {
                        // The span runs from the end of the prefix to five characters before the
                        // end. It covers exactly the count only when the suffix text is five
                        // characters long.
                        setSpan(
                            AbsoluteSizeSpan(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(R.dimen.sp_32),
                                    resources.displayMetrics
                                ).toInt()
                            ),
                            (getString(R.string.you_use_this_month1) + "").length,
                            length - 5,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }else{
                        // The span runs from the count's first digit, assuming a one-character
                        // suffix. With count 12 and prefix length p, the length is p + 3, so the
                        // span is p to p + 2, which is exactly "12".
                        setSpan(
                            AbsoluteSizeSpan(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(R.dimen.sp_32),
                                    resources.displayMetrics
                                ).toInt()
                            ),
                            length - list0.size.toString().length - 1,
                            length - 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Index is day of month minus one, with 31 slots for the longest month. Each slot
                // holds the summed calories of that day's records.
                val listAllBuscardTime:Array<Double> = Array(31){0.0}
                (0..30).forEach {
                    listAllBuscardTime[it] = 0.0
                }
                var arrayAllBuscardNum: Array<Int> = Array(31){0}
                (0..30).forEach {
                    arrayAllBuscardNum[it] = 0
                }
                // Maps a day index to the createTime of the last record processed for that day;
                // later records overwrite earlier ones.
                val itemTimeMap: MutableMap<Int,String> = mutableMapOf()
                var yearCalories  = 0.0
                var yearSportTime = 0
                list0.forEach {
                    yearCalories += it.calorie.toDouble()
                    // sportTime goes through its string form to Int. Text that is not an integer
                    // throws NumberFormatException, which is not caught here.
                    yearSportTime += it.sportTime.toString().toInt()
                    val date = DateUtil.toFormatDay(it.createTime)
                    // The day is added before the range check, so an out-of-range value still
                    // reaches the adapter list. Several records on one day add that day several
                    // times.
                    adapter.list.add(date)
                    if (date in 1..31) {
                       val  day = date.toInt()-1
                        arrayAllBuscardNum[day]+=it.num
                        itemTimeMap[day] = it.createTime
                        listAllBuscardTime[day]+=it.calorie.toDouble()
                    }


                }
                // Counts distinct days. Records on days 3, 3 and 5 give the list [3, 3, 5] and a
                // count of 2.
                binding.mTvCalendarHint.text = getString(R.string.you_exercised_this_month) + adapter.list.distinct().size +getString(R.string.skys)
                // yearContrast totals sum list1, the month before. The lastYearContrast totals
                // below sum list2, which is this month. The comparisons treat the first as the
                // base and the second as the current value.
                var yearContrastCalories  = 0.0
                var yearContrastNum  = 0
                var yearContrastSportTime = 0
                list1.forEach {
                    yearContrastCalories += it.calorie.toDouble()
                    yearContrastNum += it.num
                    yearContrastSportTime += it.sportTime.toString().toInt()
                }
                var lastYearContrastCalories  = 0.0
                var lastYearContrastNum  = 0
                var lastYearContrastSportTime = 0
                list2.forEach {
                    lastYearContrastCalories += it.calorie.toDouble()
                    lastYearContrastNum += it.num
                    lastYearContrastSportTime += it.sportTime.toString().toInt()
                }
                adapter.notifyDataSetChanged()
                //图表
                val lineChart = binding.mLineChart
                val values = ArrayList<Entry>()
                var i1 = 0
                // Days are scanned from 31 down to 1 and only days with positive calories are
                // kept, numbered from x = 1. Calories on days 2 and 10 give day 10 at x = 1 and
                // day 2 at x = 2, so x is not the day number. Each entry carries that day's
                // createTime as its data object.
                for (i in 30 downTo 0){
                    if (listAllBuscardTime[i].toFloat() > 0) {
                        values.add(
                            BarEntry(
                                i1++.toFloat() + 1,
                                listAllBuscardTime[i].toFloat(),
                                itemTimeMap[i]
                            )
                        )
                    }
                }
                val set1: LineDataSet
                // This is the dataset created by initLinChart, reused so its styling stays in
                // place.
                set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
                set1.values = values
                // Data bounds are recalculated first, then the chart recomputes its axes, and
                // invalidate redraws.
                lineChart.data.notifyDataChanged()
                // let the chart know it's data has changed
                lineChart.notifyDataSetChanged()
                lineChart.invalidate()

                // a fixed locale keeps the decimal point parseable by toDouble()
                val kcal = String.format(Locale.US, "%.1f",yearCalories).toDouble()
                // Rounded to one decimal: 123.456 shows "123.5", and 100 shows "100.0".
                binding.mTvKcalValue.text = kcal.toString()
                binding.mTvNumberValue.text = list0.size.toString()
                // Integer division truncates, so a total of 150 shows 2.
                binding.mTvTimeValue.text = (yearSportTime/60).toString()
                val format = NumberFormat.getInstance()
                // Uses the device locale; with no fraction digits the percentage is rounded to a
                // whole number and may get grouping separators.
                format.maximumFractionDigits = 0
                if (lastYearContrastCalories != 0.0 && yearContrastCalories != 0.0) {
                    val kcalContrast = kotlin.math.abs(lastYearContrastCalories - yearContrastCalories)
                    // The change is |this month - month before| / month before * 100, shown with
                    // no decimals. For example, 120 this month and 100 the month before gives
                    // "20". The triangle is red when this month is greater.
                    binding.mTvKcalValueContrast.text = format.format(kcalContrast.toFloat() / yearContrastCalories * 100)
                    if (lastYearContrastCalories > yearContrastCalories) {
                        binding.mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_red)
                    } else {
                        binding.mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_green)
                    }
                } else {
                    // Reached when either month's total is zero. The triangle is red when only
                    // this month has calories, green when only the month before has them, and left
                    // as the layout sets it when both are zero.
                    binding.mTvKcalValueContrast.text = "--"
                    if (lastYearContrastCalories != 0.0) {
                        binding.mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_red)
                    }
                    if (yearContrastCalories != 0.0) {
                        binding.mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_green)
                    }
                }
                //对比次数
                if (lastYearContrastNum != 0 && yearContrastNum != 0) {
                    // The comparison sums num, while the count shown above is the number of
                    // records. Num totals of 30 this month and 40 before give "25" with a green
                    // triangle.
                    val kcalContrast = kotlin.math.abs(lastYearContrastNum - yearContrastNum)
                    binding.mTvNumberValueContrast.text = format.format(kcalContrast.toFloat() / yearContrastNum * 100)
                    if (lastYearContrastNum > yearContrastNum) {
                        binding.mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_red)
                    } else {
                        binding.mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_green)
                    }
                } else {
                    // Same rule as for calories: red when only this month has a count, green when
                    // only the month before has one.
                    binding.mTvNumberValueContrast.text = "--"
                    if (lastYearContrastNum != 0) {
                        binding.mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_red)
                    }
                    if (yearContrastNum != 0) {
                        binding.mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_green)
                    }
                }
                //对比时间
                if (lastYearContrastSportTime != 0 && yearContrastSportTime != 0) {
                    val kcalContrast = kotlin.math.abs(lastYearContrastSportTime - yearContrastSportTime)
                    // sportTime totals of 90 this month and 60 before give "50" with a red
                    // triangle.
                    binding.mTvTimeValueContrast.text = format.format(kcalContrast.toFloat() / yearContrastSportTime * 100)
                    if (lastYearContrastSportTime > yearContrastSportTime) {
                        binding.mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_red)
                    } else {
                        binding.mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_green)
                    }
                } else {
                    // Same fallback rule as for calories and counts.
                    binding.mTvTimeValueContrast.text = "--"
                    if (lastYearContrastSportTime != 0) {
                        binding.mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_red)
                    }
                    if (yearContrastSportTime != 0) {
                        binding.mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_green)
                    }
                }
            }
            override fun onFailure(e: String) {
                // The message is shown as a toast, and all views keep their placeholder state.
                showToast(e)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Starts page tracking under the same page name that onPause ends, so the two calls stay
        // paired.
        MobclickAgent.onPageStart("哑铃月度报告")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("哑铃月度报告")
    }
    companion object{
        /**
         * The keys must match the lazy readers above. Month is 1-based, as the header switch and
         * the Calendar conversion expect.
         */
        fun start(context: Context, year: Int, month: Int, startTime:String, endTime:String){
            context.startActivity(Intent(context, DumbbellReportActivity::class.java).apply {
                putExtra("year",year)
                putExtra("month",month)
                putExtra("startTime",startTime)
                putExtra("endTime",endTime)
            })
        }
    }
}
