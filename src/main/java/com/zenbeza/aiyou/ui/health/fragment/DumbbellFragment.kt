/*
 * Shows the dumbbell health screen: a bind prompt or a data panel, depending on whether the
 * dumbbell SDK reports any bound device, plus recommended devices, cached courses, contests, a
 * leaderboard share and a calorie line chart. onViewCreated wires clicks, adapters and an empty
 * seven-point chart; onResume runs the four network loads once, and later loads come from
 * pull-to-refresh or the UPDATEDATA event. initDumbbellList fills the chart and hands the records
 * to setData, which sums today's and yesterday's totals into the fragment's fields; setDatas then
 * writes them to the panel. initDumbbellData writes the same calorie and time labels from server
 * totals, so those labels show whichever response finishes last.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.Manifest
import android.graphics.DashPathEffect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obmevia.sdk.DummbellManage
import com.obmevia.sdk.http.model.dumbbell.DumbbellData
import com.obmevia.sdk.http.model.dumbbell.SeriesCourseVo
import com.obmevia.sdk.list.ui.DumbbellCourseActivity
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentDumbbellBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DeviceRecommendService
import com.zenbeza.aiyou.retrofit.api.DumbbellService
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.bean.CourseListBean
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity
import com.zenbeza.aiyou.ui.health.activity.DumbbellHistoricalDataActivity
import com.zenbeza.aiyou.ui.health.activity.DumbbellReportActivity
import com.zenbeza.aiyou.ui.health.activity.LeaderboardActivity
import com.zenbeza.aiyou.ui.health.adapter.ActivityAdapter
import com.zenbeza.aiyou.ui.health.adapter.DeviceRecommendAdapter
import com.zenbeza.aiyou.ui.health.adapter.DumbbellFragmentAdapter
import com.zenbeza.aiyou.ui.health.bean.DumbbellBean
import com.zenbeza.aiyou.ui.health.bean.DumbbellListBean
import com.zenbeza.aiyou.ui.health.bean.UsercountBean
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityListBean
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.ShapeUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.abs

/**
 * Holds the contest adapter, the parsed contest list, and the day totals that setData fills and
 * setDatas reads.
 */
class DumbbellFragment : BaseFragment<FragmentDumbbellBinding>() {
    var activityAdapter: ActivityAdapter? = null
    var contestActivityListBean: ContestActivityListBean? = null

    companion object {
        fun newInstance(): DumbbellFragment {
            return DumbbellFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewBinding().apply {
            // Picks the bound or unbound panel from the SDK's device count; onResume repeats this
            // check so the panel is right after returning from the binding flow.
            if (DummbellManage.getInstance().getDumbbellCount(requireContext()) > 0) {
                mIcUnbind.root.visibility = View.GONE
                mIcBind.root.visibility = View.VISIBLE
            } else {
                mIcUnbind.root.visibility = View.VISIBLE
                mIcBind.root.visibility = View.GONE
            }

            mIcBind.apply {
                // Converts 12dp to pixels for the record card's white background, passing it both
                // as the general radius and as topRightRadius.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                )
                mClRecord.background = ShapeUtils.setShapeColor(
                    "#FFFFFF",
                    radius, topRightRadius = radius
                )
                dumbbellRl.setOnClickListener {
                    DumbbellCourseActivity.start(requireContext(), 0)
                }
                mTvHistoricalData.setOnClickListener {
                    DumbbellHistoricalDataActivity.start(requireContext())
                }
            }
            mIcUnbind.mTvBtnUnbind.setOnClickListener {
                // Binding starts only if both location permissions are granted; a denial leaves
                // the screen unchanged.
                val rxPermission = RxPermissions(this@DumbbellFragment)
                rxPermission.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe { granted ->
                    if (granted) {
                        DummbellManage.getInstance()
                            .startBindDevice(requireContext())
                    }
                }
            }
            mIcBind.dumbbellRvList.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            mIcBind.dumbbellRvList.addItemDecoration(
                DefaultItemDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_36),
                    0
                )
            )

            // The click position indexes straight into the adapter's list, which
            // queryDeviceRecommend replaces on each success; the adapter exists already because it
            // is built as a property when the fragment is constructed.
            mIcBind.dumbbellRvList.setOnItemClickListener { view, position ->
                DeviceRecommendDetailActivity.start(requireContext(), deviceRecommendAdapter.list[position])
            }
            // 推荐设备
            mIcBind.dumbbellRvList.setAdapter(deviceRecommendAdapter)
            // Recommended devices load once per view creation; refresh does not reload them.
            queryDeviceRecommend()


            // 排行榜
            mIcBind.leaderboardRl.setOnClickListener {
                LeaderboardActivity.start(requireContext(), Configs.DUMBBELL)
            }

            // 赛事活动
            activityAdapter = ActivityAdapter()
            // Contest rows are added by contestActivityList; the refresh handler empties this
            // adapter first so rows are not duplicated.
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(),
                getViewBinding().mIcBind.dumbbellActivityRv,
                activityAdapter,
                RecyclerViewUtils.VERTICAL
            )
            getViewBinding().mIcBind.dumbbellMoreTv.setOnClickListener {
                // The contest centre opens only when the stored user's contestState is 1; any
                // other value shows the maintenance toast.
                if (GetMMKUData.getUserInfo().contestState == 1)
                    CenterActivity.start(requireContext())
                else showToast(getString(R.string.please_wait_maintenance))
            }

