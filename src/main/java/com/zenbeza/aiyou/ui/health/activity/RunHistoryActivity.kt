/*
 * Shows the user's runs one month at a time. A Calendar holds the selected month, and startTime
 * and endTime are built from it as bounds for a single RunService request. The response is grouped
 * by day in calculate() into HistoricalTimeBean rows for RunHistoryAdapter, and month totals for
 * time and calories go into the header. The arrow buttons move the calendar and then fetch. If
 * that month comes back empty, the success handler uses stats to move the calendar back, so year,
 * month, startTime and endTime return to the month whose rows are still on screen. Tapping the
 * header passes these same values to RunReportActivity.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRunHistoryBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.RunService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.RunHistoryAdapter
import com.zenbeza.aiyou.ui.health.bean.HistoricalTimeBean
import com.zenbeza.aiyou.ui.health.bean.RunHistoryBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class RunHistoryActivity : BaseActivity<ActivityRunHistoryBinding>() {

    /**
     * The only record of the selected month. The arrow handlers and the empty-result rollback all
     * shift this one instance, and year, month, startTime and endTime are recomputed from it after
     * every shift.
     */
    private val calendar = Calendar.getInstance()
    var startTime = ""
    var endTime = ""
    var year = 0
    /**
     * month is 1-based because it is Calendar.MONTH + 1; for example, Calendar.MONTH 2 gives 3,
     * which picks the March branch of the English labels.
     */
    var month = 0
    /**
     * Holds only the runs of the latest non-empty response. It is cleared before each refill, so
     * calculate() never mixes two months.
     */
    val allList: MutableList<RunHistoryBean.ListDTO> = ArrayList<RunHistoryBean.ListDTO>()
    /**
     * Rebuilt by calculate() with one entry per day group found in allList.
     */
    var historicalMutableList: MutableList<HistoricalTimeBean> = ArrayList()
    /**
     * The day key of the group calculate() opened most recently; each run is compared only with
     * this key.
     */
    var dataTime: String = ""
    // 1: moved to the next month, 2: moved to the previous month
    var stats = 0

    /**
     * Only ever set to 0 here. calculate() uses it to choose between replacing and appending
     * adapter rows, and onFailure uses it to pick which indicator to stop.
     */
    var page = 0
    var runHistoryAdapter: RunHistoryAdapter? = null


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RunHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The order is required: initView() sets startTime and endTime and creates the adapter that
     * the success path of runningList() dereferences with !!.
     */
    override fun initData() {
        initView()
        runningList()
    }


    private fun initView() {
        viewBinding.mIvBack.setOnClickListener(View.OnClickListener { finish() })
        viewBinding.mTvTitle.setText(getString(R.string.historical_data))

        // Starts on today's month. startTime gets the first day plus " 00:00:00" and endTime the
        // last day plus " 23:59:59", so the request covers whole days.
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        startTime = DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
        endTime = DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
        startTime += " 00:00:00"
        endTime += " 23:59:59"

        // When the language contains "zh", the numeric month is shown. Otherwise mTvMonth is
        // hidden, the localized month name goes into mTvMonth1, and the year in the label comes
        // from today's date rather than from calendar, which still points to today at this point.
        var local = AppSysMgr.getLanguage()
        if (local.contains("zh")) {
            viewBinding.mTvMonth.setText("" + month)
            viewBinding.mTvYearMonth.setText(DateUtil.getMonth())
        } else {
            viewBinding.mTvMonth.setVisibility(View.GONE)
            when (month) {
                1 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.January))
                    viewBinding.mTvYearMonth.setText(getString(R.string.January) + AppDateMgr.parseYyyy(Date()))
                }

                2 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.February))
                    viewBinding.mTvYearMonth.setText(
                        getString(R.string.February) + AppDateMgr.parseYyyy(
                            Date()
                        )
                    )
                }

                3 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.March))
                    viewBinding.mTvYearMonth.setText(getString(R.string.March) + AppDateMgr.parseYyyy(Date()))
                }

                4 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.April))
                    viewBinding.mTvYearMonth.setText(getString(R.string.April) + AppDateMgr.parseYyyy(Date()))
                }

                5 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.May))
                    viewBinding.mTvYearMonth.setText(getString(R.string.May) + AppDateMgr.parseYyyy(Date()))
                }

                6 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.June))
                    viewBinding.mTvYearMonth.setText(getString(R.string.June) + AppDateMgr.parseYyyy(Date()))
                }

                7 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.July))
                    viewBinding.mTvYearMonth.setText(getString(R.string.July) + AppDateMgr.parseYyyy(Date()))
                }

                8 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.August))
                    viewBinding.mTvYearMonth.setText(
                        getString(R.string.August) + AppDateMgr.parseYyyy(
                            Date()
                        )
                    )
                }

                9 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.September))
                    viewBinding.mTvYearMonth.setText(
                        getString(R.string.September) + AppDateMgr.parseYyyy(
                            Date()
                        )
                    )
                }

                10 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.October))
                    viewBinding.mTvYearMonth.setText(
                        getString(R.string.October) + AppDateMgr.parseYyyy(
                            Date()
                        )
                    )
                }

                11 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.November))
                    viewBinding.mTvYearMonth.setText(
                        getString(R.string.November) + AppDateMgr.parseYyyy(
                            Date()
                        )
                    )
                }

                12 -> {
                    viewBinding.mTvMonth1.setText(getString(R.string.December))
                    viewBinding.mTvYearMonth.setText(
                        getString(R.string.December) + AppDateMgr.parseYyyy(
                            Date()
                        )
                    )
                }

                else -> {}
            }
        }

        // The adapter must exist before the first fetch returns, because onSuccess and calculate()
        // both use it with !!.
        runHistoryAdapter = RunHistoryAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.historicalRv,
            runHistoryAdapter,
            RecyclerViewUtils.VERTICAL
        )

        // The calendar moves before the fetch. stats = 2 tells onSuccess to undo the move with +1
        // if the earlier month has no runs.
        viewBinding.mIvArrowLeft.setOnClickListener(View.OnClickListener {
            calendar.add(Calendar.MONTH, -1)
            startTime = DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
            endTime = DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
            endTime += " 23:59:59"
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            stats = 2
            runningList()
        })


        // Mirrors the left arrow. stats = 1 makes an empty month, such as one in the future, roll
        // back with -1 in onSuccess.
        viewBinding.mIvArrowRight.setOnClickListener(View.OnClickListener {
            calendar.add(Calendar.MONTH, 1)
            startTime =
                DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
            endTime =
                DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
            endTime += " 23:59:59"
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            stats = 1
            runningList()
        })

        // Load-more is turned off. Pull-to-refresh sets page to 0 and fetches again with the
        // current startTime and endTime.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            page = 0
            runningList()
        }

        // Passes the selected month's year, month and bounds. After an empty-month rollback, these
        // again describe the month whose rows are shown.
        viewBinding.mClTop.setOnClickListener {
            RunReportActivity.start(this,year,month,startTime,endTime)
        }

    }

    /**
     * Makes one request for all runs of the saved user between startTime and endTime, with the
     * fixed arguments 0 and 5000. It runs on the threads set by Transformer and is disposed on
     * DESTROY. Callers must set startTime, endTime and stats before calling.
     */
    private fun runningList() {
        val service = RetrofitFactory.getInstence().create(RunService::class.java)
        service.listWithoutPage(startTime, endTime, UserHelper.getUserSave().yxUser.uid,0,5000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                // Both indicators are stopped before the body is checked, so they stop even when
                // an empty body makes the handler return early.
                override fun onSuccess(t: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (TextUtils.isEmpty(t))
                        return
                    val fromJson = Gson().fromJson(t, RunHistoryBean::class.java)
                    // On an empty result, the adapter rows and header values are left as they
                    // were, so the previous month's data stays visible and only the date state is
                    // moved back.
                    if(fromJson.list.isEmpty()){
                        showToast(getString(R.string.no_more_datas))

                        // no records for the chosen month: go back to the month shown before
                        if (stats == 2) {
                            calendar.add(Calendar.MONTH, 1)

                        } else if (stats == 1) {
                            calendar.add(Calendar.MONTH, -1)
                        }
                        year = calendar.get(Calendar.YEAR)
                        month = calendar.get(Calendar.MONTH) + 1
                        // The restored end bound gets the same end-of-day suffix as the arrows.
                        startTime =
                            DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1))
                        endTime =
                            DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1)) + " 23:59:59"

                        // The empty-state view appears only when the adapter holds no rows at all,
                        // for example when the very first month fetched has no runs.
                        if(runHistoryAdapter!!.data.size == 0){
                            viewBinding.historicalCl1.visibility = View.VISIBLE
                        }
                    }else{
                        // Only a non-empty response replaces allList, regroups it and updates the
                        // header, so the header always matches the rows.
                        viewBinding.historicalCl1.visibility = View.GONE
                        allList.clear()
                        allList.addAll(fromJson.list)
                        calculate()
                        runHistoryAdapter!!.setRunDataModel(allList)

                        // Shows the second dash-separated field of startTime, the month part. This
                        // runs even when mTvMonth is hidden for non-Chinese languages.
                        viewBinding.mTvMonth.text = startTime.split("-")[1]
                        var calories  = 0.0
                        var sportTime = 0
                        // calories accumulates calorie values from the raw response, skipping nulls.
                        // It uses fromJson.list rather than the grouped days.
                        for(runBean in  fromJson.list){
                            runBean.calorie?.let {
                                calories += it.toDouble()
                            }
                            // sportTime sums the raw per-run values. The header divides the sum by
                            // 60 with one decimal, so a total of 5400 shows as "90.0".
                            sportTime += runBean.sportTime.toInt()
                        }
                        viewBinding.mTvTimeValue.text = String.format("%.1f",sportTime.toDouble()/60)
                        // The calorie total is written to mTvPaceValue with one decimal.
                        viewBinding.mTvPaceValue.text = String.format("%.1f", calories)


                        var local = AppSysMgr.getLanguage()
                        if (local.contains("zh")) {
                            // In Chinese the label is built from startTime's year and month. The
                            // other branch below appends the shown month's year.
                            viewBinding.mTvYearMonth.text = "" + startTime.split("-")[0] + getString(R.string.years) + startTime.split("-")[1] + getString(R.string.moon)
                        } else {
                            // Uses year and month from calendar, which onSuccess reaches only
                            // after any arrow move has been applied.
                            when (month) {
                                1 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.January) + year
                                }

                                2 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.February) + year
                                }

                                3 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.March) + year
                                }

                                4 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.April) + year
                                }

                                5 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.May) + year
                                }

                                6 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.June) + year
                                }

                                7 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.July) + year
                                }

                                8 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.August) + year
                                }

                                9 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.September) + year
                                }

                                10 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.October) + year
                                }

                                11 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.November) + year
                                }

                                12 -> {
                                    viewBinding.mTvYearMonth.text =
                                        getString(R.string.December) + year
                                }

                                else -> {}
                            }
                            // mTvMonth1 gets the label with the year string removed from its end,
                            // which leaves only the localized month name.
                            viewBinding.mTvMonth1.text = viewBinding.mTvYearMonth.text.removeSuffix(year.toString())
                        }
                    }
                }

                // Shows the error text and stops the indicator that page points to. Unlike the
                // empty-result path, the calendar and date fields are not moved back here.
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
     * Groups allList by a day key made of characters 5 to 9 of createTime, such as "MM-dd" in a
     * "yyyy-MM-dd ..." string. A new group starts only when a run's key differs from the previous
     * run's, so same-day runs are expected next to each other, and a day that comes back later
     * gets a second row. A createTime shorter than 10 characters makes subSequence throw.
     */
    internal fun calculate() {
        historicalMutableList.clear()
        for (listDTO in allList) {
            if (historicalMutableList.size == 0) {
                val historicalTimeBean = HistoricalTimeBean()
                historicalTimeBean.time = listDTO.createTime.subSequence(5, 10).toString()
                historicalMutableList.add(historicalTimeBean)
                dataTime = listDTO.createTime.subSequence(5, 10).toString()
            } else {
                if (listDTO.createTime.subSequence(5, 10).toString() !=
                    dataTime
                ) {
                    val historicalTimeBean = HistoricalTimeBean()
                    historicalTimeBean.time = listDTO.createTime.subSequence(5, 10).toString()
                    historicalMutableList.add(historicalTimeBean)
                    dataTime = listDTO.createTime.subSequence(5, 10).toString()
                }
            }
        }
        // For each group, totals are summed over every run in allList with that key, not just the
        // adjacent ones. For example, two runs on one day with calories 100 and 50.5 give kcal
        // "150.50", and their sportTime values are added before being passed to
        // DateUtil.stringForTime.
        var kcal = 0.0
        for (historicalTimeBean in historicalMutableList) {
            var sportTime = 0
            // kcal is reset for each group so no totals carry over from the previous day.
            kcal = 0.0
            for (listDTO in allList) {
                if (historicalTimeBean.time ==
                    listDTO.createTime.subSequence(5, 10).toString()
                ) {
                    sportTime += listDTO.sportTime.toInt()
                    if (listDTO.calorie != null) {
                        kcal += listDTO.calorie.toDouble()
                    }
                }
            }
            // num is always set to "0" here.
            historicalTimeBean.num = 0.toString()
            historicalTimeBean.kcal = String.format("%.2f", kcal)
            historicalTimeBean.sports = DateUtil.stringForTime(sportTime)
        }
        // With page 0, the adapter is first emptied with a new list, so every fetch replaces the
        // rows instead of adding to the old month's.
        if (0 == page) {
            runHistoryAdapter!!.setNewInstance(ArrayList<HistoricalTimeBean>())
            runHistoryAdapter!!.addData(historicalMutableList)
        } else {
            runHistoryAdapter!!.addData(historicalMutableList)
        }
    }

    override fun onResume() {
        super.onResume()
        // This page name must match the one passed to onPageEnd in onPause so the analytics start
        // and end calls pair up.
        MobclickAgent.onPageStart("跑步月度报告")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("跑步月度报告")
    }

}
