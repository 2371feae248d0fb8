/*
 * Shows one user's jump-rope results for a chosen year and month as a card that can be shared to
 * WeChat or saved as an image. start() puts year and month into the intent, and initData reads
 * them to fill the header and build a seven-column calendar grid. setTextView picks a period tab.
 * It writes the shared startTime/endTime fields and then calls queryData and getJumpRopeReport,
 * which both read those fields when they build their requests, so the window must be set before
 * either call. The two responses fill separate text views on the card, except skipFastestTv, which
 * both write. The share and save buttons capture shareCl as a bitmap at the moment of the tap.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipShareBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity1
import com.zenbeza.aiyou.retrofit.base.BaseListObserver1
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.SkipDataModel
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.bean.JumpRopeReportBean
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
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class SkipShareActivity : BaseActivity<ActivitySkipShareBinding>(false) {
    companion object {
        /**
         * The month goes into the extra unchanged and is later compared with nowMonth, which is
         * Calendar.MONTH + 1. A caller must therefore pass months as 1 to 12 for the current month
         * to be recognised.
         */
        fun start(context: Context, year: Int, month: Int) {
            val intent = Intent(context, SkipShareActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initData before any request starts. queryData's onSuccess appends to
     * adapter.list, so no response can arrive before this is set.
     */
    lateinit var adapter: CalendarAdapter
    /**
     * Without extras, year and month are -1. Month then never equals nowMonth (0 to 12), so the
     * screen takes the month-tab path.
     */
    val year: Int by lazy {
        intent.getIntExtra("year", -1)
    }
    val month: Int by lazy {
        intent.getIntExtra("month", -1)
    }
    /**
     * Read once when the activity is created. The current year and month used by initData and by
     * the all-time tab come from this instant, not from the time of a later tap.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Date strings from DateUtil that bound both network requests. Each request reads them when it
     * is built, so a later tab change does not alter a request already in flight.
     */
    var startTime = ""
    var endTime = ""
    var nowMonth = 0
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * Parses createTime and the month bounds in queryData. A createTime that does not match this
     * pattern makes parse throw a ParseException inside onSuccess.
     */
    private val sdf = SimpleDateFormat(strDateFormat)

    override fun initData() {
        viewBinding.run {
            // When there is no stored user info, the name and avatar keep whatever the layout
            // shows. A null nickname becomes an empty name, and a null avatar loads an empty Uri.
            if (GetMMKUData.getUserInfo() != null) {
                skipNameTv.text = GetMMKUData.getUserInfo().nickname ?: ""
                GlideEngine.getInstance().loadCircle(
                    this@SkipShareActivity,
                    Uri.parse(if (GetMMKUData.getUserInfo().avatar != null) GetMMKUData.getUserInfo().avatar else ""),
                    skipHeadIv
                )
            }
            // Seven columns, so each row of the grid holds one week.
            skipRv.layoutManager = GridLayoutManager(mContext, 7)
            // The adapter starts with an empty list. queryData later appends formatted day strings
            // for records inside the opened month.
            adapter = CalendarAdapter(year, month, ArrayList())
            skipRv.adapter = adapter
            skipRv.isNestedScrollingEnabled = false
            // The month is printed as a plain Int with no zero padding, so month 5 shows as "5",
            // not "05".
            skipDayTv.text = year.toString() + getString(R.string.years) + month + getString(
                R.string.moon
            )
            adapter.setColor(1)
            // Both share buttons go through shareImage and differ only in the target platform.
            skipWechatLl.setOnClickListener {
                shareImage(SHARE_MEDIA.WEIXIN)
            }
            skipFriendsLl.setOnClickListener {
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            skipReturnIv.setOnClickListener {
                finish()
            }
            skipLocalLl.setOnClickListener {
                // The bitmap is taken at tap time, before the permission prompt, so the saved
                // image shows the card as it looked when tapped.
                val bitmap = ScreenShotUtils.view2Bitmap(shareCl)
                XXPermissions.with(this@SkipShareActivity)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>?,
                            all: Boolean
                        ) {
                            // When only part of the requested permissions is granted, nothing is
                            // saved and no message is shown.
                            if (all) {
                                // On API 30 and above the captured bitmap is saved to the gallery.
                                // Below that, shotScreen receives only the activity, and the
                                // bitmap captured above is not passed to it.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    ScreenShotUtils.saveImageToGallery2(
                                        this@SkipShareActivity,
                                        bitmap
                                    )
                                } else {
                                    ScreenShotUtils.shotScreen(this@SkipShareActivity)
                                }
                            }
                        }

                        // On denial the user is sent to the system permission page for the denied
                        // permissions, whether or not never is set.
                        override fun onDenied(
                            permissions: MutableList<String>?,
                            never: Boolean
                        ) {
                            XXPermissions.startPermissionActivity(
                                this@SkipShareActivity,
                                permissions
                            )
                        }
                    })

            }
            // nowMonth is 0 unless the opened year is the current year, so the same month of
            // another year does not count as the current month.
            nowMonth = if (year == calendar.get(Calendar.YEAR)) calendar.get(Calendar.MONTH) + 1 else 0
            // For a month other than the current one, the month tab is selected. For the current
            // month, the screen loads the same window as the day tab but does not call
            // setTextView(1), so the tab highlight keeps its layout state.
            if (month != nowMonth) {
                setTextView(3)
            } else {
                startTime = DateUtil.getPastDate(1)
                endTime = DateUtil.getFutureDate(1)
                queryData()
                getJumpRopeReport()
            }
            // The day and week windows are measured from today, so they are refused for any month
            // other than the current one and a toast explains why.
            shareDayTv.setOnClickListener {
                if (month != nowMonth) {
                    showToast(getString(R.string.cannot_share_data_month))
                } else {
                    setTextView(1)
                }
            }
            shareWeekTv.setOnClickListener {
                if (month != nowMonth) {
                    showToast(getString(R.string.cannot_share_data_week))
                } else {
                    setTextView(2)
                }
            }
            // The month and all-time tabs work for any opened month, because their windows are
            // built from year and month.
            shareMoonTv.setOnClickListener {
                setTextView(3)
            }
            shareAllTv.setOnClickListener {
                setTextView(4)
            }
        }
    }

    /**
     * Sets the Configs.WEXIN key in MMKV to "2" before sharing, so code that reads that key can
     * tell a share is under way. The card is captured as a bitmap, and the same UMImage is used as
     * its own thumbnail. The Umeng callback shows one toast for success, error or cancel, and
     * onError also logs the message.
     */
    private fun shareImage(media: SHARE_MEDIA) {
        MMKVUtils.set(Configs.WEXIN, "2")
        val bitmap = ScreenShotUtils.view2Bitmap(viewBinding.shareCl)
        val image = UMImage(this@SkipShareActivity, bitmap)
        image.setThumb(image)
        ShareAction(this@SkipShareActivity)
            .setPlatform(media)
            .withMedia(image)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {}
                override fun onResult(platform: SHARE_MEDIA) {
                    showToast(getString(R.string.share_successs))
                }

                override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
                    Log.d("throw", "throw:" + throwable.message)
                    showToast(getString(R.string.failed_to_share))
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    showToast(getString(R.string.share_cancel))
                }

            }).share()
    }

    /**
     * position selects a tab: 1 day, 2 week, 3 month, 4 all time. Any other value changes nothing.
     * Each branch highlights the chosen tab, greys the other three, sets startTime/endTime, fires
     * both requests and sets skipCl1's visibility. Only the month branch makes skipCl1 visible.
     */
    private fun setTextView(position: Int) {
        viewBinding.run {
            when (position) {
                1 -> {
                    shareDayTv.setBackgroundResource(R.drawable.share3_bg)
                    shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareDayTv.setTextColor(resources.getColor(R.color.white))
                    shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // The day window runs from getPastDate(1) to getFutureDate(1), the same bounds
                    // initData uses for the current month.
                    startTime = DateUtil.getPastDate(1)
                    endTime = DateUtil.getFutureDate(1)
                    queryData()
                    getJumpRopeReport()
                    skipCl1.visibility = View.GONE
                }
                2 -> {
                    shareWeekTv.setBackgroundResource(R.drawable.share3_bg)
                    shareDayTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareWeekTv.setTextColor(resources.getColor(R.color.white))
                    shareDayTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // The week window starts at getPastDate(6) and ends, like the day window, at
                    // getFutureDate(1).
                    startTime = DateUtil.getPastDate(6)
                    endTime = DateUtil.getFutureDate(1)
                    queryData()
                    getJumpRopeReport()
                    skipCl1.visibility = View.GONE
                }
                3 -> {
                    shareMoonTv.setBackgroundResource(R.drawable.share3_bg)
                    shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareDayTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareMoonTv.setTextColor(resources.getColor(R.color.white))
                    shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareDayTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // The month window covers the first to the last day of the opened year and
                    // month.
                    startTime = DateUtil.getFirstDayOfMonth1(year, month)
                    endTime = DateUtil.getLastDayOfMonth1(year, month)
                    queryData()
                    getJumpRopeReport()
                    skipCl1.visibility = View.VISIBLE
                }
                4 -> {
                    shareAllTv.setBackgroundResource(R.drawable.share3_bg)
                    shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareDayTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    shareAllTv.setTextColor(resources.getColor(R.color.white))
                    shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    shareDayTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // The all-time window starts on the first day of the opened month two years
                    // earlier and ends on the last day of the month the activity was created in.
                    // For example, opening month 3 of year Y gives a start on day one of month 3
                    // of Y-2.
                    startTime = DateUtil.getFirstDayOfMonth1(year - 2, month)
                    endTime =
                        DateUtil.getLastDayOfMonth1(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1
                        )
                    queryData()
                    getJumpRopeReport()
                    skipCl1.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Requests page 0 with 5000 rows of records for the logged-in user inside startTime..endTime.
     * Transformer.setThread sets the threading, and bindUntilEvent ties the subscription to the
     * activity until DESTROY. onSuccess marks calendar days and fills the time, calorie and
     * fastest-speed views.
     */
    private fun queryData() {
        RetrofitFactory.getInstence()
            .create(SkipService::class.java)
            .list(
                startTime, endTime

                , UserHelper.getUserSave().yxUser.uid
                , page = 0, rows = 5000
            )
            .compose<BaseListEntity1<SkipDataModel>>(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver1<SkipDataModel>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: BaseListEntity1<SkipDataModel>) {
                    viewBinding.run {
                        // A null or empty list shows zero minutes, "0.0" calories and a fastest
                        // speed of 0. The calendar is left as it was.
                        if (t.data == null || t.data.size == 0) {
                            // timeText holds the minutes text and kcalText holds the calorie text. "0.0"
                            // keeps the same shape as the %.1f value in the non-empty branch.
                            val timeText = "0" + getString(R.string.minutes)
                            val kcalText = "0.0" + getString(R.string.kcal_unit)
                            val language = AppSysMgr.getLanguage()
                            // The styled range counts back a fixed number of characters from the
                            // end: 4 for calories, 7 for minutes and 6 for speed outside Chinese,
                            // against 2, 2 and 3 in Chinese. The ranges depend on the length of
                            // each unit string in that language. If a translation changes, the
                            // range covers different characters.
                            if (!language!!.contains("zh")) {
                                TexteViewUtils.textViewSize(
                                    kcalText,
                                    kcalText.length - 4,
                                    kcalText.length,
                                    30,
                                    skipKcalTv
                                )
                                TexteViewUtils.textViewSize(
                                    timeText,
                                    timeText.length - 7,
                                    timeText.length,
                                    30,
                                    skipTimeTv
                                )
                                val fastestText = "0" + getString(R.string.pieces_mins)
                                TexteViewUtils.textViewSize(
                                    fastestText,
                                    fastestText.length - 6,
                                    fastestText.length,
                                    30,
                                    skipFastestTv
                                )
                            } else {
                                TexteViewUtils.textViewSize(
                                    kcalText,
                                    kcalText.length - 2,
                                    kcalText.length,
                                    30,
                                    skipKcalTv
                                )
                                TexteViewUtils.textViewSize(
                                    timeText,
                                    timeText.length - 2,
                                    timeText.length,
                                    30,
                                    skipTimeTv
                                )
                                val fastestText = "0" + getString(R.string.pieces_mins)
                                TexteViewUtils.textViewSize(
                                    fastestText,
                                    fastestText.length - 3,
                                    fastestText.length,
                                    30,
                                    skipFastestTv
                                )
                            }

                        } else {
                            // Holds only the records whose createTime falls inside the opened
                            // month. Totals and speed still cover every record in the window.
                            val list = ArrayList<SkipDataModel>()
                            var maxNum = 0
                            var mTotalTime = 0
                            var mTotalCal = 0.00
                            // -1.0 marks that no speed has been taken yet
                            var maxSpeed = -1.0
                            // Every record in the window adds its sportTime to the time total and
                            // its calorie to the calorie total. maxSpeed takes the first record's
                            // speed and then any larger one.
                            for (d in t.data) {
                                maxNum = d.num
                                mTotalTime += d.sportTime.toInt()
                                mTotalCal += d.calorie.toDouble()
                                if (maxSpeed == -1.0) {
                                    maxSpeed = d.speed
                                } else {
                                    if (d.speed > maxSpeed) {
                                        maxSpeed = d.speed
                                        maxNum = d.num
                                    }
                                }
                                // The bounds are the opened month's first day at 00:00:00 and last
                                // day at 23:59:59. Under the week or all-time tab, days outside
                                // that month are left off the calendar even though they count
                                // toward the totals.
                                val inTime = DateUtil.isEffectiveDate(
                                    sdf.parse(d.createTime)!!,
                                    sdf.parse(DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00")!!,
                                    sdf.parse(
                                        DateUtil.getLastDayOfMonth1(
                                            year,
                                            month
                                        ) + " 23:59:59"
                                    )!!
                                )
                                if (inTime) {
                                    list.add(d)
                                }


                            }
                            for (d in list) {
                                // Each matching record adds its formatted day to the adapter's
                                // list, and the list is not cleared here.
                                adapter.list.add(DateUtil.toFormatDay(d.createTime))
                            }
                            adapter.notifyDataSetChanged()

                            // Integer division drops the remainder, so a total of 150 becomes "2"
                            // followed by the minutes unit.
                            val timeText = (mTotalTime / 60).toString() + getString(R.string.minutes)
                            // String.format uses the default locale, so the one decimal place may
                            // be written with a comma separator in some locales.
                            val kcalText = String.format("%.1f", mTotalCal) + getString(R.string.kcal_unit)
                            val language = AppSysMgr.getLanguage()
                            if (!language!!.contains("zh")) {
                                TexteViewUtils.textViewSize(
                                    kcalText,
                                    kcalText.length - 4,
                                    kcalText.length,
                                    30,
                                    skipKcalTv
                                )
                                TexteViewUtils.textViewSize(
                                    timeText,
                                    timeText.length - 7,
                                    timeText.length,
                                    30,
                                    skipTimeTv
                                )
                                // %.0f rounds the fastest speed to a whole number, so 123.6 shows
                                // as "124".
                                val fastestText = String.format(
                                    "%.0f",
                                    maxSpeed
                                ) + getString(R.string.pieces_mins)
                                TexteViewUtils.textViewSize(
                                    fastestText,
                                    fastestText.length - 6,
                                    fastestText.length,
                                    30,
                                    skipFastestTv
                                )
                            } else {
                                TexteViewUtils.textViewSize(
                                    kcalText,
                                    kcalText.length - 2,
                                    kcalText.length,
                                    30,
                                    skipKcalTv
                                )
                                TexteViewUtils.textViewSize(
                                    timeText,
                                    timeText.length - 2,
                                    timeText.length,
                                    30,
                                    skipTimeTv
                                )
                                val fastestText = String.format(
                                    "%.0f",
                                    maxSpeed
                                ) + getString(R.string.pieces_mins)
                                TexteViewUtils.textViewSize(
                                    fastestText,
                                    fastestText.length - 3,
                                    fastestText.length,
                                    30,
                                    skipFastestTv
                                )
                            }

                        }
                    }
                }

                // Any failure from the observer only shows its error text. Views keep their
                // previous values.
                override fun onFailure(error: String) {

                    showToast(error)
                }
            })
    }

    /**
     * Fetches the summary report for the same window as a raw JSON string and parses it with Gson
     * into JumpRopeReportBean. It fills the rope-down count, maximum, average speed and total
     * count, and also writes skipFastestTv in the zero branch. Whichever of the two responses
     * lands last decides what skipFastestTv shows.
     */
    private fun getJumpRopeReport() {
        RetrofitFactory.getInstence()
            .create(SkipService::class.java)
            .reportReult(startTime, endTime, UserHelper.getUserSave().yxUser.uid)
            .compose<String>(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: String) {
                    // An empty response changes nothing, so the views keep the values from the
                    // previous window.
                    if (!TextUtils.isEmpty(t)) {
                        viewBinding.run {
                            val bean = Gson().fromJson(t, JumpRopeReportBean::class.java)
                            // Only ropeDownNum and totalSportTime are checked for null. maxNum and
                            // totalNum are read directly.
                            if (bean.ropeDownNum != null && bean.totalSportTime != null) {
                                val tripText = bean.ropeDownNum.toString() + getString(R.string.quantity_units)
                                TexteViewUtils.textViewSize(
                                    tripText,
                                    tripText.length - 1,
                                    tripText.length,
                                    30,
                                    skipTripwireTv
                                )
                                val max = bean.maxNum.toString() + getString(R.string.quantity_units)
                                TexteViewUtils.textViewSize(
                                    max,
                                    max.length - 1,
                                    max.length,
                                    30,
                                    skipMaximumTv
                                )
                                // Average speed is totalNum / totalSportTime * 60, so 300 jumps
                                // with a totalSportTime of 150 gives 120. A totalSportTime of 0
                                // makes the double division Infinity, or NaN when totalNum is also
                                // 0, and %.0f prints that word.
                                val speedText =
                                    String.format(
                                        "%.0f",
                                        (bean.totalNum.toDouble() / bean.totalSportTime.toDouble() * 60)
                                    ) + getString(R.string.pieces_mins)
                                TexteViewUtils.textViewSize(
                                    speedText,
                                    speedText.length - 3,
                                    speedText.length,
                                    30,
                                    skipSpeedsTv
                                )
                                // The same total goes into two views, skipNumTv and skipNumberTv.
                                // The styled suffix is 3 characters outside Chinese and 1 in
                                // Chinese.
                                val total = bean.totalNum.toString() + getString(R.string.quantity_units)
                                val language = AppSysMgr.getLanguage()
                                if (!language!!.contains("zh")) {
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 3,
                                        total.length,
                                        30,
                                        skipNumTv
                                    )
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 3,
                                        total.length,
                                        30,
                                        skipNumberTv
                                    )
                                } else {
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 1,
                                        total.length,
                                        30,
                                        skipNumTv
                                    )
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 1,
                                        total.length,
                                        30,
                                        skipNumberTv
                                    )
                                }

                            } else {
                                // With either checked field null, every report view is set to 0,
                                // including skipFastestTv, which queryData also sets from the
                                // record list.
                                val tripText = "0" + getString(R.string.quantity_units)
                                TexteViewUtils.textViewSize(
                                    tripText,
                                    tripText.length - 1,
                                    tripText.length,
                                    30,
                                    skipTripwireTv
                                )
                                val fastestText = "0" + getString(R.string.pieces_mins)

                                TexteViewUtils.textViewSize(
                                    fastestText,
                                    fastestText.length - 3,
                                    fastestText.length,
                                    30,
                                    skipFastestTv
                                )
                                val max = "0" + getString(R.string.quantity_units)

                                TexteViewUtils.textViewSize(
                                    max,
                                    max.length - 1,
                                    max.length,
                                    30,
                                    skipMaximumTv
                                )
                                val speedText = "0" + getString(R.string.pieces_mins)
                                TexteViewUtils.textViewSize(
                                    speedText,
                                    speedText.length - 3,
                                    speedText.length,
                                    30,
                                    skipSpeedsTv
                                )
                                val total = "0" + getString(R.string.quantity_units)
                                val language = AppSysMgr.getLanguage()
                                if (!language!!.contains("zh")) {
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 3,
                                        total.length,
                                        30,
                                        skipNumTv
                                    )
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 3,
                                        total.length,
                                        30,
                                        skipNumberTv
                                    )
                                } else {
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 1,
                                        total.length,
                                        30,
                                        skipNumTv
                                    )
                                    TexteViewUtils.textViewSize(
                                        total,
                                        total.length - 1,
                                        total.length,
                                        30,
                                        skipNumberTv
                                    )
                                }


                            }
                        }

                    }
                }

                // Shows the error text only. Earlier report values stay on screen.
                override fun onFailure(error: String) {

                    showToast(error)
                }
            })
    }

    /**
     * Umeng page tracking is paired across onResume and onPause. Both calls use the same page name
     * string, so each start has a matching end.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("跳绳分享成果")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("跳绳分享成果")
    }
}
