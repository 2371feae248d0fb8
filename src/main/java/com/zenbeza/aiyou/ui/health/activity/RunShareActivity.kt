/*
 * Builds a shareable running summary card for one month chosen by the caller. Tabs switch the date
 * range of the totals, a calendar grid marks run days, and buttons share or save the card as an
 * image. initData picks the opening tab from the year and month extras. Each tab branch in
 * setTextView writes startTime and endTime before calling runningReport, which reads them to build
 * its query; only the month branch also calls runningList, which fills the calendar adapter. Both
 * requests are bound to the activity's destroy event, and sharing and saving both capture the
 * shareCl view as a bitmap at the moment of the tap.
 */
package com.zenbeza.aiyou.ui.health.activity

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
import com.zenbeza.aiyou.databinding.ActivityRunShareBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.RunService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.bean.RunHistoryBean1
import com.zenbeza.aiyou.ui.health.bean.RunShareBean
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
import java.util.Calendar

/**
 * @desc：跑步分享
 */
class RunShareActivity : BaseActivity<ActivityRunShareBinding>() {
    /**
     * Created in initData from the extras, so it must not be used before initData runs;
     * runningList appends formatted day strings to its list.
     */
    lateinit var adapter: CalendarAdapter
    /**
     * A missing extra yields -1, which never matches the current month or year, so such a launch
     * opens on the month tab.
     */
    val year by lazy { intent.getIntExtra("year", -1) }
    val month by lazy { intent.getIntExtra("month", -1) }
    /**
     * Captured once when the activity is created, so "now" in every comparison and in the all
     * tab's end date stays fixed at that instant.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Shared range for runningReport. Each caller assigns both values before the request, and they
     * persist until the next tab choice.
     */
    var startTime = ""
    var endTime = ""
    /**
     * One-based, so that it can be compared with the month extra.
     */
    var nowMonth = 0

    companion object {
        /**
         * The month should be one-based, because it is compared with Calendar.MONTH plus one.
         */
        fun start(context: Context, year: Int, month: Int) {
            context.startActivity(Intent(context, RunShareActivity::class.java).apply {
                putExtra("year", year)
                putExtra("month", month)
            })
        }
    }

