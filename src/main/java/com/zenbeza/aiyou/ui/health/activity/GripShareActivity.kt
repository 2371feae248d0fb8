/*
 * Shows one user's grip-training summary for a given year and month, and lets them share or save a
 * screenshot of it. initData fills the profile header, builds a seven-column calendar grid and
 * wires the buttons. It then picks a starting range: today's range when the month is the current
 * one, otherwise the whole month through setTextView(3). setTextView highlights one of four range
 * tabs, writes startTime and endTime, and calls queryData; only the month tab also calls
 * queryGripData, which marks training days in the calendar adapter. Both queries read the shared
 * startTime and endTime fields, so those must be written before each request.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityGripShareBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.bean.GripFragmentBean
import com.zenbeza.aiyou.ui.health.bean.GripShareBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.ScreenShotUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class GripShareActivity : BaseActivity<ActivityGripShareBinding>() {
    companion object {
        /**
         * The month extra is compared with Calendar.MONTH + 1 below, so callers must pass it
         * 1-based; year is the full calendar year.
         */
        fun start(context: Context, year: Int, month: Int) {
            context.startActivity(Intent(context, GripShareActivity::class.java).apply {
                putExtra("year", year)
                putExtra("month", month)
            })
        }
    }

    /**
     * Missing extras fall back to -1. With year -1, nowMonth becomes 0, so month -1 is never
     * treated as current and the month tab is chosen at start.
     */
    val year: Int by lazy { intent.getIntExtra("year", -1) }
    val month: Int by lazy { intent.getIntExtra("month", -1) }
    /**
     * Assigned in initData before any query can run; queryGripData's callback appends day numbers
     * to adapter.list.
     */
    lateinit var adapter: CalendarAdapter
    /**
     * Holds the real current month (1-based) when the shown year is the current year, otherwise 0.
     * The day and week tabs and the initial range choice compare month against it.
     */
    var nowMonth = 0
    /**
     * Captured once when the activity is created; supplies the real year and month for nowMonth
     * and for the end of the "all" range.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Both bounds are strings produced by DateUtil and sent unchanged to the server. Every tab
     * switch overwrites them before its query.
     */
    var startTime: String = ""
    var endTime: String = ""
    private val strDateFormat: String = "yyyy-MM-dd HH:mm:ss"
    /**
     * Parses record createTime strings and month bounds in queryGripData. SimpleDateFormat.parse
     * throws ParseException on text that does not match this pattern.
     */
    internal val sdf = SimpleDateFormat(strDateFormat)

    override fun initData() {
        val binding = getViewBinding()
        binding.apply {
            // A null user info skips the header entirely. A null nickname or avatar is replaced
            // with an empty string rather than shown as "null".
            if (GetMMKUData.getUserInfo() != null) {
                gripNameTv.text =
                    if (GetMMKUData.getUserInfo().nickname == null) "" else GetMMKUData.getUserInfo().nickname
                GlideEngine.getInstance().loadCircle(
                    this@GripShareActivity, Uri.parse(
                        if (GetMMKUData.getUserInfo().avatar == null) "" else GetMMKUData.getUserInfo().avatar
                    ), gripHeadIv
                )
            }

            // Seven columns, one per weekday cell in the calendar grid.
            gripRv.layoutManager = GridLayoutManager(getMContext(), 7)
            // Starts with an empty day list; marked days are appended only after queryGripData
            // succeeds.
            adapter = CalendarAdapter(year, month, ArrayList())
            gripRv.adapter = adapter
            gripRv.isNestedScrollingEnabled = false
            // Title is built from the year, the years suffix, the month and the moon suffix, in
            // that order, with no separators.
            gripDayTv.text = "$year${getString(com.zenbeza.aiyou.R.string.years)}$month${getString(com.zenbeza.aiyou.R.string.moon)}"
            adapter.setColor(1)
            // Both share buttons go through shareImage and differ only in the target platform.
            gripWechatLl.setOnClickListener { shareImage(SHARE_MEDIA.WEIXIN) }
            gripFriendsLl.setOnClickListener { shareImage(SHARE_MEDIA.WEIXIN_CIRCLE) }
            gripReturnIv.setOnClickListener { finish() }
            // The bitmap is captured before the permission prompt, so it reflects the screen at
            // the moment of the tap.
            gripLocalLl.setOnClickListener {
                //保存到本地
                val bitmap: Bitmap = ScreenShotUtils.view2Bitmap(getViewBinding().shareCl)
                XXPermissions.with(this@GripShareActivity)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        // Nothing is saved unless every requested permission is granted; a partial
                        // grant is silently ignored.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (all) {
                                // On API 30 and above the captured bitmap is saved; below that,
                                // shotScreen is given the activity and the bitmap is not used.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    ScreenShotUtils.saveImageToGallery2(this@GripShareActivity, bitmap)
                                } else {
                                    ScreenShotUtils.shotScreen(this@GripShareActivity)
                                }
                            }
                        }

                        // Any denial opens the permission settings screen for the denied
                        // permissions through XXPermissions.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            XXPermissions.startPermissionActivity(
                                this@GripShareActivity, permissions
                            )
                        }
                    })
            }

            // Calendar.MONTH is 0-based; adding 1 makes it comparable with the 1-based month
            // extra. When the year differs, nowMonth is 0 so no month counts as the current one.
            nowMonth = if (year == calendar.get(Calendar.YEAR)) calendar.get(Calendar.MONTH) + 1 else 0
            // A non-current month starts on the month tab. For the current month, the day range is
            // set and queried directly without calling setTextView, so tab styles, gripCl1
            // visibility and calendar marks keep their layout defaults.
            if (month != nowMonth) {
                setTextView(3)
            } else {
                // Same range pair the day tab uses in setTextView(1).
                startTime = DateUtil.getPastDate(0)
                endTime = DateUtil.getFutureDate(1)
                queryData()
            }

            // Day and week ranges are relative to today, so they are refused with a toast when the
            // shown month is not the current one.
            shareDayTv.setOnClickListener {
                if (month != nowMonth) {
                    showToast(getString(com.zenbeza.aiyou.R.string.cannot_share_data_month))
                    return@setOnClickListener
                }
                setTextView(1)
            }

            shareWeekTv.setOnClickListener {
                if (month != nowMonth) {
                    showToast(getString(com.zenbeza.aiyou.R.string.cannot_share_data_month))
                    return@setOnClickListener
                }
                setTextView(2)
            }


            // Month and all-time tabs have no month check; both build their ranges from year and
            // month.
            shareMoonTv.setOnClickListener {

                setTextView(3)
            }


            shareAllTv.setOnClickListener {

                setTextView(4)
            }
        }
    }

    /**
     * Captures shareCl as a bitmap and hands it to the Umeng ShareAction for the chosen platform,
     * using the image as its own thumbnail. Before sharing it stores "2" under Configs.WEXIN in
     * MMKV. The listener only shows toasts; onStart does nothing.
     */
    private fun shareImage(type: SHARE_MEDIA) {
        MMKVUtils.set(Configs.WEXIN, "2")
        val bitmap: Bitmap = ScreenShotUtils.view2Bitmap(getViewBinding().shareCl)
        val image = UMImage(this, bitmap)
        image.setThumb(image)
        ShareAction(this).setPlatform(type).withMedia(image).setCallback(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                showToast(getString(com.zenbeza.aiyou.R.string.share_successs))
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                // Only the error message is logged; the throwable's stack trace is not.
                Log.d("throw", "throw:" + throwable.message)
                showToast(getString(com.zenbeza.aiyou.R.string.failed_to_share))
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                showToast(getString(com.zenbeza.aiyou.R.string.share_cancel))
            }
        })
            .share()
    }

    /**
     * Maps pos 1 to day, 2 to week, 3 to month and 4 to all time. Each branch gives the chosen tab
     * the share3_bg drawable and white text, resets the other three to flat background and dim
     * text, sets the range, and queries. gripCl1 is visible only for the month tab. Any other pos
     * value changes nothing.
     */
    private fun setTextView(pos: Int) {
        val binding = getViewBinding()
        when (pos) {
            1 -> {
                binding.shareDayTv.setBackgroundResource(com.zenbeza.aiyou.R.drawable.share3_bg)
                binding.shareWeekTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareMoonTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareAllTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareDayTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.white))
                binding.shareWeekTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareMoonTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareAllTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                // Today's range, the same pair initData uses for the current month.
                startTime = DateUtil.getPastDate(0)
                endTime = DateUtil.getFutureDate(1)
                queryData()
                binding.gripCl1.visibility = View.GONE
            }

            2 -> {
                binding.shareWeekTv.setBackgroundResource(com.zenbeza.aiyou.R.drawable.share3_bg)
                binding.shareDayTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareMoonTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareAllTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareWeekTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.white))
                binding.shareDayTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareMoonTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareAllTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                // The week range starts at getPastDate(6) and shares the day tab's end bound, so
                // it is the day range widened back by six days.
                startTime = DateUtil.getPastDate(6)
                endTime = DateUtil.getFutureDate(1)
                queryData()
                binding.gripCl1.visibility = View.GONE
            }

            3 -> {
                binding.shareMoonTv.setBackgroundResource(com.zenbeza.aiyou.R.drawable.share3_bg)
                binding.shareWeekTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareDayTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareAllTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareMoonTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.white))
                binding.shareWeekTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareDayTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareAllTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                // Month bounds come from DateUtil for the shown year and month. queryGripData
                // recomputes the same bounds itself for filtering.
                startTime = DateUtil.getFirstDayOfMonth1(year, month)
                endTime = DateUtil.getLastDayOfMonth1(year, month)
                queryData()
                // This is the only tab that loads per-record data for the calendar grid.
                queryGripData()
                binding.gripCl1.visibility = View.VISIBLE
            }

            4 -> {
                binding.shareAllTv.setBackgroundResource(com.zenbeza.aiyou.R.drawable.share3_bg)
                binding.shareWeekTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareMoonTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareDayTv.setBackgroundColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_F5F8FA))
                binding.shareAllTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.white))
                binding.shareWeekTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareMoonTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                binding.shareDayTv.setTextColor(resources.getColor(com.zenbeza.aiyou.R.color.colors_80000000))
                // The range runs from the shown month two years earlier to the end of the real
                // current month. For example, with month 5 shown, it starts at the first day of
                // month 5 of year - 2 and ends at the last day of today's month.
                startTime = DateUtil.getFirstDayOfMonth1(year - 2, month)
                endTime = DateUtil.getLastDayOfMonth1(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
                queryData()
                binding.gripCl1.visibility = View.GONE
            }
        }
    }


    /**
     * Fetches aggregated totals for startTime to endTime for the saved user's uid. Results are
     * delivered through Transformer.setThread, and the subscription is dropped at DESTROY, so
     * callbacks never touch the views of a destroyed activity.
     */
    private fun queryData() {
        val apiService: GripService = RetrofitFactory.getInstence().create(
            GripService::class.java
        )
        apiService.gripToolsReportReult(
            startTime, endTime, UserHelper.getUserSave().yxUser.uid
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(getMContext(), false) {
                override fun onFailure(error: String) {
                    showToast(error)
                }

                override fun onSuccess(t: String) {
                    // An empty body returns early and leaves every field showing its previous
                    // values.
                    if (TextUtils.isEmpty(t)) {
                        return
                    }
                    val bean = Gson().fromJson(t, GripShareBean::class.java)
                    // An empty list zeroes only these four fields. Pace, fastest, maximum and the
                    // per-mode fields keep whatever text they already had.
                    if (bean.list.size == 0) {
                        getViewBinding().apply {
                            gripNumberTv.text = "0"
                            gripTimesTv.text = "0"
                            gripNumTv.text = "0"
                            gripTimeTv.text = "0"
                        }
                        return
                    }
                    getViewBinding().apply {
                        gripNumTv.text = "${bean.totalNum}"
                        // totalTime is divided by 60 and shown with one decimal plus the minutes
                        // suffix; for example, 150 becomes "2.5" followed by that suffix. The !!
                        // throws if the server omits totalTime.
                        var time = String.format("%.1f", bean.totalTime!!.toDouble() / 60)+getString(com.zenbeza.aiyou.R.string.minutes)
                        if (AppSysMgr.getLanguage().contains("zh")) {
                            // The range passed to textViewSize covers the unit suffix: the last 2
                            // characters for a Chinese locale, the last 7 otherwise. These offsets
                            // assume the length of the localized minutes string.
                            TexteViewUtils.textViewSize(time, time.length - 2, time.length, 30, gripTimeTv)
                        } else {
                            TexteViewUtils.textViewSize(time, time.length - 7, time.length, 30, gripTimeTv)
                        }
                        gripNumberTv.text = "${bean.totalDay}"
                        gripTimesTv.text = "${bean.totalTimes}"
                        // Pace is totalNum per minute: totalNum / totalTime * 60, rounded to a
                        // whole number. For example, 300 over 150 gives 2.0 * 60 = "120". Both
                        // fields use !!, so either being null throws.
                        val paceText = String.format(
                            "%.0f", bean.totalNum!!.toDouble() / bean.totalTime!! * 60
                        )+getString(com.zenbeza.aiyou.R.string.pieces_mins)
                        if (AppSysMgr.getLanguage().contains("zh")) {
                            TexteViewUtils.textViewSize(paceText, paceText.length - 3, paceText.length, 30, gripSpeedsTv)
                        } else {
                            TexteViewUtils.textViewSize(paceText, paceText.length - 6, paceText.length, 30, gripSpeedsTv)
                        }

                        // Uses a 3-character suffix range in every locale, unlike the pace text
                        // above.
                        val fastestText = bean.maxSpeed.toString()+getString(com.zenbeza.aiyou.R.string.pieces_mins)
                        TexteViewUtils.textViewSize(fastestText, fastestText.length - 3, fastestText.length, 30, gripFastestTv)
                        // Styles only the last character of the text, whatever the locale.
                        val maximumText = bean.num.toString()+getString(com.zenbeza.aiyou.R.string.quantity_units)
                        TexteViewUtils.textViewSize(maximumText, maximumText.length - 1, maximumText.length, 30, gripMaximumTv)

                        // Each record's modelText is matched against the current locale's
                        // mode-name strings, so a server name that differs from those strings
                        // matches no branch and updates nothing.
                        for (mode in bean.list!!) {
                            when (mode.modelText) {
                                // Formats the free-mode count and time the same way as the totals:
                                // count plus units, and time divided by 60 to one decimal.
                                getString(com.zenbeza.aiyou.R.string.free_modes) -> {
                                    val numText =mode.num.toString()+getString(com.zenbeza.aiyou.R.string.quantity_units)
                                    val timeText = String.format("%.1f", mode.sportTime.toDouble()/60)+ getString(com.zenbeza.aiyou.R.string.minutes)
                                    if (AppSysMgr.getLanguage().contains("zh")) {
                                        TexteViewUtils.textViewSize(
                                            numText, numText.length - 1, numText.length, 30, freeNumTy
                                        )
                                        TexteViewUtils.textViewSize(
                                            timeText, timeText.length - 2, timeText.length, 30, freeTimeTy
                                        )
                                    } else {
                                        TexteViewUtils.textViewSize(
                                            numText, numText.length - 3, numText.length, 30, freeNumTy
                                        )
                                        TexteViewUtils.textViewSize(
                                            timeText, timeText.length - 7, timeText.length, 30, freeTimeTy
                                        )
                                    }
                                }

                                // Same formatting as the free-mode branch, written to the
                                // timing-mode views.
                                getString(com.zenbeza.aiyou.R.string.timekeeping_modes) -> {
                                    val numText =mode.num.toString()+getString(com.zenbeza.aiyou.R.string.quantity_units)
                                    val timeText = String.format("%.1f", mode.sportTime.toDouble()/60)+ getString(com.zenbeza.aiyou.R.string.minutes)
                                    if (AppSysMgr.getLanguage().contains("zh")) {
                                        if (AppSysMgr.getLanguage().contains("zh")) {
                                            TexteViewUtils.textViewSize(
                                                numText, numText.length - 1, numText.length, 30, timingNumTy
                                            )
                                            TexteViewUtils.textViewSize(
                                                timeText, timeText.length - 2, timeText.length, 30, timingTimeTy
                                            )
                                        } else {
                                            TexteViewUtils.textViewSize(
                                                numText, numText.length - 3, numText.length, 30, timingNumTy
                                            )
                                            TexteViewUtils.textViewSize(
                                                timeText, timeText.length - 7, timeText.length, 30, timingTimeTy
                                            )
                                        }
                                    } else {
                                        TexteViewUtils.textViewSize(
                                            numText, numText.length - 3, numText.length, 30, timingNumTy
                                        )
                                        TexteViewUtils.textViewSize(
                                            timeText, timeText.length - 7, timeText.length, 30, timingTimeTy
                                        )
                                    }
                                }

                                // Same formatting again, written to the count-mode views.
                                getString(com.zenbeza.aiyou.R.string.count_modes) -> {
                                    val numText =mode.num.toString()+getString(com.zenbeza.aiyou.R.string.quantity_units)
                                    val timeText = String.format("%.1f", mode.sportTime.toDouble()/60)+ getString(com.zenbeza.aiyou.R.string.minutes)
                                    if (AppSysMgr.getLanguage().contains("zh")) {
                                        TexteViewUtils.textViewSize(
                                            numText, numText.length - 1, numText.length, 30, countNumTy
                                        )
                                        TexteViewUtils.textViewSize(
                                            timeText, timeText.length - 2, timeText.length, 30, countTimeTy
                                        )
                                    } else {
                                        TexteViewUtils.textViewSize(
                                            numText, numText.length - 3, numText.length, 30, countNumTy
                                        )
                                        TexteViewUtils.textViewSize(
                                            timeText, timeText.length - 7, timeText.length, 30, countTimeTy
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }


    /**
     * Requests up to 5000 records in a single page for the current range and keeps only those
     * whose createTime falls within the shown month. It adds each kept record's day of month to
     * the calendar adapter.
     */
    private fun queryGripData() {
        val apiService: GripService = RetrofitFactory.getInstence().create(
            GripService::class.java
        )
        // Called only from the month tab, so startTime and endTime already match the bounds used
        // by the filter below.
        apiService.gripToolsList(startTime, endTime, UserHelper.getUserSave().yxUser.uid, pageNum = 0, pageSize = 5000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onFailure(error: String) {
                    showToast(error)
                }

                override fun onSuccess(t: String) {
                    getViewBinding().apply {
                        if (TextUtils.isEmpty(t)) {
                            return
                        }

                        val bean = Gson().fromJson(t, GripFragmentBean::class.java)
                        // An empty list leaves the adapter untouched; no refresh is triggered.
                        if (bean.list.size != 0) {
                            val list: MutableList<GripFragmentBean.ListDTO> = ArrayList<GripFragmentBean.ListDTO>()
                            for (d in bean.list) {
                                // The bounds run from 00:00:00 on the first day to 23:59:59 on the
                                // last day. They are parsed again for every record, and parse
                                // throws on a createTime that does not match sdf's pattern.
                                if (DateUtil.isEffectiveDate(
                                        sdf.parse(d.createTime),
                                        sdf.parse(DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00"),
                                        sdf.parse(DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59")
                                    )
                                ) {
                                    list.add(d)
                                }
                            }
                            for (date in list) {
                                // Several records on the same day each add that day number, so the
                                // list can hold repeats.
                                val day: Int = DateUtil.toFormatDay(date.createTime)
                                adapter.list.add(day)
                            }
                            // A single full refresh after every day is appended, instead of one
                            // notification per record.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
    }
}
