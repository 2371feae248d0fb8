package com.zenbeza.aiyou.ui.health.fragment

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.clj.fastble.BleManager
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentSkipBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity1
import com.zenbeza.aiyou.retrofit.base.BaseListObserver1
import com.zenbeza.aiyou.retrofit.model.SkipDataModel
import com.zenbeza.aiyou.retrofit.param.BatchSkippingRopes
import com.zenbeza.aiyou.retrofit.param.BatchSkippingRopess
import com.zenbeza.aiyou.retrofit.param.SaveRopeParam
import com.zenbeza.aiyou.retrofit.param.SaveSkipParam
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import com.zenbeza.aiyou.ui.health.activity.BindSkipActivity
import com.zenbeza.aiyou.ui.health.activity.FreeJumpActivity
import com.zenbeza.aiyou.ui.health.activity.LeaderboardActivity
import com.zenbeza.aiyou.ui.health.activity.SkipHistoricalDataActivity
import com.zenbeza.aiyou.ui.health.activity.SkipModeActivity
import com.zenbeza.aiyou.ui.health.activity.SkipMontReportActivity
import com.zenbeza.aiyou.ui.health.activity.SkipSettingActivity
import com.zenbeza.aiyou.ui.health.adapter.SkipHistoricalDataAdapter
import com.zenbeza.aiyou.ui.health.bean.Skippingean
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SaveUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.Calendar

/**
 * The skipping-rope sub-tab of the device tab: today's jumps, time and kcal against yesterday, the last
 * week's jumps, today's sessions, the trip count and the rank share, and the ways into a rope session.
 * Sessions the rope kept while the app was away (MyApplication.batchSkippingRopes) are uploaded on resume;
 * counting done on this tab itself is saved when the rope link drops or the tab is left.
 */
class SkipFragment : BaseFragment<FragmentSkipBinding>() {
    var offlineSave = false
    var originalNum = 0
    private var started = false
    private var youth = Skippingean()
    private val todayAdapter = SkipHistoricalDataAdapter(ArrayList())

