/*
 * Builds a monthly jump-rope report for the signed-in user. The static start() passes a year, a
 * 1-based month and a start/end time range as Intent extras, which lazy properties read back.
 * initData fills the header and cards, sets up a 7-column calendar grid and a bar chart and a line
 * chart with zero placeholders, then calls queryData. queryData fetches the records in the time
 * range and splits them by createTime prefix into the report month, the month before and the first
 * day of the month. Its success callback fills the totals, calendar and charts and compares this
 * month with the last. The callback swaps the values of data set 0 in each chart, so both charts
 * must be set up before queryData runs.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.text.Spannable
import android.text.SpannableString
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
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipMonthReportBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity1
import com.zenbeza.aiyou.retrofit.base.BaseListObserver1
import com.zenbeza.aiyou.retrofit.model.SkipDataModel
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.widget.BarChartMarkView
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.MyValueFormatter
import com.zenbeza.aiyou.util.ShapeUtils
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

class SkipMontReportActivity : BaseActivity<ActivitySkipMonthReportBinding>() {

    companion object {
        /**
         * The extra keys must match those read by the lazy properties below; startTime and endTime
         * are later forced non-null with !!, so every caller has to supply both strings.
         */
        fun start(context: Context, year: Int, month: Int, startTime: String, endTime: String) {
            val intent = Intent(context, SkipMontReportActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access, which is the query in queryData; a missing extra makes the !! throw a
     * NullPointerException there.
     */
    val startTime : String by lazy {
        intent.getStringExtra("startTime")!!
    }
    val endTime : String by lazy {
        intent.getStringExtra("endTime")!!
    }


    /**
     * Defaults to -1 when the extra is missing; month is 1-based (1 to 12), as the header
     * when-block and the month-1 passed to Calendar in initLinChart show.
     */
    val year : Int by lazy {
        intent.getIntExtra("year", -1)
    }
    val month : Int by lazy {
        intent.getIntExtra("month", -1)
    }
    lateinit var adapter: CalendarAdapter
    /**
     * Holds the date at creation time until initData moves it back one month to compute
     * startTimes.
     */
    private val calendar = Calendar.getInstance()

    var startTimes = ""
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    private val sdf = SimpleDateFormat(strDateFormat)

    override fun initData() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
            autoDarkModeEnable(true)      //自动状态栏字体变色
            reset()
            init()
            // Adding -1 month rolls the year back in January; the zero-based Calendar.MONTH gets
            // +1 so DateUtil receives a 1-based month, e.g. in March it is given month 2 of the
            // same year.
            calendar.add(Calendar.MONTH, -1)
            startTimes = DateUtil.getFirstDayOfMonth1(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
            init()
        }

        viewBinding.run {
            mIvBack.setOnClickListener {
                finish()
            }
            //年月
            val language = AppSysMgr.getLanguage()
            // Non-Chinese locales get the localized month name with the year appended right after
            // it; Chinese gets year, year unit, month, month unit. A month outside 1..12 (such as
            // the -1 default) matches no branch and leaves the header text unset.
            if (!language.contains("zh")) {
                when(month) {
                    1->{mTvYearMonth.text = "${getString(R.string.January)}$year"}
                    2->{mTvYearMonth.text = "${getString(R.string.February)}$year"}
                    3->{mTvYearMonth.text = "${getString(R.string.March)}$year"}
                    4->{mTvYearMonth.text = "${getString(R.string.April)}$year"}
                    5->{mTvYearMonth.text = "${getString(R.string.May)}$year"}
                    6->{mTvYearMonth.text = "${getString(R.string.June)}$year"}
                    7->{mTvYearMonth.text = "${getString(R.string.July)}$year"}
                    8->{mTvYearMonth.text = "${getString(R.string.August)}$year"}
                    9->{mTvYearMonth.text = "${getString(R.string.September)}$year"}
                    10->{mTvYearMonth.text = "${getString(R.string.October)}$year"}
                    11->{mTvYearMonth.text = "${getString(R.string.November)}$year"}
                    12->{mTvYearMonth.text = "${getString(R.string.December)}$year"}
                }
            } else {
                mTvYearMonth.text = "${year}${getString(R.string.years)}${month}${getString(R.string.moon)}"
            }

            // Placeholder shown until onSuccess replaces it with a span that includes the record
            // count.
            mTvNumber.text= getString(R.string.you_use_this_month)

            // The corner radius argument is 12dp converted to pixels for the current screen
            // density, so the rounding looks the same on every screen.
            mLlKcal.background = ShapeUtils.setShapeColor("#FFFFFF", (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, resources.displayMetrics)))
            mLlConsume.background = ShapeUtils.setShapeColor("#FFFFFF", (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, resources.displayMetrics)))
            mLlKcalHint.background = ShapeUtils.setShapeColor("#FFA753", (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, resources.displayMetrics)))


            mLlCalendar.background = ShapeUtils.setShapeColor("#FFFFFF", (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, resources.displayMetrics)))
            //日历
            mRvCalendar.layoutManager = GridLayoutManager(mContext, 7)
            // Starts with an empty day list; onSuccess appends one day number per record of the
            // month and then notifies the adapter.
            adapter = CalendarAdapter(year, month, mutableListOf())
            mRvCalendar.adapter = adapter
            mRvCalendar.isNestedScrollingEnabled = false
            mTvCalendarHint.background = ShapeUtils.setShapeColor("#32A0FF", (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics)))

            // The share screen is given only the year and month, not the fetched records.
            shareIv.setOnClickListener {
                SkipShareActivity.start(this@SkipMontReportActivity, year, month)
            }
        }
        // Three zero bars act as placeholders; onSuccess casts data set 0 of this chart to
        // BarDataSet and replaces its values, so this call has to come before queryData.
        val numberDataList = arrayOf(0,0,0)
        initBarTable(numberDataList)

        // Same placeholder role for the line chart, whose data set 0 onSuccess replaces with daily
        // calorie entries.
        initLinChart(mutableListOf(0,0,0))

        queryData()
    }

    private fun queryData() {
        // Asks for up to 10000 records in page 0 for the saved user's uid; bindUntilEvent disposes
        // the subscription on DESTROY so the callbacks do not touch views of a finished activity.
        RetrofitFactory.getInstence()
            .create(SkipService::class.java)
            .list(startTime, endTime, UserHelper.getUserSave().yxUser.uid, pageNum = 0, pageSize = 10000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver1<SkipDataModel>(mContext) {
                override fun onSuccess(t: BaseListEntity1<SkipDataModel>) {
                    // With null or empty data nothing is updated, so the placeholders and zero
                    // charts stay on screen.
                    if(t.data != null && !t.data.isEmpty()) {
                        var currentSkip: MutableList<SkipDataModel> = mutableListOf()  //当月
                        var lastSkip: MutableList<SkipDataModel> = mutableListOf()     //上月
                        var yesterdaySkip: MutableList<SkipDataModel> = mutableListOf()  //本月第一天

                        // One record can land in more than one list: a first-day record also
                        // matches the current month. If createTime is shorter than the checked
                        // prefix, substring throws and the catch skips the remaining checks for
                        // that record, keeping any list it was already added to.
                        for (item in t.data) {
                            //跳绳
                            try {
                                val firstDay = DateUtil.getFirstDayOfMonth1(year, month)
                                // Dropping the last three characters turns a day string like
                                // yyyy-MM-dd into yyyy-MM so it can be compared with the
                                // 7-character createTime prefix.
                                val lastMonthFirstDay =
                                    DateUtil.getFirstDayOfMonth1(year, month - 1)
                                val thisMonth =
                                    DateUtil.getCurrentData(year, month)

                                if (item.createTime.substring(0, 7) == thisMonth) {
                                    //本月
                                    currentSkip.add(item)
                                }
                                if (item.createTime.substring(0, 7)
                                    == lastMonthFirstDay.substring(0, lastMonthFirstDay.length - 3)
                                ) {
                                    //上月
                                    lastSkip.add(item)
                                }
                                // Despite the list name, this collects records dated on the first
                                // day of the report month.
                                if (item.createTime.substring(0, 10) == firstDay
                                ) {
                                    //本月第一天
                                    yesterdaySkip.add(item)
                                }
                            } catch (e: Exception) {

                            }
                        }
                        viewBinding.run {
                            
                            // The text is prefix + count + suffix. The non-Chinese span runs from
                            // the end of the prefix to five characters before the end, so it
                            // covers just the count only when the second_rate text is five
                            // characters long. The Chinese span assumes a one-character suffix:
                            // for a count of 12 and text length L it covers L-3 to L-1, the two
                            // digits. The size is R.dimen.sp_32 in pixels, since COMPLEX_UNIT_PX
                            // returns the value unchanged before the int cast.
                            val spannableString = SpannableString(getString(R.string.you_use_this_month1)+
                                    "${currentSkip.size}${getString(R.string.second_rate)}")
                            val language = AppSysMgr.getLanguage()
                            if (!language.contains("zh")) {
                                spannableString.setSpan(AbsoluteSizeSpan(
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.sp_32),
                                        resources.displayMetrics).toInt()),
                                    (getString(R.string.you_use_this_month1)+"").length,
                                    spannableString.length - 5,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            } else {
                                spannableString.setSpan(AbsoluteSizeSpan(
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.sp_32),
                                        resources.displayMetrics).toInt()),
                                    spannableString.length - currentSkip.size.toString().length-1,
                                    spannableString.length - 1,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            mTvNumber.text = spannableString

                            //日历
                            val skipCount = Array(31){0}
                            val skipDate = mutableMapOf<Int, String>()
                            val caloryCount = Array(31){0.0}
                            var kcal = 0.0
                            var number = 0
                            var time = 0
                            for (currentItem in currentSkip) {
                                kcal += currentItem.calorie.toDouble()
                                number += currentItem.num
                                time += currentItem.sportTime.toInt()
                                val day = DateUtil.toFormatDay(currentItem.createTime)
                                // Every record adds its day, duplicates included, and days outside
                                // 1..31 are added here while being left out of the per-day arrays.
                                adapter.list.add(day)
                                if(day in 1..31){
                                    caloryCount[day - 1] += currentItem.calorie.toDouble()
                                    skipCount[day - 1] += currentItem.num
                                    skipDate[day - 1] = currentItem.createTime
                                }
                            }
                            // Counts distinct days, e.g. records on days 3, 3 and 5 give a list
                            // [3, 3, 5] and a count of 2.
                            mTvCalendarHint.text = "${getString(R.string.you_exercised_this_month)}${adapter.list.distinct().size}${getString(
                                R.string.skys)}"
                            var lastKcal = 0.0
                            var lastNumber = 0
                            var lastTime = 0
                            // Previous-month totals, used only as the baseline for the three
                            // comparisons below.
                            for (item in lastSkip) {
                                lastKcal += item.calorie.toDouble()
                                lastNumber += item.num
                                lastTime += item.sportTime.toInt()
                            }
                            var yesterdayKcal = 0.0
                            var yesterdayNumber = 0
                            var yesterdayTime = 0
                            // First-day totals; of these, only yesterdayKcal is read, in the
                            // calorie fallback branch.
                            for (item in yesterdaySkip) {
                                yesterdayKcal += item.calorie.toDouble()
                                yesterdayNumber += item.num
                                yesterdayTime += item.sportTime.toInt()
                            }

                            // Runs after the loop has appended all days, so the grid redraws once
                            // with the full list.
                            adapter.notifyDataSetChanged()
                        var listBar = mutableListOf<BarEntry>()
                        var topnum =0
                            //设置数据
                            val barChart = viewBinding.mBarChart
                            var  j = 0
                            // Walks from day 31 down to day 1, so the latest active day gets x=0
                            // and days with no skips leave no gap. Example: 100 skips on day 2 and
                            // 300 on day 5 give bars (0, 300) and (1, 100), topnum 300 and an axis
                            // maximum of 420.
                            for (i in 30 downTo 0) {
                                if (skipCount[i] > 0) {
                                    listBar.add(BarEntry(j.toFloat(), skipCount[i].toFloat(), skipDate[i]))
                                    j++
                                }
                                if(topnum == 0) {
                                    topnum = skipCount[i].toFloat().toInt()
                                }else {
                                    if(topnum< skipCount[i].toFloat().toInt()){
                                        topnum = skipCount[i].toFloat().toInt()
                                    }
                                }
                            }
                            // With no active day the bar chart keeps its zero placeholder bars.
                            if(listBar.size > 0 ) {
                                //刷新柱状图
                                val setCurrent =
                                    barChart.data.getDataSetByIndex(0) as BarDataSet
                                // Scaling the peak by 1.4 leaves 40% headroom above the tallest
                                // bar.
                                barChart.axisLeft.axisMaximum = (topnum * 1.4).toFloat()
                                setCurrent.values = listBar
                                setCurrent.color = ContextCompat.getColor(this@SkipMontReportActivity, R.color.colors_EBEFF0)
                                setCurrent.highLightColor = ContextCompat.getColor(this@SkipMontReportActivity, R.color.colors_FF6F66)
                                // Equal min and max pin the horizontal zoom: fewer than four bars
                                // are shown at 0.4, more at 1.5.
                                if (listBar.size < 4)
                                    barChart.viewPortHandler.setMinMaxScaleX(0.4f, 0.4f)
                                else
                                    barChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)

                                // The data object recalculates its ranges first, then the chart
                                // refreshes its axes, then the view redraws.
                                barChart.data.notifyDataChanged()
                                barChart.notifyDataSetChanged()
                                barChart.invalidate()
                            }
                            val lineChart = viewBinding.mLineChart
                            val collectionCurrent = mutableListOf<Entry>()
                            var i = 0
                            var topkcal = 0.0
                            // Same reverse-day walk as the bars, but for calories; BarEntry is a
                            // subclass of Entry, so these entries fit the line data set and keep
                            // the record time as their data.
                            for (item in 30 downTo 0) {
                                if (caloryCount[item] > 0) {
                                    collectionCurrent.add(
                                        BarEntry(
                                            i.toFloat(),
                                            caloryCount[item].toFloat(),
                                            skipDate[item]
                                        )
                                    )
                                    i++
                                }
                                if(topkcal == 0.0) {
                                    topkcal = caloryCount[item].toFloat().toDouble()
                                }else {
                                    if(topkcal < caloryCount[item].toFloat()) {
                                        topkcal = caloryCount[item].toFloat().toDouble()
                                    }
                                }
                            }
                            // Unlike the bar chart, this block runs with no active day too; the
                            // values are then emptied and topkcal stays 0, giving an axis maximum
                            // of 0.
                            if (collectionCurrent.size < 4)
                                lineChart.viewPortHandler.setMinMaxScaleX(0.4f, 0.4f)
                            else
                                lineChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)

                                lineChart.axisLeft.axisMaximum = (topkcal * 1.4).toFloat()
                                val setCurrent =
                                    lineChart.data.getDataSetByIndex(0) as LineDataSet
                                setCurrent.values = collectionCurrent
                                lineChart.data.notifyDataChanged()
                                lineChart.notifyDataSetChanged()
                                lineChart.invalidate()

                            val currentKcals = String.format(Locale.ROOT, "%.1f",kcal).toDouble()
                            mTvKcalValue.text = currentKcals.toString()
                            mTvNumberValue.text = number.toString()
                            // Integer division of the summed sportTime by 60, so 150 shows as 2.
                            mTvTimeValue.text = (time/60).toString()

                            // Default-locale formatter with no fraction digits, so each percentage
                            // is rounded to a whole number.
                            val f = NumberFormat.getInstance()
                            f.maximumFractionDigits = 0
                            //对比上月多少 本月/上月
                            if (currentKcals != 0.0 && lastKcal != 0.0) {
                                val currentAdd = abs(currentKcals-lastKcal)
                                mTvKcalValueContrast.text = f.format(currentAdd.toFloat()/lastKcal*100)
                                if(currentKcals > lastKcal) {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }else {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            } else {
                                mTvKcalValueContrast.text = "--"

                                // The previous-month check runs second, so green wins when both
                                // are non-zero; when both are zero the icon keeps whatever it
                                // already shows.
                                if(yesterdayKcal != 0.0 ) {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }
                                if(lastKcal != 0.0 ) {
                                    mIvKcalContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            }

                            if (number != 0 && lastNumber != 0) {
                                val currentAdd = abs(number-lastNumber)
                                // Dividing the Int difference by a Float gives a fractional
                                // percentage before formatting, e.g. 50 against 200 gives 25.0.
                                mTvNumberValueContrast.text = f.format(currentAdd/lastNumber.toFloat()*100)
                                if(number > lastNumber) {
                                    mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_red)
                                } else {
                                    mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            } else {
                                mTvNumberValueContrast.text = "--"
                                // Here the current total, not the first-day total, picks red; as
                                // with calories, a non-zero last month overrides it with green.
                                if(number != 0 ) {
                                    mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }
                                if(lastNumber != 0 ) {
                                    mIvNumberContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            }

                            if (time != 0 && lastTime != 0) {
                                val currentAdd = abs(time-lastTime)
                                // Same percentage rule applied to the summed sportTime values,
                                // before the /60 used for display.
                                mTvTimeValueContrast.text = f.format(currentAdd/lastTime.toFloat()*100)
                                if(time> lastTime) {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }else {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            } else {
                                mTvTimeValueContrast.text = "--"
                                if(time != 0 ) {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_red)
                                }
                                if(lastTime != 0) {
                                    mIvTimeContrast.setImageResource(R.mipmap.ic_triangle_green)
                                }
                            }
                        }
                    }
                }

                // On failure only a toast is shown, and the placeholder charts and texts stay as
                // they are.
                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Sets up the line chart and gives it one data set of placeholder points, which onSuccess
     * later reads as data set 0.
     */
    private fun initLinChart(dataList: MutableList<Int>) {
        val linChart = viewBinding.mLineChart
        linChart.setScaleYEnabled(false)
        linChart.setScaleXEnabled(true)
        linChart.setDragEnabled(true)
        linChart.setDrawBorders(false); //是否显示边界
        linChart.setDrawGridBackground(false) //是否显示表格颜色
        val description = Description()
        description.isEnabled = false
        linChart.description = description

        val markView = LineChartMarkView(mContext)
        markView.chartView = linChart
        linChart.setMarker(markView)

        var xAxis: XAxis = linChart.xAxis;
        xAxis.position = XAxis.XAxisPosition.BOTTOM;//设置x轴的显示位置
        xAxis.setDrawGridLines(false);//不绘制格网线
        xAxis.granularity = 1F;
        xAxis.mLabelWidth = 15;//设置label的工作区域
        xAxis.axisMinimum = 0F
        xAxis.valueFormatter = MyValueFormatter()
        xAxis.setDrawLabels(false)
        xAxis.gridLineWidth
        //y轴
        linChart.axisLeft.setLabelCount(3)
        // A space length of 0 leaves no gaps between the dashes of the grid lines.
        linChart.axisLeft.enableGridDashedLine(10f, 0f, 0f)
        linChart.axisRight.isEnabled = false
        linChart.axisLeft.axisMinimum = 0f
        linChart.axisLeft.setDrawAxisLine(true)
        //设置说明
        linChart.legend.isEnabled = false

        // Equal min and max lock the zoom at 1.5 horizontally and 1 vertically, on top of the
        // disabled vertical scaling above.
        linChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
        linChart.viewPortHandler.setMinMaxScaleY(1f, 1f)

        // Month is shifted to Calendar's zero-based form; getActualMaximum(WEEK_OF_MONTH) gives
        // the number of week rows in that month (at least four), so the three placeholder points
        // all pass the index check below.
        val instence = Calendar.getInstance()
        instence.set(Calendar.YEAR, year)
        instence.set(Calendar.MONTH, month-1)
        val last: Int = instence.getActualMaximum(Calendar.WEEK_OF_MONTH)

        //设置数据
        val values = ArrayList<Entry>()
        for ((index, item) in dataList.withIndex()) {
            if(last > index)
                values.add(Entry(index.toFloat(), item.toFloat()))
        }
        val set1: LineDataSet
        val dataSets = ArrayList<ILineDataSet>()

            // create a dataset and give it a type
            set1 = LineDataSet(values, "")
            set1.setDrawIcons(false)

            // Horizontal bezier mode draws a smooth curve through the points instead of straight
            // segments.
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setCircleColor(Color.parseColor("#FFA047"))
            set1.color = ContextCompat.getColor(mContext, R.color.line_1)
            set1.setDrawValues(false)
            set1.setDrawCircles(true)
            set1.lineWidth = 4f
            set1.circleRadius = 5f
            set1.setDrawCircleHole(true)
            // The 3000 ms vertical animation starts now and plays on the placeholder data set
            // below.
            linChart.animateY(3000, Easing.EaseInBack)

            set1.formLineWidth = 1f
            // 虚线：
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f


            set1.valueTextSize = 9f
            //线上点击出现的虚线
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.setDrawFilled(true)
            // Filling under the line uses a drawable, so the filled area follows that resource
            // rather than a plain color.
            set1.fillDrawable = ContextCompat.getDrawable(this,R.drawable.line_chart_oranges)

        dataSets.add(set1) // add the data sets
            val data = LineData(dataSets)
        // Assigned last, after the data set is fully styled; onSuccess keeps this LineData and
        // only swaps the set's values.
        linChart.data = data

    }

    /**
     * Places the placeholder bars at x = 1, 2, 3; onSuccess replaces them with bars starting at x
     * = 0.
     */
    private fun initBarTable(numberDataList: Array<Int>) {
        val values = ArrayList<BarEntry>()
        numberDataList.forEachIndexed { index, tmp ->
            values.add(BarEntry(index.toFloat() + 1, tmp.toFloat()))
        }
        val barDataSet = BarDataSet(values, "")
        barDataSet.setDrawValues(false)
        barDataSet.color =
            ContextCompat.getColor(mContext, R.color.line_highLight)
        barDataSet.highLightColor =
            ContextCompat.getColor(mContext, R.color.line_highLight)


        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        // Bar width is in x-axis units, so each bar takes half the space between neighboring x
        // values.
        data.setBarWidth(0.5f)

        val barChart = viewBinding.mBarChart

        barChart.setScaleYEnabled(false)
        barChart.setScaleXEnabled(true)
        barChart.setDragEnabled(true)
        barChart.setDrawBorders(false); //是否显示边界
        barChart.setDrawGridBackground(false); //是否显示表格颜色

        // Dragging moves the highlight, and with full-bar highlight off only the touched bar is
        // highlighted.
        barChart.setHighlightPerDragEnabled(true)
        barChart.setDrawBarShadow(false)

        barChart.setHighlightFullBarEnabled(false) //高亮单个还是全部

        val description = Description()
        description.setEnabled(false)
        barChart.description = description
        val markView = BarChartMarkView(mContext)
        markView.chartView = barChart
        barChart.setMarker(markView)


        var xAxis: XAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM//设置x轴的显示位置
        xAxis.setDrawGridLines(false) //不绘制格网线
        xAxis.granularity = 1f
        xAxis.mLabelWidth = 25 //设置label的工作区域
        xAxis.labelCount = 7
        xAxis.setDrawLabels(false)


        val axisLeft =barChart.axisLeft
        axisLeft.setLabelCount(3)
        axisLeft.enableGridDashedLine(10f, 0f, 0f)
        val setYAxisMinimum = 0f
        barChart.axisRight.isEnabled = false
        //设置最小值
        barChart.axisLeft.axisMinimum = setYAxisMinimum
        barChart.axisLeft.setDrawAxisLine(true)
        barChart.axisLeft.setDrawZeroLine(true)
        //设置说明
        barChart.legend.isEnabled = false
        barChart.animateY(3000, Easing.EaseInBack)

        barChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
        barChart.viewPortHandler.setMinMaxScaleY(1f, 1f)
        // 初始横向放大10倍
        val matrix = Matrix()
        // The 10x horizontal scale is passed to the viewport through refresh without invalidating;
        // the 1.5 scale limits were set just before it.
        matrix.postScale(10f, 1f)
        barChart.viewPortHandler.refresh(matrix, viewBinding.mBarChart, false)

        // setFitBars pads the x-axis by half a bar width on each side so the first and last bars
        // are not clipped.
        barChart.setData(data); //将保存好数据的一个BarDate传递给BarChart
        barChart.setFitBars(true) // make the x-axis fit exactly all bars

        // At most 10 x-axis units are visible at once; the rest is reached by dragging.
        barChart.setVisibleXRangeMaximum(10f)

    }


    override fun onResume() {
        super.onResume()
        // The page name has to match the one in onPause so the analytics library can pair the
        // start and end of this page.
        MobclickAgent.onPageStart("跳绳月度报告")
    }

    override fun onPause() {
        super.onPause()
        // Closes the page span opened in onResume with the same page name.
        MobclickAgent.onPageEnd("跳绳月度报告")
    }
}
