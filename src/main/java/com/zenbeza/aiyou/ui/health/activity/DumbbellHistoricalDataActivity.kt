/*
 * Shows one user's dumbbell workout records one calendar month at a time, with totals for
 * calories, count and minutes. initData wires up the views, sets the current month with
 * stepMonth(0) and runs the first queryData. Each arrow moves the shared calendar by one month,
 * notes its direction in stats and reloads the records between startTime and endTime. When a load
 * comes back empty or fails, stepBack uses stats to reverse that step. When it succeeds, the
 * records are copied into allList, the month labels are refreshed and calculate fills the list and
 * the totals.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDumbbellDataSkipBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DumbbellService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.DumbbelHistoricalDataAdapter
import com.zenbeza.aiyou.ui.health.bean.DumbbelHistoricalBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.ShapeUtils
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr.parseYyyy
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DumbbellHistoricalDataActivity :
    BaseActivity<ActivityDumbbellDataSkipBinding>() {
    /**
     * Read lazily from the launching intent the first time it is used; null when the intent
     * carries no "type" extra.
     */
    val type: String? by lazy {
        intent.getStringExtra("type")
    }
    /**
     * Its data list drives the RecyclerView and is also checked by the header click and the
     * empty-state logic.
     */
    val adapter = DumbbelHistoricalDataAdapter()
    override var statusBarColor = R.color.bg_white_1

    override fun initData() {
        viewBinding.mTvTitle.text = getString(R.string.historical_data)
        viewBinding.mIvBack.setOnClickListener {
            finish()
        }

        // The current month: year, month (1–12, which the month switch and the report expect) and
        // a query range that runs to the end of the month's last day.
        stepMonth(0)
        var language = AppSysMgr.getLanguage()
        // Non-Chinese locales hide the numeric month label and show the month's name instead. Here
        // the year comes from Date() rather than calendar; at this point they match, because
        // stepMonth(0) left calendar on the current month. For example, month 3 shows the March
        // string followed by the current year.
        if (!language.contains("zh")) {
            viewBinding.mTvMonth.visibility = View.GONE
            when (month) {
                1 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.January)
                    viewBinding.mTvYearMonth.text =
                        getString(R.string.January) + parseYyyy(Date())
                }
                2 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.February)
                    viewBinding.mTvYearMonth.text =
                        getString(R.string.February) + parseYyyy(Date())
                }
                3 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.March)
                    viewBinding.mTvYearMonth.text = getString(R.string.March) + parseYyyy(Date())
                }
                4 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.April)
                    viewBinding.mTvYearMonth.text = getString(R.string.April) + parseYyyy(Date())
                }
                5 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.May)
                    viewBinding.mTvYearMonth.text = getString(R.string.May) + parseYyyy(Date())
                }
                6 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.June)
                    viewBinding.mTvYearMonth.text = getString(R.string.June) + parseYyyy(Date())
                }
                7 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.July)
                    viewBinding.mTvYearMonth.text = getString(R.string.July) + parseYyyy(Date())
                }
                8 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.August)
                    viewBinding.mTvYearMonth.text =
                        getString(R.string.August) + parseYyyy(Date())
                }

                9 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.September)
                    viewBinding.mTvYearMonth.text =
                        getString(R.string.September) + parseYyyy(Date())
                }
                10 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.October)
                    viewBinding.mTvYearMonth.text = getString(R.string.October) + parseYyyy(Date())
                }
                11 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.November)
                    viewBinding.mTvYearMonth.text = getString(R.string.November) + parseYyyy(Date())
                }
                12 -> {
                    viewBinding.mTvMonth1.text = getString(R.string.December)
                    viewBinding.mTvYearMonth.text = getString(R.string.December) + parseYyyy(Date())
                }
            }
        } else {
            // Chinese locales show the plain month number, for example "3", and the header text
            // comes from DateUtil.getMonth().
            viewBinding.mTvMonth.text = month.toString() + ""
            viewBinding.mTvYearMonth.text = DateUtil.getMonth()
        }
        viewBinding.mClTop.setOnClickListener {
            // The report needs at least two records, so an empty or single-record month only shows
            // a toast. Otherwise the year, month and range of the month currently loaded are
            // passed on.
            if (adapter.data.size <= 1) {
                showToast(getString(R.string.please_more_exercise))
                return@setOnClickListener
            }
            DumbbellReportActivity.start(
                mContext,
                year,
                month,
                startTime,
                endTime
            )
        }
        viewBinding.refreshLayout.setEnableLoadMore(false)
        // A pull-to-refresh reloads the same month. Resetting stats to 0 means an empty result
        // leads to stepMonth(0), which leaves the month where it is.
        viewBinding.refreshLayout.setOnRefreshListener {
            stats = 0
            queryData()
        }
        viewBinding.mIvArrowLeft.setOnClickListener {
            stepMonth(-1)
            // stats remembers which arrow started the current load (2 for back, 1 for forward) so that an
            // empty result can undo the step. It stays 0 until an arrow is pressed, so the first
            // load never undoes a step.
            stats = 2
            queryData()
        }
        viewBinding.mIvArrowRight.setOnClickListener {
            // There is no upper bound here, so a month with no records is fetched and then undone
            // by stepBack.
            stepMonth(1)
            stats = 1
            queryData()
        }

        // Converts a 12dp corner radius to pixels for the display's density; for example, 12dp is
        // 36px at a density of 3.0.
        viewBinding.mClBottom.background =
            ShapeUtils.setShapeColor(
                "#FFFFFF",
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                )
            )
        // One drawable instance is set as the background of all three summary views.
        ShapeUtils.setShapeColor(
            "#fcebe3",
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            )
        ).apply {
            viewBinding.mViewKcal.background=this
            viewBinding.mViewNumber.background=this
            viewBinding.mViewTime.background=this
        }
        viewBinding.mRvList.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@DumbbellHistoricalDataActivity.adapter
        }

        // First load for the current month; stats is still 0, so an empty result does not move the
        // month.
        queryData()
    }

    /**
     * The single record of which month is displayed. stepMonth changes it in place, so every step
     * is relative to the previous one.
     */
    val calendar: Calendar = Calendar.getInstance()
    var year = 0
    var month = 0
    /**
     * 0 means no arrow step is pending, 1 means forward and 2 means back; stepBack reads it and
     * the refresh and failure paths reset it.
     */
    var stats = 0
    fun updateTime() {
        calendar.add(Calendar.MONTH, -1)
        viewBinding.mTvYearMonth.text = DateUtil.getMonth(calendar.time)
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        viewBinding.mTvMonth.text = month.toString() + ""
    }

    fun addTime() {
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 == viewBinding.mTvMonth.text.toString()
                .toInt()
        ) {

        } else {
            calendar.add(Calendar.MONTH, 1)
            queryData()
            viewBinding.mTvYearMonth.text = DateUtil.getMonth(calendar.time)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
            viewBinding.mTvMonth.text = month.toString() + ""
        }
    }

    /**
     * Holds only the records of the last successful load; each success replaces its contents
     * rather than appending.
     */
    val allList = mutableListOf<DumbbelHistoricalBean.ListDTO>()
    var startTime = ""
    var endTime = ""
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var pageIndex = 0
    /**
     * Fetches up to 10000 records for the logged-in user within startTime..endTime. The results
     * arrive on the threads set by Transformer, and the subscription is dropped when the activity
     * is destroyed. The user must have a non-null yxUser, otherwise `!!` throws a
     * NullPointerException before any request is made.
     */
    private fun queryData() {
        val api = RetrofitFactory.getInstence().create(DumbbellService::class.java)
        api.dumbbellsList(
            UserHelper.getUser().yxUser!!.uid,10000,
            startTime, endTime
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this@DumbbellHistoricalDataActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@DumbbellHistoricalDataActivity) {
                override fun onSuccess(json: String) {
                    // Both are finished so the refresh layout stops its indicator whichever way
                    // the load was started.
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    val data =
                        Gson().fromJson(json, DumbbelHistoricalBean::class.java)
                    // A null body, a null list and an empty list are all treated alike. The
                    // empty-state view appears only if nothing was listed before, so an earlier
                    // month's records stay on screen.
                    if (data == null || data.list == null || data.list.size == 0) {
                        showToast(getString(R.string.no_more_datas))
                        // No records for the requested month: step back to the month shown before
                        stepBack()
                        if (adapter.data.size == 0) {
                            viewBinding.dumbbellCl1.visibility = View.VISIBLE
                        }
                        return
                    }
                    viewBinding.dumbbellCl1.visibility = View.GONE
                    allList.clear()
                    allList.addAll(data.list)
                    // Takes the second "-"-separated field of startTime, which is the month part
                    // of the range start.
                    viewBinding.mTvMonth.text = startTime.split("-")[1]

                    var language = AppSysMgr.getLanguage()
                    if (!language.contains("zh")) {
                        // Unlike initData, the year here comes from calendar, so it follows the
                        // stepped month. Stepping back from January therefore shows December with
                        // the previous year.
                        when (month) {
                            1 -> {
                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.January) + parseYyyy(calendar.time)
                            }
                            2 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.February) + parseYyyy(calendar.time)
                            }
                            3 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.March) + parseYyyy(calendar.time)
                            }
                            4 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.April) + parseYyyy(calendar.time)
                            }
                            5 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.May) + parseYyyy(calendar.time)
                            }
                            6 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.June) + parseYyyy(calendar.time)
                            }
                            7 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.July) + parseYyyy(calendar.time)
                            }
                            8 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.August) + parseYyyy(calendar.time)
                            }

                            9 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.September) + parseYyyy(calendar.time)
                            }
                            10 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.October) + parseYyyy(calendar.time)
                            }
                            11 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.November) + parseYyyy(calendar.time)
                            }
                            12 -> {

                                viewBinding.mTvYearMonth.text =
                                    getString(R.string.December) + parseYyyy(calendar.time)
                            }
                        }
                        // Removes the year just appended to the header, leaving only the month
                        // name for mTvMonth1.
                        viewBinding.mTvMonth1.text = viewBinding.mTvYearMonth.text.removeSuffix(parseYyyy(calendar.time).toString())
                    } else {
                        // Builds the header from the year and month fields of startTime, each
                        // followed by its localized unit string.
                        viewBinding.mTvYearMonth.text =
                            startTime.split("-")[0] + getString(R.string.years) + startTime.split(
                                "-"
                            )[1] + getString(R.string.moon)
                    }
                    // Runs only after a non-empty result, so the totals always describe the list
                    // shown.
                    calculate()
                }

                override fun onFailure(msg: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    // The step is undone before stats is cleared, because stepBack needs the
                    // direction stats still holds.
                    stepBack()
                    stats = 0
                    showToast(msg)
                }
            })
    }

    // Undoes the arrow step that started the failed or empty load: back to the month shown before.
    private fun stepBack() {
        // 2 (back) maps to +1 and 1 (forward) maps to -1. With 0 the calendar stays put but year,
        // month and the range are recomputed.
        stepMonth(if (stats == 2) 1 else if (stats == 1) -1 else 0)
    }

    // Moves the calendar by the given months and sets year, month and the month's query range.
    // Calendar.MONTH is zero-based, so 1 is added; the time suffix makes the range run to the end
    // of the month's last day rather than stopping at its start.
    private fun stepMonth(months: Int) {
        calendar.add(Calendar.MONTH, months)
        year = calendar.get(Calendar.YEAR)
        month = (calendar.get(Calendar.MONTH) + 1)
        startTime = DateUtil.getFirstDayOfMonth1(
            calendar.get(Calendar.YEAR),
            1 + calendar.get(Calendar.MONTH)
        )
        endTime = DateUtil.getLastDayOfMonth1(
            calendar.get(Calendar.YEAR),
            1 + calendar.get(Calendar.MONTH)
        ) + " 23:59:59"
    }

    /**
     * Replaces the adapter's data with allList and sums calories, counts and sportTime across
     * every record.
     */
    fun calculate() {
        adapter.data.clear()
        adapter.data.addAll(allList)
        adapter.notifyDataSetChanged()
        var kcal = 0.00
        var number = 0
        var time = 0
        adapter.data.forEach {
            kcal += it.calorie.toDouble()
            number += it.num
            time += it.sportTime.toInt()
            kcal = String.format(Locale.ROOT, "%.2f", kcal).toDouble()
        }
        viewBinding.mTvKcalValue.text = kcal.toString()
        viewBinding.mTvNumberValue.text = number.toString()
        // Integer division drops the remainder, so a total of 150 shows as 2.
        viewBinding.mTvTimeValue.text = (time / 60).toString()
    }


    companion object {
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(
            context: Context,
        ) {
            val intent = Intent(context, DumbbellHistoricalDataActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts analytics timing for this page; onPause closes it with the same page name, so the
        // two calls stay paired.
        MobclickAgent.onPageStart("哑铃月度报告")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("哑铃月度报告")
    }

}