    companion object {
        fun newInstance(): SkipFragment = SkipFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = viewBinding.mIcBind
        viewBinding.mIcUnbind.mTvBtnUnbind.setOnClickListener { BindSkipActivity.start(requireContext()) }
        bind.mTvHistoricalData.setOnClickListener { SkipHistoricalDataActivity.start(requireContext(), SkipModelTypeEnum.FREEJUMP) }
        bind.mLlFreeJump.setOnClickListener { FreeJumpActivity.start(requireContext(), SkipModelTypeEnum.FREEJUMP) }
        bind.mLlCountdown.setOnClickListener { SkipSettingActivity.start(requireContext(), SkipModelTypeEnum.COUNTDOWN) }
        bind.mLlReciprocal.setOnClickListener { SkipSettingActivity.start(requireContext(), SkipModelTypeEnum.RECIPROCAL) }
        bind.startSkipCl.setOnClickListener { SkipModeActivity.start(requireContext(), 0, 0) }
        bind.leaderboardRl.setOnClickListener { LeaderboardActivity.start(requireContext(), Configs.SKIPPING) }
        bind.skipMoreTv.setOnClickListener { CenterActivity.start(requireContext()) }
        bind.sportsEvents.sportsIv2.setOnClickListener { CenterActivity.start(requireContext()) }
        bind.sportsEvents.sportsIv3.setOnClickListener { EventUtils.get(Configs.COUPONSHOP, String::class.java).post("") }
        bind.sportsEvents.sportsIv1.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH] + 1
            SkipMontReportActivity.start(requireContext(), year, month,
                DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00", DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59")
        }
        showVoice(MMKVUtils.getBoolean(Configs.ISOPENYY))
        bind.skipYyIv.setOnClickListener {
            val on = !MMKVUtils.getBoolean(Configs.ISOPENYY)
            MMKVUtils.set(Configs.ISOPENYY, on)
            showVoice(on)
        }
        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(), bind.skipRv, todayAdapter, RecyclerViewUtils.VERTICAL)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            queryData()
            skippingRopeDetails()
            usercount()
        }
        EventUtils.get(Configs.UPLOADJUMPDATA, String::class.java).observe(viewLifecycleOwner) { saveCounted() }
        EventUtils.get(Configs.YOUTHSKIPPINGDATA, Skippingean::class.java).observe(viewLifecycleOwner) { youth = it }
        showBound()
    }

    private fun showVoice(on: Boolean) {
        viewBinding.mIcBind.skipYyIv.isSelected = on
        viewBinding.mIcBind.skipYyIv.alpha = if (on) 1f else 0.4f
    }

    private fun showBound() {
        val bound = !TextUtils.isEmpty(DeviceHelper.mac)
        viewBinding.mIcUnbind.root.visibility = if (bound) View.GONE else View.VISIBLE
        viewBinding.mIcBind.root.visibility = if (bound) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        showBound()
        if (TextUtils.isEmpty(DeviceHelper.mac)) return
        if (!started) {
            started = true
            RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { granted ->
                if (granted && BleManager.getInstance().isBlueEnable && !MyApplication.instance.isBleConnected()) {
                    Handler().postDelayed({ MyApplication.instance.macConnect() }, 500)
                }
            }
        }
        uploadOffline()
        queryData()
        skippingRopeDetails()
        usercount()
    }

    override fun onPause() {
        super.onPause()
        saveCounted()
    }

    private fun isSignEvent() = if (MMKVUtils.get(Configs.ISSIGNEVENT) == "true") 1 else 0

    /** Sessions kept for later (offline on the rope, or left unsaved by a session screen) go up in one batch. */
    private fun uploadOffline() {
        val app = MyApplication.instance
        if (app.isFriestNum > 0 && app.isFriestTime > 0) {
            val n = app.isFriestNum
            val t = app.isFriestTime
            app.batchSkippingRopes.add(BatchSkippingRopess(ArrayList<Any>(), SaveSkipParam(DateUtil.queryDate(), DateUtil.queryDate(),
                ByteUtil.getKmMax1(n * 60 / t, SaveUtils.getWeight(), t), UserHelper.getUserSave().yxUser.uid,
                SkipModelTypeEnum.OFFLINE.type, n, t, (n * 60 / t).toString())))
            app.isFriestNum = 0
            app.isFriestTime = 0
            app.upLx = true
        }
        if (app.batchSkippingRopes.isEmpty() || !app.upLx) return
        app.upLx = false
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveBatchs(BatchSkippingRopes(ArrayList<BatchSkippingRopess>(app.batchSkippingRopes), isSignEvent()))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(SaveRopeLxObserver(this, requireActivity()))
    }

    /** Jumps counted while no session screen was open are saved as one free-jump session. */
    private fun saveCounted() {
        if (!isAdded) return
        val app = MyApplication.instance
        val youthRope = MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP
        val num = if (youthRope) youth.num.toInt() else app.num
        val time = if (youthRope) youth.time.toInt() else app.sportTime
        if (num <= 0 || time <= 0) return
        val kcal = if (youthRope) youth.kcal.toDouble() else app.calorie
        val param = SaveSkipParam(DateUtil.queryDate(), DateUtil.queryDate(), kcal, UserHelper.getUserSave().yxUser.uid,
            SkipModelTypeEnum.FREEJUMP.type, num, time, (num * 60 / time).toString())
        app.num = 0
        app.sportTime = 0
        youth = Skippingean()
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveRope(SaveRopeParam(ArrayList<Any>(app.skippingRopeDetail), param, isSignEvent()))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(if (youthRope) YourthSaveRopeObserver(this, requireActivity()) else SaveRopeObserver(this, requireActivity()))
    }

    /** Today's and yesterday's sessions and those of the last week: totals, contrasts, the week chart and today's list. */
    fun queryData() {
        if (!isAdded) return
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .list(DateUtil.getPastDate(6) + " 00:00:00", DateUtil.getNextDay() + " 00:00:00", UserHelper.getUserSave().yxUser.uid, 0, 1000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseListObserver1<SkipDataModel>(requireActivity(), false) {
                override fun onSuccess(t: BaseListEntity1<SkipDataModel>) {
                    viewBinding.refreshLayout.finishRefresh()
                    show(t.data ?: emptyList())
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }
            })
    }

    private fun show(list: List<SkipDataModel>) {
        val bind = viewBinding.mIcBind
        val today = list.filter { it.createTime.startsWith(DateUtil.getDateByString()) }
        val yesterday = list.filter { it.createTime.startsWith(DateUtil.getBeforeDay()) }
        val num = today.sumOf { it.num }
        val time = today.sumOf { it.sportTime.toDouble().toInt() }
        val kcal = today.sumOf { it.calorie.toDouble() }
        bind.mTvNumber.text = num.toString()
        bind.mTvTime.text = DateUtil.stringForTime(time)
        bind.mTvKcal.text = String.format("%.2f", kcal)
        bind.paceTv.text = if (time == 0) "0" else (num * 60 / time).toString()
        contrast(bind.mTvNumberContrast, bind.mIcNumberArrow, (num - yesterday.sumOf { it.num }).toDouble(), "%.0f")
        contrast(bind.mTvTimeContrast, bind.mIcTimeArrow, (time - yesterday.sumOf { it.sportTime.toDouble().toInt() }) / 60.0, "%.1f")
        contrast(bind.mTvKcalContrast, bind.mIcKcalArrow, kcal - yesterday.sumOf { it.calorie.toDouble() }, "%.2f")
        todayAdapter.list = today
        todayAdapter.mDataList = today
        todayAdapter.notifyDataSetChanged()
        bind.mIcNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        bind.mTvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val entries = ArrayList<BarEntry>()
        for (d in 6 downTo 0) {
            val day = DateUtil.getPastDate(d)
            entries.add(BarEntry((6 - d).toFloat(), list.filter { it.createTime.startsWith(day) }.sumOf { it.num }.toFloat()))
        }
        val set = BarDataSet(entries, "")
        set.color = ContextCompat.getColor(requireContext(), R.color.tv_orange_right)
        set.setDrawValues(false)
        bind.mBarChart.description.isEnabled = false
        bind.mBarChart.legend.isEnabled = false
        bind.mBarChart.data = BarData(set)
        bind.mBarChart.invalidate()
    }

    private fun contrast(tv: android.widget.TextView, arrow: android.widget.ImageView, diff: Double, format: String) {
        tv.text = String.format(format, diff)
        val up = diff > 0
        tv.setTextColor(ContextCompat.getColor(requireContext(), if (up) R.color.tv_red else R.color.tv_green))
        arrow.setImageResource(if (up) R.mipmap.ic_triangle_red else R.mipmap.ic_triangle_green)
    }

    /** Today's trip count. */
    fun skippingRopeDetails() {
        if (!isAdded) return
        RetrofitFactory.getInstence().create(SkipService::class.java).skippingRopeDetail()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(SkippingRopeDetailsObserver(this, requireActivity()))
    }

    private fun usercount() {
        RetrofitFactory.getInstence().create(SkipService::class.java).usercount()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(UsercountObserver(this, requireActivity()))
    }

    /** Asks whether to show the "sport done" pop-up for the saved session. */
    fun showSportConv(id: Int) {
        if (!isAdded) return
        RetrofitFactory.getInstence().create(SkipService::class.java).foodShowSportConv(id)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(ShowSportConvObserver(this, requireActivity()))
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "skip_update_data_success")
    fun skipUpdateDataSuccess(s: String) {
        queryData()
        skippingRopeDetails()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "skip_ble_status_change")
    fun bleStatusChange(connected: Boolean) {
        if (!connected) saveCounted()
    }
}
