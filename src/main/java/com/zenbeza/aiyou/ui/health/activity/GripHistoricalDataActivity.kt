/*
 * Shows a user's grip-trainer records one calendar month at a time, as a per-day list plus month
 * totals in a header. The shared calendar field holds the displayed month. initView and the arrow
 * handlers move it, rebuild the startTime/endTime range, then fire queryGripData and
 * queryGripData1. Both requests read those fields when they are called, so the range must be set
 * before either call. queryGripData fills allList, groups it by day in calculate and feeds the
 * adapter and month labels; queryGripData1 totals the same range for the header.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityGripHistoricalDataBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.GripHistoricalDataAdapter
import com.zenbeza.aiyou.ui.health.bean.GripFragmentBean
import com.zenbeza.aiyou.ui.health.bean.HistoricalTimeBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.util.Calendar
import java.util.Date

/**
 * 历史数据
 */
class GripHistoricalDataActivity : BaseActivity<ActivityGripHistoricalDataBinding>() {

    /**
     * Only assigned 0 in this class (here and in the refresh listener); calculate and onFailure
     * read it to choose between replacing and appending, or between finishing refresh and
     * load-more.
     */
    var page=0
    /**
     * Direction of the last arrow tap: 2 after stepping back a month, 1 after stepping forward, 0
     * before any tap. queryGripData reads it to undo the step when that month has no records.
     */
    var stats=0
    /**
     * Displayed year and 1-based month (Calendar.MONTH plus one); passed to GripReportActivity and
     * used for the non-Chinese month label.
     */
    var year=0
    var month=0
    var gripHistoricalDataAdapter= GripHistoricalDataAdapter()
    /**
     * Starts at the current date and is only moved by whole months, so its YEAR and MONTH fields
     * drive every range and label.
     */
    private val calendar = Calendar.getInstance()
    /**
     * First day of the displayed month from DateUtil.getFirstDayOfMonth1; endTime gets 23:59:59
     * appended so records from the last day fall inside the range.
     */
    var startTime=""
    var endTime=""
    override var statusBarColor = R.color.white

