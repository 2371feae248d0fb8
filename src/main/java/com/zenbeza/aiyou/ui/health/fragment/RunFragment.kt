/*
 * Drives the running home screen: it wires entry points to the running, history, leaderboard,
 * report and settings screens, shows a current-month calendar and distance line chart, loads a
 * device recommendation strip, and centres a map on a one-time location fix. On view creation,
 * initView binds views and event-bus observers, and initLinChart then installs a single
 * placeholder data set. runningSummaryInfo later replaces that data set's points, the calendar
 * days and the summary texts from the server response. runningSummaryInfo runs on the first
 * resume, on each RUNPUSH event and after every successful runningSave. Every network call is
 * bound to the fragment's DESTROY event.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentRunBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DeviceRecommendService
import com.zenbeza.aiyou.retrofit.api.RunService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum
import com.zenbeza.aiyou.retrofit.param.RunningSave
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity
import com.zenbeza.aiyou.ui.health.activity.RunHistoryActivity
import com.zenbeza.aiyou.ui.health.activity.RunLeaderboardActivity
import com.zenbeza.aiyou.ui.health.activity.RunReportActivity
import com.zenbeza.aiyou.ui.health.activity.RunningModeActivity
import com.zenbeza.aiyou.ui.health.activity.RunningSettingsActivity
import com.zenbeza.aiyou.ui.health.activity.StartRunningActivity
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.adapter.DeviceRecommendAdapter
import com.zenbeza.aiyou.ui.health.bean.RunningSummaryInfoBean
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.AudioPlayerUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.MyLocationListener
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class RunFragment : BaseFragment<FragmentRunBinding>() {
    companion object {
        fun newInstance(): RunFragment {
            return RunFragment()
        }
    }

    private val calendar: Calendar = Calendar.getInstance()
    lateinit var adapter: CalendarAdapter
    var mLocationClient: LocationClient? = null
    var myListener: MyLocationListener? = null
    var mMapView: MapView? = null
    /**
     * Guards onResume so the summary load and location start happen on the first resume only; it
     * is never set back to true.
     */
    var isFriest = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化页面属性
        initView(savedInstanceState)
        // 初始化折线图
        initLinChart(arrayOf(0, 0, 0, 0, 0, 0, 0))
    }

    /**
     * Must run before onResume, since it assigns mMapView, which InitiateTargeting dereferences
     * with !!, and the calendar adapter that runningSummaryInfo refills.
     */
    fun initView(savedInstanceState: Bundle?) {
        with(viewBinding) {
            // 开始跑步卡片
            runStartCl.setAlpha(0.8f)
            // 开始跑步
            runStartRl.setOnClickListener {
                // The plain start button always launches the FREEJUMP run type; choosing another
                // mode goes through RunningModeActivity instead.
                StartRunningActivity.start(requireContext(), RunTypeEnum.FREEJUMP)
            }
            runTargetRl.setOnClickListener {
                RunningModeActivity.start(requireContext())
            }
            // 排行榜
            runRankingTv.setOnClickListener {
                RunLeaderboardActivity.start(requireContext())
            }

            // 百度地图
            mMapView = getViewBinding().map
            // Alpha 0 hides the overlay image visually, but it stays laid out and can still take
            // touches.
            getViewBinding().mapiv.setAlpha(0.0f)

            // 历史记录
            gripHistoryTv1.setOnClickListener {
                RunHistoryActivity.start(requireContext())
            }
            // 日历
            runCalendar.layoutManager = GridLayoutManager(requireContext(), 7)
            // The adapter starts with the current year, the month as parseMm + 1 and an empty day
            // list; the same +1 offset is applied wherever parseMm feeds a month in this class.
            adapter = CalendarAdapter(
                AppDateMgr.parseYyyy(Date()), AppDateMgr.parseMm(Date()) + 1, mutableListOf()
            )
            runCalendar.adapter = adapter

            // The header shows year, "年", month and "月" with the same +1 month offset, so it
            // matches the month the adapter was given.
            runYearMonth.text = AppDateMgr.parseYyyy(Date()).toString() + "年" + (AppDateMgr.parseMm(
                Date()
            ) + 1) + "月"

            // 月报
            sportsEvents.sportsIv2.setOnClickListener {
                CenterActivity.start(requireContext())
            }
            // 跑步报告
            sportsEvents.sportsIv1.setOnClickListener {
                // Calendar.MONTH is zero-based, hence the +1. The range covers the whole current
                // month, from its first day at 00:00:00 to its last day at 23:59:59.
                val instance = Calendar.getInstance()
                val year = instance.get(Calendar.YEAR)
                val month = instance.get(Calendar.MONTH) + 1
                val start = DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00"
                val end = DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59"
                RunReportActivity.start(requireContext(), year, month, start, end)
            }
            // 项目优惠卡
            sportsEvents.sportsIv3.setOnClickListener {
                // The empty string payload carries no data; only the event on the COUPONSHOP
                // channel matters.
                EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
            }

            //设备推荐列表
            mRvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mRvList.addItemDecoration(DefaultItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_36), 0))
            // The clicked position indexes deviceRecommendAdapter.list directly. That property is
            // initialised when the fragment is constructed, so it already exists here even though
            // it is declared further down.
            mRvList.setOnItemClickListener { view, i ->
                DeviceRecommendDetailActivity.start(requireContext(),(deviceRecommendAdapter.list[i]))
            }
            mRvList.adapter = deviceRecommendAdapter
            // Fetched once per view creation, unlike the summary, which also reloads on events.
            queryDeviceRecommend()

            runSettingRl.setOnClickListener {
                RunningSettingsActivity.start(requireContext())
            }

            // The payload is ignored; any RUNPUSH post simply reloads the summary while this
            // fragment's lifecycle is active.
            EventUtils.get(Configs.RUNPUSH, String::class.java).observe(this@RunFragment) {
                runningSummaryInfo()
            }
            EventUtils.get("runningSave", RunningSave::class.java).observe(this@RunFragment) {
                // The save is asynchronous, so the audio below starts at once and does not wait
                // for the server reply; playback happens only when the ISOPENRUN flag is true.
                runningSave(it)
                if (MMKVUtils.getBoolean(Configs.ISOPENRUN)) {
                    AudioPlayerUtil.getInstance().free(
                        requireActivity().assets.openFd("跑步结束.mp3")
                    )
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view together with the fragment; the location client started in
        // InitiateTargeting is not stopped here.
        getViewBinding().map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The first resume triggers both the summary request and the single location request;
        // later resumes only reset map focus and start page tracking.
        if (isFriest) {
            isFriest = false
            runningSummaryInfo()
            InitiateTargeting()
        }
        // Map focus is cleared on every resume and again on hide, so the embedded map does not
        // take focus away from the surrounding views.
        getViewBinding().map.setFocusableInTouchMode(false)
        getViewBinding().map.setFocusable(false)
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // counted once.
        MobclickAgent.onPageStart("跑步");
    }

    val deviceRecommendAdapter = DeviceRecommendAdapter(mutableListOf())
    /**
     * Replaces the adapter contents on success. A null or empty data list still clears the old
     * items and notifies, leaving an empty strip. A failure only shows a toast and keeps any items
     * already shown.
     */
    private fun queryDeviceRecommend() {
        RetrofitFactory.getInstence().create(DeviceRecommendService::class.java)
            .list().compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceRecommendModel>(requireActivity(), false) {
                override fun onSuccess(t: BaseListEntity<DeviceRecommendModel>) {
                    deviceRecommendAdapter.list.clear()
                    if (t.data != null && t.data!!.size > 0){
                        deviceRecommendAdapter.list.addAll(t.data!!)
                    }
                    deviceRecommendAdapter.notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("跑步");

    }

    /**
     * Requests one high-accuracy fix in bd09ll coordinates and sets the map zoom to 17 before
     * starting. Positioning the map on the result is left to MyLocationListener, which receives
     * mMapView.
     */
    private fun InitiateTargeting() {
        myListener = MyLocationListener(mMapView, true)

        mLocationClient = LocationClient(requireContext())
        mLocationClient!!.registerLocationListener(myListener) //注册监听函数
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.coorType = "bd09ll"
        // A scan span of 0 makes this a single fix rather than periodic updates.
        option.setScanSpan(0) // 0就是单次定位
        option.isOpenGps = true
        option.isLocationNotify = true
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        // 5 * 60 * 1000 = 300000 ms, which is five minutes of Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        option.setEnableSimulateGps(false)
        option.setNeedNewVersionRgc(true)
        //设置locationClientOption
        mLocationClient!!.setLocOption(option)
        val builder = MapStatus.Builder()
        builder.zoom(17.0f)
        mMapView!!.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        mLocationClient!!.start()
    }


    fun runningSummaryInfo() {
        val create = RetrofitFactory.getInstence().create(RunService::class.java)
        // The uid comes from the locally saved user; the request is keyed only by it.
        val uid = UserHelper.getUserSave().yxUser.uid
        create.runningSummaryInfo(uid).compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(t: String) {
                    with(viewBinding) {
                        // An empty body returns early and leaves every view with its previous
                        // values.
                        if (TextUtils.isEmpty(t)) {
                            return
                        }
                        // The response arrives as a raw string and is parsed here, so a body that
                        // is not valid JSON for this bean fails inside the success callback.
                        val runningSummaryInfoBean = Gson().fromJson(
                            t, RunningSummaryInfoBean::class.java
                        )
                        if (runningSummaryInfoBean != null) {
                            runMileageTv.setText(runningSummaryInfoBean.data.sumDistance.toString())
                            runBclcTv.setText(runningSummaryInfoBean.data.lastDistance.toString())
                            runRankingTv1.setText(runningSummaryInfoBean.data.ranking.toString())

                            // Only values 1 (red) and 2 (green) change the icon; any other value
                            // keeps whatever icon was shown before.
                            if (runningSummaryInfoBean.data.compareType == 1) {
                                runQsIv.setImageResource(R.mipmap.ic_triangle_red)
                            } else if (runningSummaryInfoBean.data.compareType == 2) {
                                runQsIv.setImageResource(R.mipmap.ic_triangle_green)
                            }
                            runQsTv.text = runningSummaryInfoBean.data.compareValue.toString()

                            // 月累计
                            val size = runningSummaryInfoBean.data.runSumList.size
                            // Sized to the whole runSumList, but only this month's records fill it
                            // from index 0. The remaining slots stay 0.0 and are dropped later by
                            // the > 0 filter. Because thisMonthlist is a subset of runSumList, the
                            // index never runs past the end.
                            var list: Array<Double?> = Array(size) { 0.0 }
                            // Maps an array index to that record's createTime, which becomes the
                            // Entry's data for the marker view.
                            var map = mutableMapOf<Int, String>()
                            var oneDaylist: MutableList<RunningSummaryInfoBean.DataDTO.RunSumListDTO> = mutableListOf()
                            var lastMonthlist: MutableList<RunningSummaryInfoBean.DataDTO.RunSumListDTO> = mutableListOf()
                            var thisMonthlist: MutableList<RunningSummaryInfoBean.DataDTO.RunSumListDTO> = mutableListOf()

                            val oneDay = DateUtil.getFirstDayOfMonth1(
                                AppDateMgr.parseYyyy(Date()), AppDateMgr.parseMm(Date()) + 1
                            )
                            val lastMonth = DateUtil.getCurrentData(
                                AppDateMgr.parseYyyy(Date()), AppDateMgr.parseMm(Date())
                            )
                            val yearMonth = DateUtil.getCurrentData(
                                AppDateMgr.parseYyyy(Date()), AppDateMgr.parseMm(Date()) + 1
                            )
                            // A record counts for this month when the first 7 characters of its
                            // createTime equal yearMonth; createTime must therefore be at least 10
                            // characters long, or substring throws.
                            for (runSum in runningSummaryInfoBean.data.runSumList) {
                                val substring = runSum.createTime.substring(0, 7)
                                if (substring.equals(yearMonth)) {
                                    thisMonthlist.add(runSum)
                                }
                                val substring1 = runSum.createTime.substring(0, 7)
                                if (substring1.equals(lastMonth)) {
                                    lastMonthlist.add(runSum)
                                }
                                val substring2 = runSum.createTime.substring(0, 10)
                                if (substring2.equals(oneDay)) {
                                    oneDaylist.add(runSum)
                                }
                            }

                            // The calendar shows exactly one formatted day per record of this
                            // month, in response order; duplicates are kept.
                            adapter.list.clear()
                            for ((listIndex,dTO) in thisMonthlist.withIndex()) {
                                list[listIndex] = dTO.distance.toDouble()
                                map.put(listIndex, dTO.createTime)
                                adapter.list.add(DateUtil.toFormatDay(dTO.createTime))
                            }
                            adapter.notifyDataSetChanged()
                            //跑步里程 超过上次里程    KM
                            runLessTv.text =
                                "${getString(R.string.running_mileage_less)}   ${runningSummaryInfoBean.data.compareValue}    ${getString(R.string.kilometers)}"

                            //折线图
                            val values = mutableListOf<Entry>()
                            // 获取最大值
                            var max = 0.0
                            // 获取大于0的个数
                            var count = 0
                            // X positions come from count, not the array index, so days with zero
                            // distance leave no gap. For example, this-month distances [3.0, 0.0,
                            // 5.2] give points (0, 3.0) and (1, 5.2), labelled with the first and
                            // third createTime, and max becomes 5.2.
                            for (distance in list.withIndex()) {
                                if (distance.value!!.toFloat() > 0) {
                                    values.add(
                                        Entry(
                                            count.toFloat(),
                                            distance.value!!.toFloat(),
                                            map[distance.index]
                                        )
                                    )
                                    count++
                                }
                                // Zeros are also checked here, but they can only win while max is
                                // still 0.0. If every distance is 0, max stays 0.0 and the axis
                                // maximum below becomes 0.
                                if (max == 0.0 || max < distance.value!!) {
                                    max = distance.value!!
                                }
                            }
                            // Min and max scale are set equal, which locks the zoom. Fewer than 4
                            // points use 0.5, and 4 or more use 2.6, so for example 3 points stay
                            // zoomed out and 10 points open zoomed in.
                            if (values.size < 4) {
                                runChart.viewPortHandler.setMinMaxScaleX(0.5f, 0.5f)
                            } else {
                                runChart.viewPortHandler.setMinMaxScaleX(2.6f, 2.6f)
                            }
                            // Adds 40% headroom above the highest distance; with max 5.2 the axis
                            // tops out at 7.28.
                            runChart.axisLeft.axisMaximum = (max * 1.4).toFloat()
                            // Relies on initLinChart having already installed exactly one
                            // LineDataSet at index 0. Without it, runChart.data would be null or
                            // the cast would fail.
                            val iLineDataSet = runChart.data.getDataSetByIndex(0)
                            (iLineDataSet as LineDataSet).values = values
                            // Both the data object and the chart must be notified before
                            // invalidating, or the chart keeps its old bounds.
                            runChart.data.notifyDataChanged()
                            runChart.notifyDataSetChanged()
                            // Setting the visible range's minimum and maximum to the same value
                            // fixes the viewport at 6 x-units wide.
                            runChart.setVisibleXRangeMaximum(6f)
                            runChart.setVisibleXRangeMinimum(6f)
                            runChart.invalidate()
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Builds the only data set the chart ever holds. Each input value becomes a point at x = 0, 1,
     * 2, …, so the seven zeros passed from onViewCreated draw a flat placeholder line from x 0 to
     * 6 until the summary arrives.
     */
    private fun initLinChart(data: Array<Int>) {
        val runChart = getViewBinding().runChart
        runChart.isScaleYEnabled = false                // 不能缩放Y轴
        runChart.isScaleXEnabled = true                 // 能缩放X轴
        runChart.isDragEnabled = true                   // 能拖拽
        runChart.setDrawBorders(false)              //是否在折线图上添加边框
        runChart.setDrawGridBackground(false)

        //描述语
        val description = Description()
        description.isEnabled = false
        runChart.description = description
        // 底部坐标
        runChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // 坐标轴线
        runChart.xAxis.setDrawGridLines(false)
        runChart.xAxis.granularity = 1f
        //设置lable长度
        runChart.xAxis.mLabelWidth = 15
        runChart.xAxis.labelCount = 4
        // Labels are turned off, so granularity and labelCount only affect gridline placement, not
        // visible text.
        runChart.xAxis.setDrawLabels(false)
        // A 2000 ms vertical animation is applied to this placeholder data; the refresh in
        // runningSummaryInfo does not start a new animation.
        runChart.animateY(2000, Easing.EaseInBack)

        // 设置自定义View显示
        val mv = LineChartMarkView(requireContext())
        mv.setChartView(runChart)
        mv.setTextView(getString(R.string.kilometers))
        // Tapping a point shows LineChartMarkView with the kilometre unit; it can read the
        // createTime stored as the Entry data.
        runChart.marker = mv

        // Y坐标 左标
        runChart.axisLeft.labelCount = 3 // 图表左边的y轴上总共有3个标签
        runChart.axisLeft.enableGridDashedLine(10f, 0.0f, 0.0f) // 背景为虚线
        runChart.axisRight.isEnabled = false
        runChart.axisLeft.axisMinimum = 0f
        runChart.axisLeft.setDrawAxisLine(true)
        runChart.legend.isEnabled = false
        // 设置最大放大倍数
        runChart.viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
        // Locking the Y scale at 1.0, together with isScaleYEnabled = false, keeps vertical zoom
        // fixed.
        runChart.viewPortHandler.setMinMaxScaleY(1.0f, 1.0f)
        //设置x轴数据
        val values = ArrayList<Entry>()
        var num = 0f
        data.forEach { value ->
            values.add(Entry(num, value.toFloat()))
            num++
        }

        val lineDataSets = ArrayList<ILineDataSet>()
        //创建折线
        val set1 = LineDataSet(values, "")
        set1.setDrawIcons(false)
        // 是否显示波形
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // 线的颜色
        set1.color = ContextCompat.getColor(requireContext(), R.color.tv_orange_right)
        //是否显示数值
        set1.setDrawValues(false)
        //拐点的颜色
        set1.circleColor = Color.parseColor("#FFA047")
        // 拐点
        set1.setDrawCircles(true)
        // 线的粗细
        set1.lineWidth = 4f
        // 拐点的大小
        set1.circleRadius = 5f
        // 实心与空心圆点
        set1.setDrawCircleHole(true)
        set1.formLineWidth = 1f
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.formSize = 15f
        set1.valueTextSize = 9f
        set1.enableDashedHighlightLine(10f, 10f, 0f)
        // The area under the line is filled with the orange drawable assigned below, not with a
        // flat colour.
        set1.setDrawFilled(true)

        // 线下面的图
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_chart_oranges)
        set1.fillDrawable = drawable
        lineDataSets.add(set1) // add the datasets
        // A LineData built from a list with one set, which is the index-0 set that
        // runningSummaryInfo later fetches and mutates.
        val data = LineData(lineDataSets)
        runChart.data = data
    }

    /**
     * 运跑保存
     */
    private fun runningSave(runningSave: RunningSave) {
        val view = viewBinding
        val create = RetrofitFactory.getInstence().create(RunService::class.java)
        create.runningSave(runningSave).compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(t: String) {
                    runningSummaryInfo()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Only hiding clears map focus; showing the fragment again does not restore it, and onResume
     * does not run on a hide/show switch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            getViewBinding().map.setFocusableInTouchMode(false)
            getViewBinding().map.setFocusable(false)
        }
    }
}