            // 赛事激励
            mIcBind.sportsEvents.apply {
                sportsIv2.setOnClickListener {
                    CenterActivity.start(requireContext())
                }

                sportsIv1.setOnClickListener {
                    val calendar = Calendar.getInstance()
                    val year = calendar[Calendar.YEAR]
                    // Calendar.MONTH is zero-based, so 2 becomes month 3; the report gets that
                    // month's first day from 00:00:00 to its last day at 23:59:59.
                    val month = calendar[Calendar.MONTH] + 1
                    val start =
                        DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00"
                    val end =
                        DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59"
                    DumbbellReportActivity.start(
                        requireContext(),
                        year,
                        month,
                        start,
                        end
                    )
                }

                sportsIv3.setOnClickListener {
                    EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
                }
            }

            // Seven zero points build the chart's single data set; initDumbbellList later replaces
            // that set's values, so this call must come before any list response arrives.
            val datas = arrayOf(0, 0, 0, 0, 0, 0, 0)
            initLinChart(datas)
            initSdkCourse()
            // With the fragment as lifecycle owner, each UPDATEDATA event reloads only the summary
            // and the record list, not the leaderboard or contests.
            EventUtils.get(Configs.UPDATEDATA, String::class.java)
                .observe(this@DumbbellFragment
                ) {
                    initDumbbellData()
                    initDumbbellList()
                }
            // The refresh spinner is stopped only in contestActivityList's callbacks, so it ends
            // when the contest request finishes, whatever the other three requests do.
            getViewBinding().refreshLayout.setOnRefreshListener {
                activityAdapter!!.setNewInstance(ArrayList())
                initDumbbellData()
                initDumbbellList()
                usercount()
                contestActivityList()
            }
            getViewBinding().refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * One pattern serves both for parsing record createTime values and for the day bounds built
     * from DateUtil date strings plus a time.
     */
    private val strDateFormat: String = "yyyy-MM-dd HH:mm:ss"
    internal val sdf = SimpleDateFormat(strDateFormat)
    /**
     * Yesterday's totals, summed in setData and compared against today's in setDatas.
     */
    var beforeDayNum: Int = 0
    var beforeDayCalorie: Double = 0.0
    var beforeDaySportTime: Int = 0