    override fun initData() {
        val mBinding = viewBinding
        // Calendar.MONTH counts from zero, so March reads as 2 and becomes 3 here.
        nowMonth = calendar.get(Calendar.MONTH) + 1
        // Both the year and the month are compared. Any month other than the current one
        // opens on the month tab, and the day and week tabs refuse with a toast.
        if (month != nowMonth || year != calendar.get(Calendar.YEAR)) {
            setTextView(3)
        } else {
            // The current month opens with the day range but skips setTextView, so the tab styling
            // stays as the layout defines it until a tab is tapped.
            startTime = DateUtil.getPastDate(0)
            endTime = DateUtil.getFutureDate(1)
            runningReport()
        }

        // Repeats the launch check on every tap, so the day and week ranges are only offered for
        // the current month.
        mBinding.shareDayTv.setOnClickListener {
            if (month != nowMonth || year != calendar.get(Calendar.YEAR)) {
                showToast(getString(R.string.cannot_share_data_month))
            } else {
                setTextView(1)
            }
        }

        mBinding.shareWeekTv.setOnClickListener {
            if (month != nowMonth || year != calendar.get(Calendar.YEAR)) {
                showToast(getString(R.string.cannot_share_data_month))
            } else {
                setTextView(2)
            }
        }

        // The month and all tabs have no such check and work for any month.
        mBinding.shareMoonTv.setOnClickListener {
            setTextView(3)
        }

        mBinding.shareAllTv.setOnClickListener {//全部
            setTextView(4)
        }

        // getUserInfo is read again for each field. A null nickname shows empty, and a null avatar
        // becomes an empty string before it is parsed to a Uri.
        if (GetMMKUData.getUserInfo() != null) {
            mBinding.runNameTv.text = GetMMKUData.getUserInfo().nickname ?: ""
            val imageUrl =
                GetMMKUData.getUserInfo().avatar ?: ""
            GlideEngine.getInstance().loadCircle(this, Uri.parse(imageUrl), mBinding.runHeadIv)
        }
        // Seven columns, one per weekday.
        mBinding.runRv.layoutManager = GridLayoutManager(mContext, 7)
        adapter = CalendarAdapter(year, month, arrayListOf())
        mBinding.runRv.adapter = adapter
        mBinding.runRv.isNestedScrollingEnabled = false
        // The label joins the year and month numbers with the year and month string resources.
        mBinding.runDayTv.text =
            "$year${getString(R.string.years)}$month${getString(R.string.moon)}"
        adapter.setColor(1)

        mBinding.runWechatLl.setOnClickListener {
            shareImage(SHARE_MEDIA.WEIXIN)
        }

        mBinding.runFriendsLl.setOnClickListener {
            shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        mBinding.runReturnIv.setOnClickListener {
            finish()
        }

        mBinding.runLocalLl.setOnClickListener {//存本地
            // Captured before the permission request, so the saved image matches the card as it
            // looked when tapped.
            val bitmap = ScreenShotUtils.view2Bitmap(mBinding.shareCl)
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant saves nothing.
                        if (all) {
                            // On Android 11 and later the bitmap captured above is saved. Earlier
                            // versions call shotScreen with the activity instead, and the captured
                            // bitmap goes unused.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ScreenShotUtils.saveImageToGallery2(this@RunShareActivity, bitmap)
                            } else {
                                ScreenShotUtils.shotScreen(this@RunShareActivity)
                            }
                        }
                    }

                    // Any denial opens the permission settings page for the listed permissions;
                    // the never flag is not checked.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        XXPermissions.startPermissionActivity(
                            this@RunShareActivity, permissions
                        )
                    }
                })
        }
    }

    private fun shareImage(share_media_enum: SHARE_MEDIA) {
        // The value "2" is stored under Configs.WEXIN before every share, whichever platform is
        // chosen.
        MMKVUtils.set(com.zenbeza.aiyou.util.Configs.WEXIN, "2")
        //生成bitmap
        val bitmap = ScreenShotUtils.view2Bitmap(viewBinding.shareCl)
        val image = UMImage(this, bitmap)
        // The full image doubles as its own thumbnail.
        image.thumb = image
        ShareAction(this).setPlatform(share_media_enum).withMedia(image)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {

                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    showToast(getString(R.string.share_successs))
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    Log.d("throw", "throw:" + throwable.message)
                    showToast(getString(R.string.failed_to_share))
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    showToast(getString(R.string.share_cancel))
                }
            }).share()
    }

    private fun runningReport() {
        // Reads startTime and endTime at call time, so callers must set both first.
        val runService = RetrofitFactory.getInstence().create(RunService::class.java)
        // The query covers the chosen tab's range, from startTime at 00:00:00 to endTime at 23:59:59.
        val queryStart = "$startTime 00:00:00"
        val queryEnd = "$endTime 23:59:59"
        //运动报表
        val observable = runService.reportReult(
            queryStart, queryEnd, UserHelper.getUserSave().yxUser.uid, 0, 5000
        )
            .compose<String>(Transformer.setThread())
        // The subscription is disposed at DESTROY, so neither callback writes into the views of a
        // destroyed activity.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this) {
            override fun onSuccess(t: String) {
                // An empty body returns early and leaves the previous figures on screen.
                if (TextUtils.isEmpty(t)) return
                val mBinding = viewBinding
                // Assumes the body parses into RunShareBean.
                val data = Gson().fromJson(t, RunShareBean::class.java)
                // For example, a totalDistance of 12.345 becomes "12.35" followed by the
                // kilometers string.
                val distanceText = String.format("%.2f", data.totalDistance) + getString(R.string.kilometers)

                //跑步距离
                if (!AppSysMgr.getLanguage().contains("zh")) {
                    TexteViewUtils.textViewSize(
                        distanceText, distanceText.length - 9, distanceText.length, 30, mBinding.runNumTv
                    )
                } else {
                    TexteViewUtils.textViewSize(
                        distanceText, distanceText.length - 2, distanceText.length, 30, mBinding.runNumTv
                    )
                }
                //跑步时间
                mBinding.runTimeTv.text = DateUtil.stringForTime1(data.totalTime.toInt())
                //运动天数
                mBinding.runNumberTv.text = "${data.totalDay}"
                //运动次数
                mBinding.runTimesTv.text = "${data.totalCount}"
                //消耗
                if (data.list.size != 0) {
                    mBinding.runXhTv.text = data.list[0].calorie
                } else {
                    mBinding.runXhTv.text = "0.0"
                }
                //配速
                mBinding.runSpeedsTv.text = StartRunningActivity.pace(data.totalTime.toInt(), data.totalDistance)
                //速度
                val hours = data.totalTime.toInt() / 3600.0
                // A zero or negative hour count shows 0.00 instead of dividing.
                mBinding.runFastestTv.text = String.format("%.2f", if (hours > 0) data.totalDistance / hours else 0.0)
                //最大公里数
                mBinding.runMaximumTv.text = "${data.maxDistance}"
            }

            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }

    //设置样式
    private fun setTextView(i: Int) {
        // Values 1 to 4 select day, week, month and all; any other value changes nothing. Each
        // branch gives its tab the share3_bg background and white text, turns the other three
        // grey, sets the range, reloads the report and shows runCl1 only for the month.
        val mBinding = viewBinding
        when (i) {
            1 -> {//日
                mBinding.shareDayTv.setBackgroundResource(R.drawable.share3_bg)
                mBinding.shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareDayTv.setTextColor(resources.getColor(R.color.white))
                mBinding.shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                // Same offsets as the launch path in initData.
                startTime = DateUtil.getPastDate(0)
                endTime = DateUtil.getFutureDate(1)
                runningReport()
                mBinding.runCl1.visibility = View.GONE
            }

            2 -> {//周
                mBinding.shareWeekTv.setBackgroundResource(R.drawable.share3_bg)
                mBinding.shareDayTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareWeekTv.setTextColor(resources.getColor(R.color.white))
                mBinding.shareDayTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                // The past offset is 6 instead of the day tab's 0, so the range starts earlier
                // while the end is unchanged.
                startTime = DateUtil.getPastDate(6)
                endTime = DateUtil.getFutureDate(1)
                runningReport()
                mBinding.runCl1.visibility = View.GONE
            }

            3 -> {//月
                mBinding.shareMoonTv.setBackgroundResource(R.drawable.share3_bg)
                mBinding.shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareDayTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareMoonTv.setTextColor(resources.getColor(R.color.white))
                mBinding.shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareDayTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                // Bounds of the chosen month as DateUtil computes them, not of the current one.
                startTime = DateUtil.getFirstDayOfMonth1(year, month)
                endTime = DateUtil.getLastDayOfMonth1(year, month)
                runningReport()
                mBinding.runCl1.visibility = View.VISIBLE
                // Only this branch refreshes the calendar marks.
                runningList()
            }

            4 -> {//全部
                mBinding.shareAllTv.setBackgroundResource(R.drawable.share3_bg)
                mBinding.shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareDayTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                mBinding.shareAllTv.setTextColor(resources.getColor(R.color.white))
                mBinding.shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                mBinding.shareDayTv.setTextColor(resources.getColor(R.color.colors_80000000))
                // For a month extra of 5 in year Y, the range runs from the first day of month 5
                // in Y minus 2 to the last day of the current month.
                startTime = DateUtil.getFirstDayOfMonth1(year - 2, month)
                endTime = DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1)
                runningReport()
                mBinding.runCl1.visibility = View.GONE
            }
        }
    }

    /**
     * Always queries the whole chosen month and ignores startTime and endTime.
     */
    private fun runningList() {
        val runService = RetrofitFactory.getInstence().create(RunService::class.java)
        // Unlike runningReport, it builds its own bounds with the same 00:00:00 and 23:59:59
        // suffixes.
        val queryStart = DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00"
        val queryEnd = DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59"
        //跑步记录，用于标记日历
        val observable = runService.runningList(
            queryStart, queryEnd, UserHelper.getUserSave().yxUser.uid, 0, 5000
        )
            .compose<String>(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this) {
            override fun onSuccess(t: String) {
                if (TextUtils.isEmpty(t)) return
                val data = Gson().fromJson(t, RunHistoryBean1::class.java)
                // An empty content list leaves the calendar unchanged.
                if (data.content.size != 0) {
                    for (i in data.content.indices) {
                        val time: String
                        // A createTime that contains "T" is passed through switchCreateTime first;
                        // both forms then go through toFormatDay to match the adapter's day
                        // strings.
                        if (data.content[i].createTime.contains("T")) {
                            time = DateUtil.switchCreateTime(data.content[i].createTime)
                            val create = DateUtil.toFormatDay(time)
                            adapter.list.add(create)
                            // The adapter is notified after each added day, not once per response.
                            adapter.notifyDataSetChanged()
                        } else {
                            val create = DateUtil.toFormatDay(data.content[i].createTime)
                            adapter.list.add(create)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one in onPageEnd for the analytics pair to close.
        MobclickAgent.onPageStart("跑步分享成果");
    }

    override fun onPause() {
        super.onPause()
        // Closes the page view opened in onResume.
        MobclickAgent.onPageEnd("跑步分享成果");
    }
}
