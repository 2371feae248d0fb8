/*
 * Drives a single run. initData either fills the fields from a past run's extras and stops there,
 * or sets the target bar and calls begin at once. begin and pause switch three things together:
 * the shared running flag, the one-second tick and the location client. tick adds time and onFix
 * adds distance, both only while running, and both call show to refresh the labels. end is reached
 * from the button or from either target. It pauses first, then sends the run once, guarded by
 * saved.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityStartRunningBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.RunService
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum
import com.zenbeza.aiyou.retrofit.param.RunningSave
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.SaveUtils

/**
 * A run: free, towards a time (number seconds) or a distance (number km; 0 means no target), or a past run
 * shown again (OFFLINE, with its times, kcal, duration and km). The clock ticks each second while running;
 * each location fix adds the distance from the previous one. Shown: km, duration, pace (min per km) and kcal
 * (weight kg x km x 1.036). Reaching the target, or the end button, saves the run.
 */
class StartRunningActivity : BaseActivity<ActivityStartRunningBinding>() {
    companion object {
        fun start(context: Context, type: RunTypeEnum, number: Int = 0, startTime: String = "", endTime: String = "",
                  calorie: String = "", time: String = "", distance: String = "") {
            context.startActivity(Intent(context, StartRunningActivity::class.java).putExtra("type", type.name)
                .putExtra("number", number).putExtra("startTime", startTime).putExtra("endTime", endTime)
                .putExtra("calorie", calorie).putExtra("time", time).putExtra("distance", distance))
        }

        /** Pace as m'ss" per km; 0'00" before the first 10 m. */
        fun pace(seconds: Int, km: Double): String {
            // Guarding here also avoids dividing by zero at the start, when km is still 0.
            if (km < 0.01) return "0'00\""
            // Seconds per km, truncated. For example, 1830 s over 5.0 km gives 366 s, shown as
            // 6'06".
            val s = (seconds / km).toInt()
            return String.format("%d'%02d\"", s / 60, s % 60)
        }

        /**
         * A weight of 0 or less falls back to 60 kg. For example, 5 km then gives 60 × 5 × 1.036 =
         * 310.8 kcal.
         */
        fun kcal(km: Double, weightKg: Double) = (if (weightKg > 0) weightKg else 60.0) * km * 1.036
    }