    private fun contestActivityList() {
        val retrofitFactory = RetrofitFactory.getInstence().create(EventsService::class.java)
        // Every success or failure calls finishRefresh; an empty response string changes no rows.
        retrofitFactory.contestActivityList1(1, 2)
            .compose(Transformer.setThread())
            ?.bindUntilEvent(this, FragmentEvent.DESTROY)
            ?.subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(data: String) {
                    getViewBinding().refreshLayout.finishRefresh()
                    if (!TextUtils.isEmpty(data)) {
                        contestActivityListBean = Gson().fromJson(
                            data, ContestActivityListBean::class.java
                        )
                        // Reduces to: parsed bean and its content are non-null and content is
                        // non-empty; otherwise the contest section is hidden.
                        if (contestActivityListBean != null && contestActivityListBean!!.content != null && !(contestActivityListBean != null && contestActivityListBean!!.content != null && contestActivityListBean!!.content!!.size == 0)) {
                            var i = 0
                            for (contentDTO in (contestActivityListBean ?: return).content!!) {
                                // i++ tests the value before incrementing, so entries 0, 1 and 2
                                // pass: at most three contests are shown.
                                if (i++ <= 2) {
                                    activityAdapter?.addData(contentDTO)
                                }
                            }
                        } else getViewBinding().mIcBind.dumbbellCl.visibility =
                            View.GONE
                    }
                }

                override fun onFailure(msg: String) {
                    getViewBinding().refreshLayout.finishRefresh()
                    showToast(msg)
                }
            })
    }

    private fun usercount() {
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .usercount()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseObserver<UsercountBean>(requireActivity()) {
                override fun onSuccess(data: BaseEntity<UsercountBean>) {
                    // Shows the dum share with two decimals between two string resources, e.g.
                    // 87.5 gives "87.50%".
                    getViewBinding().mIcBind.leaderboardTv.text =
                        getString(R.string.your_dumbbell_nation) + String.format(
                            "%.2f",
                            data.data.dum
                        ) + "%" + getString(R.string.the_person)
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    // 推荐设备
    val deviceRecommendAdapter = DeviceRecommendAdapter(ArrayList())

    private fun queryDeviceRecommend() {
        val retrofitFactory =
            RetrofitFactory.getInstence().create(DeviceRecommendService::class.java)
        retrofitFactory.list()
            .compose(Transformer.setThread())
            ?.bindUntilEvent(this, FragmentEvent.DESTROY)
            ?.subscribe(object : BaseListObserver<DeviceRecommendModel>(requireActivity(), false) {
                override fun onFailure(msg: String) {
                    showToast(msg)
                }

                override fun onSuccess(data: BaseListEntity<DeviceRecommendModel>) {
                    // The list is cleared before the null or empty check, so a response with no
                    // devices empties the row instead of keeping old items.
                    deviceRecommendAdapter.list.clear()
                    if (data.data != null && data.data.size > 0) {
                        deviceRecommendAdapter.list.addAll(data.data)
                    }
                    deviceRecommendAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun initSdkCourse() {
        val dumbbellAdapter = DumbbellFragmentAdapter(requireContext())
        getViewBinding().mIcBind.dumbbellRv.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        getViewBinding().mIcBind.dumbbellRv.setAdapter(dumbbellAdapter)

        // Courses come only from the DumbbellData JSON cached under Configs.DUMBBELLDATA; if
        // nothing parses, the adapter stays empty.
        val dumbbellData = Gson().fromJson(
            MMKVUtils.get(Configs.DUMBBELLDATA),
            DumbbellData::class.java
        ) ?: return
        // Adapter order follows the steps: hot series whose name contains the rhythm_master text,
        // then one fixed group course, then the matching free course, then the recent series named
        // science_enhancement.
        for (i in dumbbellData.hotSeriesList.indices) {
            if (dumbbellData.hotSeriesList[i].name.contains(getString(R.string.rhythm_master))) {
                dumbbellAdapter.addData(
                    CourseListBean(
                        dumbbellData.hotSeriesList[i].getName(),
                        dumbbellData.hotSeriesList[i].getBigCover(),
                        dumbbellData.hotSeriesList[i].getId(),
                        1,
                        ""
                    )
                )
            }
        }
        // Reads the first course of the second group and casts it to SeriesCourseVo; fewer than
        // two groups, an empty group, or another type throws here.
        dumbbellAdapter.addData(
            CourseListBean(
                (dumbbellData.dumbbellCourseGroupList[1].courseEtcs[0] as SeriesCourseVo).getName(),
                (dumbbellData.dumbbellCourseGroupList[1].courseEtcs[0] as SeriesCourseVo).getBigCover(),
                (dumbbellData.dumbbellCourseGroupList[1].courseEtcs[0] as SeriesCourseVo).getId(),
                2,
                ""
            )
        )
        for (i in dumbbellData.freeDumbbellCourseList.indices) {
            if (dumbbellData.freeDumbbellCourseList[i].getId() == 40) {
                dumbbellAdapter.addData(
                    CourseListBean(
                        dumbbellData.freeDumbbellCourseList[i].getName(),
                        dumbbellData.freeDumbbellCourseList[i].getBigCover(),
                        dumbbellData.freeDumbbellCourseList[i].getId(),
                        2,
                        ""
                    )
                )
            }
        }
        for (i in dumbbellData.recentDumbbellSeriesList.indices) {
            if (dumbbellData.recentDumbbellSeriesList[i].getName()
                    .equals(getString(R.string.science_enhancement))
            ) {
                dumbbellAdapter.addData(
                    CourseListBean(
                        dumbbellData.recentDumbbellSeriesList[i].name,
                        dumbbellData.recentDumbbellSeriesList[i].bigCover,
                        dumbbellData.recentDumbbellSeriesList[i].id,
                        1,
                        ""
                    )
                )
            }
        }
    }

    private fun initLinChart(datas: Array<Int>) {
        getViewBinding().mIcBind.dumbbellChart.apply {
            // Scaling is off and the viewport scale is pinned to 1 on both axes, so the chart can
            // be dragged but never zoomed.
            setScaleEnabled(false)
            isDragEnabled = true
            setDrawBorders(false)
            setDrawGridBackground(false)
            val p = Description()
            p.isEnabled = false
            description = p
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            xAxis.mLabelWidth = 15
            xAxis.axisMinimum = 0f
            // X labels are hidden; the LineChartMarkView marker is the only way a point's detail
            // is shown.
            xAxis.setDrawLabels(false)
            // 设置MarkView
            val llXAxis = LineChartMarkView(requireContext())
            llXAxis.chartView = this
            marker = llXAxis // 设置MarkView
            axisLeft.labelCount = 3
            //虚线
            axisLeft.enableGridDashedLine(
                10f,
                0f,
                0f
            )
            // 隐藏右坐标轴
            axisRight.isEnabled = false
            axisLeft.axisMinimum = 0f
            axisLeft.setDrawAxisLine(true)
            legend.isEnabled = false

            viewPortHandler.setMinMaxScaleX(1f, 1f)
            viewPortHandler.setMinMaxScaleY(1f, 1f)

            // 初始数据实体，x 为下标
            val values = ArrayList<Entry>()
            // Entries take their array index as x, so the seven placeholders sit at x 0 to 6.
            var i = 0f
            for (data in datas) {
                values.add(
                    Entry(
                        i,
                        data.toFloat()
                    )
                )
                i++
            }
            val set1 = LineDataSet(
                values, ""
            )
            set1.setDrawIcons(false)

            // 折线颜色
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.color =
                ContextCompat.getColor(requireContext(), R.color.line_1)
            set1.setCircleColor(
                ContextCompat.getColor(requireContext(), R.color.line_1)
            )
            set1.setDrawValues(false)
            set1.setDrawCircles(true)

            // 线样式
            set1.lineWidth = 4f
            set1.circleRadius = 5f

            // 小圆点样式
            set1.setDrawCircleHole(true)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            // 字体样式
            set1.valueTextSize = 9f

            set1.enableDashedHighlightLine(10f, 5f, 0f)

            // 设置折线下面的渐变色
            set1.setDrawFilled(true)
            // The fill under the line uses a drawable, so setDrawFilled must be on for it to
            // appear.
            set1.fillDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.line_chart_oranges)
            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets)
            this.data = data
        }
    }

    private fun initDumbbellList() {
        RetrofitFactory.getInstence().create(DumbbellService::class.java)
            .dumbbellsList(UserHelper.user.yxUser!!.uid, 10000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(data: String) {
                    val dumbbellListBean = Gson().fromJson(
                        data, DumbbellListBean::class.java
                    )
                    // An empty record list swaps in the no-data views and returns before the chart
                    // or totals change.
                    if (dumbbellListBean.list.size == 0) {
                        getViewBinding().mIcBind.mClData.visibility = View.GONE
                        getViewBinding().mIcBind.mIcNoData.visibility = View.VISIBLE
                        getViewBinding().mIcBind.mTvNoData.visibility = View.VISIBLE
                        return
                    }
                    val content = dumbbellListBean.list
                    val allList = ArrayList<DumbbellListBean.ListDTO>()
                    val todayList = ArrayList<DumbbellListBean.ListDTO>()
                    val beforeDayList = ArrayList<DumbbellListBean.ListDTO>()
                    for (listDTO in content) {
                        try {
                            // A record goes into allList before its date is parsed, so one whose
                            // createTime fails to parse still counts for the chart.
                            allList.add(listDTO)
                            if (DateUtil.isEffectiveDate(
                                    sdf.parse(listDTO.createTime),
                                    sdf.parse(DateUtil.getDateByString() + " 00:00:00"),
                                    sdf.parse(DateUtil.getDateByString() + " 23:59:59")
                                )
                            ) {
                                todayList.add(listDTO)
                            } else if (DateUtil.isEffectiveDate(
                                    sdf.parse(listDTO.createTime),
                                    sdf.parse(DateUtil.getBeforeDay() + " 00:00:00"),
                                    sdf.parse(DateUtil.getBeforeDay() + " 23:59:59")
                                )
                            ) {
                                beforeDayList.add(listDTO)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    getViewBinding().mIcBind.mClData.visibility = View.VISIBLE
                    getViewBinding().mIcBind.mIcNoData.visibility = View.GONE
                    getViewBinding().mIcBind.mTvNoData.visibility = View.GONE
                    // All six counters are cleared here; setData resets only the time and calorie
                    // fields, so this step stops dayNum and beforeDayNum from growing across
                    // reloads.
                    daySportTime = 0
                    dayCalorie = 0.0
                    dayNum = 0
                    beforeDaySportTime = 0
                    beforeDayCalorie = 0.0
                    beforeDayNum = 0
                    // The number of past dates asked for equals the number of records.
                    val pastDateList = DateUtil.getPastDateList(allList.size)

                    // 一组数据
                    val xList = IntArray(pastDateList.size)
                    val data = DoubleArray(pastDateList.size)
                    val createTimeMap = LinkedHashMap<Int, String>()
                    // Records are matched to days by the text before the first space in
                    // createTime; records on the same day add together, e.g. calories 30 and 20
                    // give 50, and createTimeMap keeps the time of the last record matched for
                    // that day.
                    for (moveDTO in allList) {
                        val createTime = moveDTO.createTime.split(" ")[0]
                        for ((index, data_) in pastDateList.withIndex()) {
                            if (createTime == data_) {
                                xList[index] = xList[index] + moveDTO.num
                                data[index] = data[index] + moveDTO.calorie.toDouble()
                                createTimeMap[index] = moveDTO.createTime
                            }
                        }
                    }
                    //当前数据个数
                    var position = 0
                    // Only days with calories above zero become points, numbered 1, 2, 3 without
                    // gaps: data [0, 50, 0, 20] gives (1, 50) tagged with map[1] and (2, 20)
                    // tagged with map[3].
                    var position1 = 0
                    val list = ArrayList<Entry>()
                    for (number in data) {
                        if (number.toFloat() > 0f) {
                            list.add(
                                Entry(
                                    position1.toFloat() + 1,
                                    number.toFloat(),
                                    createTimeMap[position]
                                )
                            )
                            position1++
                        }
                        position++
                    }
                    // Assumes initLinChart already set chart data with a LineDataSet at index 0;
                    // the new values replace the seven placeholders.
                    val set =
                        (getViewBinding().mIcBind.dumbbellChart.data.getDataSetByIndex(0) as LineDataSet)
                    set.values = list
                    // The data, the chart and the view are each told of the change, in that order,
                    // before the redraw.
                    getViewBinding().mIcBind.dumbbellChart.data.notifyDataChanged()
                    getViewBinding().mIcBind.dumbbellChart.notifyDataSetChanged()
                    getViewBinding().mIcBind.dumbbellChart.invalidate()
                    setData(dumbbellListBean.list)
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Today's totals from setData; setDatas adds the application's in-memory sport time and
     * calorie to them.
     */
    var daySportTime: Int = 0
    var dayCalorie = 0.0

    internal fun setData(content: List<DumbbellListBean.ListDTO>) {
        val allList = ArrayList<DumbbellListBean.ListDTO>()
        val todayList = ArrayList<DumbbellListBean.ListDTO>()
        val beforeDayList = ArrayList<DumbbellListBean.ListDTO>()
        for (listDTO in content) {
            allList.add(listDTO)
            // Each record is today's if its createTime falls within today's 00:00:00 to 23:59:59
            // bounds, otherwise yesterday's if within yesterday's; older records are left out of
            // both. Parsing here is not caught, so a bad createTime throws out of setData.
            if (DateUtil.isEffectiveDate(
                    sdf.parse(listDTO.createTime),
                    sdf.parse(DateUtil.getDateByString() + " 00:00:00"),
                    sdf.parse(DateUtil.getDateByString() + " 23:59:59")
                )
            ) {
                todayList.add(listDTO)
            } else if (DateUtil.isEffectiveDate(
                    sdf.parse(listDTO.createTime),
                    sdf.parse(DateUtil.getBeforeDay() + " 00:00:00"),
                    sdf.parse(DateUtil.getBeforeDay() + " 23:59:59")
                )
            ) {
                beforeDayList.add(listDTO)
            }
        }
        daySportTime = 0
        dayCalorie = 0.0
            beforeDaySportTime = 0
        beforeDayCalorie = 0.0

        for (listDTO in todayList) {
            daySportTime += listDTO.sportTime.toInt()
            dayCalorie += listDTO.calorie.toDouble()
            dayNum += listDTO.num
        }
        for (listDTO in beforeDayList) {
            beforeDaySportTime += listDTO.sportTime.toInt()
            beforeDayCalorie += listDTO.calorie.toDouble()
            beforeDayNum += listDTO.num
        }
        // Comparisons appear only with more than one record in total; a single record hides the
        // arrows and differences.
        setDatas(
            content.size > 1
        )
    }

    private fun setDatas(
        isSize: Boolean
    ) {
        // Re-shows the data panel in case the no-data views were showing.
        if (getViewBinding().mIcBind.mIcNoData.visibility == View.VISIBLE) {
            getViewBinding().mIcBind.mClData.visibility = View.VISIBLE
            getViewBinding().mIcBind.mIcNoData.visibility = View.GONE
            getViewBinding().mIcBind.mTvNoData.visibility = View.GONE
        }
        // Today's time includes the application's sport time, e.g. 600 from records plus 120 gives
        // 720 passed to stringForTime.
        val totalSportTime = daySportTime + MyApplication.getInstance().sportTime
        dayNum + MyApplication.getInstance().num
        val dayCalorie = dayCalorie + MyApplication.getInstance().calorie
        getViewBinding().mIcBind.mTvKcal.text = String.format("%.2f", dayCalorie)
        getViewBinding().mIcBind.mTvTime.text = DateUtil.stringForTime(totalSportTime)
        if (isSize) {
            getViewBinding().mIcBind.mIcKcalArrow.visibility = View.VISIBLE
            getViewBinding().mIcBind.mTvKcalContrast.visibility = View.VISIBLE
            // The local dayCalorie includes the application's calorie; e.g. 120.5 today against
            // 100 yesterday shows 20.50 with the red arrow, while zero or a drop uses the green
            // branch.
            val calorieContrast = dayCalorie - beforeDayCalorie
            getViewBinding().mIcBind.mTvKcalContrast.text = String.format("%.2f", Math.abs(calorieContrast))
            if (calorieContrast > 0) {
                getViewBinding().mIcBind.mTvKcalContrast.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.tv_red
                    )
                )
                getViewBinding().mIcBind.mIcKcalArrow.setImageResource(R.mipmap.ic_triangle_red)
            } else {
                getViewBinding().mIcBind.mTvKcalContrast.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.tv_green
                    )
                )
                getViewBinding().mIcBind.mIcKcalArrow.setImageResource(R.mipmap.ic_triangle_green)
            }

            beforeDayNum
            getViewBinding().mIcBind.mTvTimeContrast.visibility = View.VISIBLE
            getViewBinding().mIcBind.mIcTimeArrow.visibility = View.VISIBLE
            // Only today's side includes the application's sport time; the absolute difference is
            // shown and the sign picks the colour.
            val timeContrast = totalSportTime - beforeDaySportTime //今天比昨天多多少
            getViewBinding().mIcBind.mTvTimeContrast.text = DateUtil.stringForTime(abs(timeContrast))
            if (timeContrast > 0) {
                getViewBinding().mIcBind.mTvTimeContrast
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.tv_red
                        )
                    )
                getViewBinding().mIcBind.mIcTimeArrow.setImageResource(R.mipmap.ic_triangle_red)
            } else {
                getViewBinding().mIcBind.mTvTimeContrast
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.tv_green
                        )
                    )
                getViewBinding().mIcBind.mIcTimeArrow.setImageResource(R.mipmap.ic_triangle_green)
            }
        } else {
            getViewBinding().mIcBind.mIcKcalArrow.visibility = View.GONE
            getViewBinding().mIcBind.mTvKcalContrast.visibility = View.GONE
            getViewBinding().mIcBind.mTvTimeContrast.visibility = View.GONE
            getViewBinding().mIcBind.mIcTimeArrow.visibility = View.GONE
        }
    }

    private fun initDumbbellData() {

        RetrofitFactory.getInstence().create(DumbbellService::class.java)
            .dumbbellData(UserHelper.user.yxUser!!.uid.toString())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(requireActivity()) {
                // A null calorie or sport_time block shows "0"; otherwise the server's sumAll
                // totals overwrite whatever setDatas last wrote to the same labels.
                override fun onSuccess(data: BaseEntity<String>) {
                    val dumbbellBean = Gson().fromJson(
                        data.data,
                        DumbbellBean::class.java
                    )
                    getViewBinding().mIcBind.mTvKcal.text =
                        if (dumbbellBean.calorie == null) "0" else String.format(
                            "%.2f",
                            dumbbellBean.calorie.sumAll
                        )
                    getViewBinding().mIcBind.mTvTime.text =
                        if (dumbbellBean.sport_time == null) "0" else
                            DateUtil.stringForTime(
                                dumbbellBean.sport_time.sumAll.toInt()
                            )
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * True until the first onResume, which runs the four network loads once; later reloads come
     * from refresh or the UPDATEDATA event.
     */
    var isFriest = true

    override fun onResume() {
        super.onResume()
        if (isFriest) {
            isFriest = false
            initDumbbellData()
            initDumbbellList()
            usercount()
            contestActivityList()
        }
        getViewBinding().apply {
            if (DummbellManage.getInstance().getDumbbellCount(requireContext()) > 0) {
                mIcUnbind.root.visibility = View.GONE
                mIcBind.root.visibility = View.VISIBLE
            } else {
                mIcUnbind.root.visibility = View.VISIBLE
                mIcBind.root.visibility = View.GONE
            }
        }
        // Page timing starts here and ends in onPause, so each resume and pause pair counts as one
        // visit.
        MobclickAgent.onPageStart("哑铃")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("哑铃")
    }
    /**
     * Today's workout count, added to in setData and cleared only in initDumbbellList.
     */
    var dayNum: Int = 0
}