    /**
     * initView must run first because it sets startTime and endTime, which both queries read.
     */
    override fun initData() {
        initView()
        queryGripData()
        queryGripData1()
    }
    /**
     * 查询APP用户握力数据列表
     */
    val allList: MutableList<GripFragmentBean.ListDTO> = mutableListOf()
    /**
     * Requests up to 5000 records for the range in a single call at offset 0, so the list is not
     * paged. bindUntilEvent disposes the subscription when the activity is destroyed, so no
     * callback touches the views afterwards.
     */
    private fun queryGripData() {
        RetrofitFactory.getInstence().create(
            GripService::class.java
        ).gripToolsList(startTime,endTime,UserHelper.getUserSave().yxUser.uid,null,0,5000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    // Both spinners are stopped before the empty-body check, so they end even when
                    // the method returns early.
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (TextUtils.isEmpty(t)) return
                    val gripFragmentBean = Gson().fromJson(t, GripFragmentBean::class.java)
                    // Empty month: the adapter keeps the previous month's rows, and the
                    // placeholder shows only when nothing is listed at all. Then the calendar is
                    // walked back to the month that had data. Example: on March, a left tap moves
                    // to February with stats 2; if February is empty, one month is added and year,
                    // month and the range point at March again.
                    if (gripFragmentBean.list.size == 0) {
                        if (gripHistoricalDataAdapter.data.size == 0) {
                            viewBinding.gripCl1.visibility=View.VISIBLE
                        }
                        showToast(getString(R.string.no_more_datas))
                        if (stats == 2) {
                            calendar.add(Calendar.MONTH, 1)
                        } else if (stats == 1) {
                            calendar.add(Calendar.MONTH, -1)
                        }
                        // Re-derived from the restored calendar so the next refresh, arrow tap or
                        // report tap uses the month still on screen, since the labels were not
                        // changed.
                        year=calendar.get(Calendar.YEAR)
                        month=calendar.get(Calendar.MONTH)+1
                        startTime= DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                        endTime=DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                        endTime="$endTime 23:59:59"
                    } else {
                        viewBinding.gripCl1.visibility=View.GONE
                        // Replaced rather than appended, so allList holds only the last non-empty
                        // response.
                        allList.clear()
                        allList.addAll(gripFragmentBean.list)
                        // Groups allList into day buckets and loads them into the adapter before
                        // the raw records are handed over.
                        calculate()
                        gripHistoricalDataAdapter.setGripDataModel(allList)
                        // Taken from the second hyphen-separated field of startTime, so it follows
                        // the requested range rather than the year and month fields.
                        viewBinding.mTvMonth.text = startTime.split("-")[1]
                        // Chinese locales build year, unit, month and unit from startTime; others
                        // show a month name followed by the year.
                        when (AppSysMgr.getLanguage().contains("zh")) {
                            true -> {
                                "${startTime.split("-")[0] + getString(R.string.years) + startTime.split("-")[1] + getString(
                                    R.string.moon
                                )}".also { viewBinding.mTvYearMonth.text = it }
                            }
                            false -> {
                                when(month){
                                    // The year part comes from the displayed month's year.
                                    1->"${getString(R.string.January)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    2->"${getString(R.string.February)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    3->"${getString(R.string.March)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    4->"${getString(R.string.April)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    5->"${getString(R.string.May)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    6->"${getString(R.string.June)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    7->"${getString(R.string.July)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    8->"${getString(R.string.August)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    9->"${getString(R.string.September)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    10->"${getString(R.string.October)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    11->"${getString(R.string.November)+year}".also { viewBinding.mTvYearMonth.text = it }
                                    12->"${getString(R.string.December)+year}".also { viewBinding.mTvYearMonth.text = it }
                                }
                                // Stripping the trailing year digits leaves only the month name
                                // for the small label.
                                viewBinding.mTvMonth1.text = viewBinding.mTvYearMonth.text.removeSuffix(year.toString())
                            }
                        }
                    }
                }

                // A failed request leaves the calendar on the month just requested; the arrow's
                // step is not undone here.
                override fun onFailure(error: String) {
                    showToast(error)
                    if (page == 0) {
                        viewBinding.refreshLayout.finishRefresh()
                    } else {
                        viewBinding.refreshLayout.finishLoadMore()
                    }
                }

            })
    }
    /**
     * One entry per day key, cleared and rebuilt on each calculate call.
     */
    var historicalMutableList: MutableList<HistoricalTimeBean> = mutableListOf()
    /**
     * Day key of the previous record while grouping.
     */
    var dataTime = ""
    //列表统计数据
    fun calculate() {
        historicalMutableList.clear()
        for (gripHistoricalBean in allList) {
            if (historicalMutableList.size==0){
                val historicalTimeBean1 = HistoricalTimeBean()
                historicalTimeBean1.time=gripHistoricalBean.createTime.subSequence(5, 10).toString()
                historicalMutableList.add(historicalTimeBean1)
                dataTime=gripHistoricalBean.createTime.subSequence(5, 10).toString()
            }else{
                if (gripHistoricalBean.createTime.subSequence(5, 10).toString() != dataTime) {
                    val historicalTimeBean = HistoricalTimeBean()
                    historicalTimeBean.time=gripHistoricalBean.createTime.subSequence(5, 10).toString()
                    historicalMutableList.add(historicalTimeBean)
                    dataTime = gripHistoricalBean.createTime.subSequence(5, 10).toString()
                }
            }
        }
        for (historicalTimeBean in historicalMutableList) {
            var num=0
            var sportTime1=0
            var pace=0.0
            for (gripHistoricalBean in allList) {
                if (historicalTimeBean.time==gripHistoricalBean.createTime.subSequence(5, 10).toString()){
                    num+=gripHistoricalBean.num
                    // Each record's sportTime is converted to Int before summing.
                    sportTime1+=gripHistoricalBean.sportTime.toInt()
                    // Recomputed from the running totals, so after the last match it equals total
                    // num over total sportTime times 60. Example: num 30 and 40 with sportTime 60
                    // and 120 give 70/180*60 = 23.33, shown as "23.3". A zero time total gives
                    // Infinity, or NaN when num is also 0.
                    pace=(num/sportTime1.toDouble())*60
                }
            }
            historicalTimeBean.num=num.toString()
            // String.format uses the default locale, so the decimal separator can be a comma.
            historicalTimeBean.kcal=String.format("%.1f",pace)
            historicalTimeBean.sports=DateUtil.stringForTime(sportTime1)
        }
        // On page 0 the adapter first gets a new empty list, so the buckets replace the previous
        // rows instead of following them.
        if (page == 0) {
            gripHistoricalDataAdapter.setNewInstance(arrayListOf())
            gripHistoricalDataAdapter.addData(historicalMutableList)
        } else {
            gripHistoricalDataAdapter.addData(historicalMutableList)
        }
    }
    /**
     * 查询APP用户握力数据列表
     */
    private fun queryGripData1() {
        // Sends the same request as queryGripData but only sums the month for the header count,
        // time and pace. It stops no spinner and never moves the calendar, and on an empty list
        // the header keeps the previous month's values.
        RetrofitFactory.getInstence().create(
            GripService::class.java
        ).gripToolsList(startTime,endTime,UserHelper.getUserSave().yxUser.uid,null,0,5000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val gripFragmentBean = Gson().fromJson(t, GripFragmentBean::class.java)
                    if (gripFragmentBean != null) {
                        if (gripFragmentBean.list.size != 0) {
                            var num=0
                            var sportTime1=0
                            for (gripHistoricalBean in gripFragmentBean.list) {
                                num +=gripHistoricalBean.num
                                sportTime1+=gripHistoricalBean.sportTime.toInt()
                            }
                            // Example: a num total of 70 and a sportTime total of 150 give pace
                            // 70/150*60 = "28.0" and time 150/60 = "2.5".
                            val pace=String.format("%.1f", (num/sportTime1.toDouble())*60)
                            viewBinding.mTvKcalValue.text = num.toString()
                            viewBinding.mTvTimeValue.text = String.format("%.1f", sportTime1.toDouble() / 60)
                            viewBinding.mTvPaceValue.text=pace
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }
    /**
     * Called once from initData. The fresh calendar gives the current month, so year, month and
     * the range start there.
     */
    private fun initView() {
        viewBinding.mIvBack.setOnClickListener { finish() }
        viewBinding.mTvTitle.text = getString(R.string.historical_data)
        this.year=calendar.get(Calendar.YEAR)
        this.month=calendar.get(Calendar.MONTH)+1
        startTime= DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        endTime=DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
        endTime = "$endTime 23:59:59"
        // Non-Chinese labels take the year from AppDateMgr.parseYyyy(Date()), which matches the
        // calendar only because it has not moved yet.
        when (AppSysMgr.getLanguage().contains("zh")) {
            true -> {
                viewBinding.mTvMonth.text=month.toString()
                viewBinding.mTvYearMonth.text=DateUtil.getMonth()
            }
            false -> {
                viewBinding.mTvMonth.visibility=View.GONE
                when(month){
                    1-> {
                        viewBinding.mTvMonth1.text= getString(R.string.January)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.January)+ AppDateMgr.parseYyyy(Date())}"
                    }
                    2-> {
                        viewBinding.mTvMonth1.text= getString(R.string.February)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.February)+AppDateMgr.parseYyyy(Date())}"
                    }
                    3-> {
                        viewBinding.mTvMonth1.text= getString(R.string.March)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.March)+AppDateMgr.parseYyyy(Date())}"
                    }
                    4-> {
                        viewBinding.mTvMonth1.text= getString(R.string.April)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.April)+AppDateMgr.parseYyyy(Date())}"
                    }
                    5-> {
                        viewBinding.mTvMonth1.text= getString(R.string.May)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.May)+AppDateMgr.parseYyyy(Date())}"
                    }
                    6-> {
                        viewBinding.mTvMonth1.text= getString(R.string.June)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.June)+AppDateMgr.parseYyyy(Date())}"
                    }
                    7-> {
                        viewBinding.mTvMonth1.text= getString(R.string.July)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.July)+AppDateMgr.parseYyyy(Date())}"
                    }
                    8-> {
                        viewBinding.mTvMonth1.text= getString(R.string.August)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.August)+AppDateMgr.parseYyyy(Date())}"
                    }
                    9-> {
                        viewBinding.mTvMonth1.text= getString(R.string.September)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.September)+AppDateMgr.parseYyyy(Date())}"
                    }
                    10-> {
                        viewBinding.mTvMonth1.text= getString(R.string.October)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.October)+AppDateMgr.parseYyyy(Date())}"
                    }
                    11-> {
                        viewBinding.mTvMonth1.text= getString(R.string.November)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.November)+AppDateMgr.parseYyyy(Date())}"
                    }
                    12-> {
                        viewBinding.mTvMonth1.text= getString(R.string.December)
                        viewBinding.mTvYearMonth.text= "${getString(R.string.December)+AppDateMgr.parseYyyy(Date())}"
                    }
                }
            }
        }
        //历史数据列表
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.historicalRv, gripHistoricalDataAdapter, RecyclerViewUtils.VERTICAL
        )
        // Gives the adapter this activity as its context.
        gripHistoricalDataAdapter.setContext(this)
        // Each arrow moves the calendar one month and rebuilds range, year and month before either
        // query reads them. Calendar.add rolls the year, so stepping back from January gives
        // December of the previous year.
        viewBinding.mIvArrowLeft.setOnClickListener {
            calendar.add(Calendar.MONTH, -1)
            startTime= DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            endTime=DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            endTime="$endTime 23:59:59"
            this.year=calendar.get(Calendar.YEAR)
            this.month=calendar.get(Calendar.MONTH)+1
            stats=2
            queryGripData()
            queryGripData1()
        }
        // stats 1 marks a forward step, which an empty response undoes by subtracting a month.
        viewBinding.mIvArrowRight.setOnClickListener {
            calendar.add(Calendar.MONTH, 1)
            startTime= DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            endTime=DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
            endTime="$endTime 23:59:59"
            this.year=calendar.get(Calendar.YEAR)
            this.month=calendar.get(Calendar.MONTH)+1
            stats=1
            queryGripData()
            queryGripData1()
        }
        // Pull-to-refresh reloads the current range without moving the calendar.
        viewBinding.refreshLayout.setOnRefreshListener {
            page = 0
            queryGripData()
            queryGripData1()
        }
        // Opens the report for the year, month and range currently held in the fields.
        viewBinding.mClTop.setOnClickListener {
            GripReportActivity.start(
                this,
               year,
                month,
                startTime,
                endTime
            )
        }
    }

    /**
     * Umeng page tracking; onPageStart here and onPageEnd in onPause use the same label so each
     * visit is paired.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("握力器月度报告")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("握力器月度报告")
    }

    companion object{
        /**
         * Starts the screen with no extras, so it always opens on the current month.
         */
        fun start(context:Context){
            val starter= Intent(context, GripHistoricalDataActivity::class.java)
            context.startActivity(starter)
        }
    }
}