    /**
     * A missing extra means FREEJUMP. valueOf throws on a name that is not in RunTypeEnum.
     */
    private val type by lazy { RunTypeEnum.valueOf(intent.getStringExtra("type") ?: RunTypeEnum.FREEJUMP.name) }
    /**
     * The target is in seconds for TIME and in whole km for DISTANCE. A value of 0 or less means
     * no target.
     */
    private val number by lazy { intent.getIntExtra("number", 0) }
    private val handler = Handler(Looper.getMainLooper())
    private var client: LocationClient? = null
    /**
     * The previous fix. While it is null, the next fix only sets the starting point.
     */
    private var last: BDLocation? = null
    /**
     * Set on the first begin only, so a paused and resumed run keeps its original start time.
     */
    private var startTime = ""
    var seconds = 0
    var meters = 0.0
    var running = false
    /**
     * Lets end send the run at most once, even when a target and the button both end it.
     */
    private var saved = false
    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            seconds++
            show()
            // The tick reschedules itself every second until the time target is reached, and then
            // ends the run instead. With number 1800, the 1800th tick calls end.
            if (type == RunTypeEnum.TIME && number > 0 && seconds >= number) end() else handler.postDelayed(this, 1000)
        }
    }

    override fun initData() {
        with(viewBinding) {
            startReturnIv.setOnClickListener { finish() }
            startReturnLl.setOnClickListener { finish() }
            // A past run only displays its extras. The buttons are hidden, and the return skips
            // the event, the clock and the location client.
            if (type == RunTypeEnum.OFFLINE) {
                startTimeTv.text = intent.getStringExtra("time")
                startGlTv.text = intent.getStringExtra("distance")
                startHeatTv.text = intent.getStringExtra("calorie")
                startTv.text = "${intent.getStringExtra("startTime")} - ${intent.getStringExtra("endTime")}"
                startStartIv.visibility = View.GONE
                startEndIv.visibility = View.GONE
                return
            }
            // The max uses the same unit as the progress set in show: metres for DISTANCE (5 km
            // gives 5000), seconds otherwise, and 100 when there is no target.
            searchView.setMaxProgress(if (number > 0) number * (if (type == RunTypeEnum.DISTANCE) 1000 else 1) else 100)
            startStartIv.setOnClickListener { if (running) pause() else begin() }
            startEndIv.setOnClickListener { end() }
        }
        EventUtils.get("StartRunningActivity", String::class.java).post("")
        show()
        // The run starts as soon as the screen opens, without a button press.
        begin()
    }

    private fun begin() {
        if (startTime.isEmpty()) startTime = DateUtil.queryDate()
        running = true
        viewBinding.startStartIv.setImageResource(R.mipmap.ic_btn_pause)
        // Removing any pending tick first keeps a single tick chain when begin runs again.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
        // The client and its listener are created once and reused on every resume; pause only
        // stops the client.
        val c = client ?: LocationClient(this).also {
            it.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location != null) onFix(location)
                }
            })
            // Asks for a fix about every 1000 ms with GPS on.
            it.setLocOption(LocationClientOption().apply { scanSpan = 1000; isOpenGps = true })
            client = it
        }
        c.start()
    }

    private fun pause() {
        running = false
        // Forgetting the last fix means the ground covered while paused is not counted after
        // resuming.
        last = null
        handler.removeCallbacks(tick)
        client?.stop()
        viewBinding.startStartIv.setImageResource(R.mipmap.ic_btn_start)
    }

    /** A location fix while running: the step from the previous fix is added. */
    fun onFix(location: BDLocation) {
        if (!running) return
        val prev = last
        last = location
        // The first fix after begin has no earlier fix to measure from.
        if (prev == null) return
        val d = FloatArray(1)
        Location.distanceBetween(prev.latitude, prev.longitude, location.latitude, location.longitude, d)
        // distanceBetween writes the metres between the two fixes into d[0]. Fixes 12.5 m apart
        // add 12.5.
        meters += d[0]
        show()
        // For example, a target of 5 ends the run once meters reaches 5000.
        if (type == RunTypeEnum.DISTANCE && number > 0 && meters >= number * 1000.0) end()
    }

    private fun show() {
        val km = meters / 1000
        with(viewBinding) {
            startGlTv.text = String.format("%.2f", km)
            startTimeTv.text = DateUtil.stringForTime(seconds)
            startYpglTv.text = pace(seconds, km)
            startHeatTv.text = String.format("%.2f", kcal(km, SaveUtils.getWeight()))
            // meters.toInt drops the fraction, so the progress stays in the metre unit set as max
            // in initData.
            searchView.setProgress(if (type == RunTypeEnum.DISTANCE) meters.toInt() else seconds)
        }
    }

    /** Stops and saves the run (once); a run of no time and no distance is dropped. */
    fun end() {
        // Pausing first stops the clock and location, so no tick or fix can change the values
        // being saved.
        pause()
        if (saved) return
        saved = true
        // saved is already true at this point, so a later end call cannot send a run that was
        // dropped here.
        if (seconds == 0 && meters < 1) {
            finish()
            return
        }
        val km = meters / 1000
        // Distance, kcal and pace are sent as the same formatted strings the screen shows. The end
        // time is taken at this moment.
        val param = RunningSave(UserHelper.getUserSave().yxUser.uid, startTime, DateUtil.queryDate(), seconds,
            String.format("%.2f", km), String.format("%.2f", kcal(km, SaveUtils.getWeight())), pace(seconds, km), type.type)
        RetrofitFactory.getInstence().create(RunService::class.java).runningSave(param)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(RunningSaveObserver(this))
        // Shown as soon as the request is made, without waiting for its reply.
        viewBinding.startShareCl.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Stops both the tick and location updates, so neither reaches the screen after it is
        // destroyed.
        handler.removeCallbacks(tick)
        client?.stop()
        super.onDestroy()
    }
}
