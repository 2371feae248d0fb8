/*
 * Shows a summary of dumbbell records for the year and month passed by start(), and shares or
 * saves a screenshot of that summary. initView wires the buttons and picks the first query window:
 * the current month queries right away, and any other month selects tab 3. setTextView restyles
 * the four range tabs, writes startTime and endTime, then calls queryDataDumbbell, which reads
 * those fields. On success the callback fills in the record count, total minutes and kcal, and
 * appends the day of each in-month record to CalendarAdapter.list.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDumbbellShareBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DumbbellService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.health.adapter.ShareAdapter
import com.zenbeza.aiyou.ui.health.bean.DumbbellListBean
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
import java.util.Calendar

class DumbbellShareActivity : BaseActivity<ActivityDumbbellShareBinding>() {
    /**
     * Read lazily from the extras written by start(), so the intent is available by first use; -1
     * when absent, which never equals the current year or month, so initView then takes the tab 3
     * branch.
     */
    val year: Int by lazy { intent.getIntExtra("year", -1) }
    val month: Int by lazy { intent.getIntExtra("month", -1) }
    /**
     * Set in initView to the current 1-based month, for comparison with the month extra.
     */
    var nowMonth: Int = 0
    /**
     * Fixed when the activity is constructed; it supplies the current year and month for the
     * initial branch and for the end of tab 4's window.
     */
    val calendar: Calendar = Calendar.getInstance()
    lateinit var shareAdapter: ShareAdapter
    lateinit var adapter: CalendarAdapter
    /**
     * Shared query window: every caller must assign both fields before queryDataDumbbell, which
     * passes them to dumbbellsList unchanged.
     */
    var startTime: String = ""
    var endTime: String = ""
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * Parses each record's createTime and the month bounds in onSuccess; SimpleDateFormat.parse
     * throws ParseException for text that does not match this pattern.
     */
    val sdf = SimpleDateFormat(strDateFormat)


    override fun initData() {
        initView()
    }

    private fun initView() {
        viewBinding.apply {
            dumbbellReturnIv.setOnClickListener {
                this@DumbbellShareActivity.finish()
            }
            // getUserInfo is called again on each line below; the null check covers them all, and
            // a missing nickname or avatar falls back to an empty string.
            if (GetMMKUData.getUserInfo() != null) {
                dumbbellNameTv.text = GetMMKUData.getUserInfo().nickname ?: ""
                val userAvatar = GetMMKUData.getUserInfo().avatar ?: ""
                GlideEngine.getInstance()
                    .loadCircle(this@DumbbellShareActivity, Uri.parse(userAvatar), dumbbellHeadIv)
            }

            dumbbellWechatLl.setOnClickListener {
                shareImage(SHARE_MEDIA.WEIXIN)

            }
            dumbbellFriendsLl.setOnClickListener {
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)

            }
            dumbbellLocalLl.setOnClickListener {
                // The bitmap is captured before the permission request, so it reflects the view at
                // the moment of the tap, not after the permission dialog.
                val bitmap2 = ScreenShotUtils.view2Bitmap(shareCl)
                XXPermissions.with(this@DumbbellShareActivity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // A partial grant saves nothing.
                            if (allGranted) {
                                // On API 30 and above the captured bitmap is saved; below that,
                                // shotScreen takes its own screenshot and bitmap2 goes unused.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    ScreenShotUtils.saveImageToGallery2(
                                        this@DumbbellShareActivity, bitmap2
                                    )
                                } else {
                                    ScreenShotUtils.shotScreen(this@DumbbellShareActivity)
                                }
                            }
                        }

                        // Any denial opens the system permission page for the denied permissions.
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            // 跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@DumbbellShareActivity, permissions
                            )
                        }
                    })
            }
            // Calendar.MONTH counts from 0, so +1 aligns it with the 1-based month extra; for
            // example, April gives 3 + 1 = 4.
            nowMonth = calendar.get(Calendar.MONTH) + 1
            // For a month other than the current one, the two day-relative tabs are hidden and tab
            // 3 queries the whole chosen month; otherwise the window runs from getPastDate(1) to
            // getFutureDate(1) with no tab restyled.
            if (month != nowMonth || year != calendar.get(Calendar.YEAR)) {
                setTextView(3)
                dumbbellDaysTv.visibility = View.GONE
                dumbbellWeekTv.visibility = View.GONE
            } else {
                startTime = DateUtil.getPastDate(1)
                endTime = DateUtil.getFutureDate(1)
                queryDataDumbbell()

            }
            dumbbellDaysTv.setOnClickListener {
                setTextView(1)
            }
            dumbbellWeekTv.setOnClickListener {
                setTextView(2)

            }
            dumbbellMoonTv.setOnClickListener {
                setTextView(3)

            }
            dumbbellAllTv.setOnClickListener {
                setTextView(4)
            }
            // Seven columns; the adapter starts with an empty list that onSuccess fills with
            // formatted days.
            dumbbellRv.layoutManager = GridLayoutManager(mContext, 7)
            adapter = CalendarAdapter(year, month, mutableListOf())
            dumbbellRv.adapter = adapter
            dumbbellRv.isNestedScrollingEnabled = false;
            /**填充日期**/
            dumbbellDayTv.text = year.toString() + getString(R.string.years) + month.toString() + getString(R.string.moon)
            adapter.setColor(1)
        }
    }

    /**
     * Stores "2" under Configs.WEXIN before sharing, then sends a bitmap of shareCl to the given
     * platform, using the same image as its own thumbnail; each callback outcome only shows a
     * toast.
     */
    private fun shareImage(platform: SHARE_MEDIA) {
        MMKVUtils.set(Configs.WEXIN, "2")
        val bitmap1 = ScreenShotUtils.view2Bitmap(viewBinding.shareCl)
        /*****  分享图片  */
        val share1 = UMImage(this, bitmap1)
        share1.setThumb(share1)
        ShareAction(this@DumbbellShareActivity).setPlatform(platform) //传入平台
            .withMedia(share1).setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(share_media: SHARE_MEDIA) {
                    showToast("${getString(R.string.share_successs)}")
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    Log.d("throw", "throw:" + throwable.message)
                    showToast("${getString(R.string.failed_to_share)}")
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    showToast("${getString(R.string.share_cancel)}")
                }
            }).share()
    }

    /**
     * i picks one of four tabs: the chosen tab gets share3_bg and white text, the others a flat
     * background and dimmed text; then the window is set and queried. dumbbellCl1 is visible only
     * for 3, and any other value of i does nothing.
     */
    private fun setTextView(i: Int) {
        viewBinding.apply {
            when (i) {
                1 -> {
                    dumbbellDaysTv.setBackgroundResource(R.drawable.share3_bg)
                    dumbbellWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellDaysTv.setTextColor(resources.getColor(R.color.white))
                    dumbbellWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // Tab 1 window: getPastDate(1) through getFutureDate(1).
                    startTime = DateUtil.getPastDate(1)
                    endTime = DateUtil.getFutureDate(1)
                    queryDataDumbbell()
                    dumbbellCl1.visibility = View.GONE

                }

                2 -> {
                    dumbbellWeekTv.setBackgroundResource(R.drawable.share3_bg)
                    dumbbellDaysTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellWeekTv.setTextColor(resources.getColor(R.color.white))
                    dumbbellDaysTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // Tab 2 widens the start to getPastDate(6) and keeps the same end as tab 1.
                    startTime = DateUtil.getPastDate(6)
                    endTime = DateUtil.getFutureDate(1)
                    queryDataDumbbell()
                    dumbbellCl1.visibility = View.GONE
                }

                3 -> {
                    dumbbellMoonTv.setBackgroundResource(R.drawable.share3_bg)
                    dumbbellWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellDaysTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellAllTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellMoonTv.setTextColor(resources.getColor(R.color.white))
                    dumbbellWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellDaysTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellAllTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // Tab 3 window: first through last day of the month given by the extras.
                    startTime = DateUtil.getFirstDayOfMonth1(year, month)
                    endTime = DateUtil.getLastDayOfMonth1(
                        year, month
                    )
                    queryDataDumbbell()
                    dumbbellCl1.visibility = View.VISIBLE
                }

                4 -> {
                    dumbbellAllTv.setBackgroundResource(R.drawable.share3_bg)
                    dumbbellWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellDaysTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                    dumbbellAllTv.setTextColor(resources.getColor(R.color.white))
                    dumbbellWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    dumbbellDaysTv.setTextColor(resources.getColor(R.color.colors_80000000))
                    // Tab 4 starts at month M of year Y-2 (for year Y, month M from the extras)
                    // and ends on the last day of the real current month, not the chosen one.
                    startTime = DateUtil.getFirstDayOfMonth1(year -2,month)
                    endTime = DateUtil.getLastDayOfMonth1(
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1
                    )
                    queryDataDumbbell()
                    dumbbellCl1.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * month is expected 1-based, since it is compared with Calendar.MONTH + 1 and passed to
         * the DateUtil month helpers.
         */
        fun start(mContext: Context, year: Int, month: Int) {
            val intent = Intent(mContext, DumbbellShareActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            mContext.startActivity(intent)

        }

    }

    //查询哑铃列表
    private fun queryDataDumbbell() {
        // Each call builds the service and a new request; earlier requests are not cancelled, so
        // their callbacks may still arrive.
        val apiService =
            RetrofitFactory.getInstence().create(DumbbellService::class.java)
        // The !! throws NullPointerException when the user has no yxUser.
        val uid = UserHelper.getUser().yxUser!!.uid
        val observable = apiService.dumbbellsList(uid, 10000, startTime, endTime)
            .compose(Transformer.setThread())
        // The subscription is disposed on DESTROY, so callbacks do not touch views after the
        // activity is destroyed.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this@DumbbellShareActivity) {
            override fun onFailure(s: String) {
                showToast(s)
            }

            override fun onSuccess(t: String) {
                viewBinding.apply {
                    // An empty body leaves every view as it was.
                    if (t.isEmpty()) return
                    val dumbbellListBean =
                        Gson().fromJson(t, DumbbellListBean::class.java)
                    // A null parse result or an empty list shows zero count, 0 minutes and 0.0
                    // kcal, with the same language split used for real totals.
                    if (dumbbellListBean == null || dumbbellListBean.list.size == 0) {
                        dumbbellNumberTv.text = "0"
                        val timeText = "0" + getString(R.string.minutes)
                        val kcalText = "0.0" + getString(R.string.kcal_unit)
                        val language = AppSysMgr.getLanguage()
                        // Languages not containing "zh" pass ranges covering the last 7 characters
                        // of the time text and the last 4 of the kcal text; Chinese passes the
                        // last 2 of each.
                        if (!language.contains("zh")) {
                            TexteViewUtils.textViewSize(
                                timeText,
                                timeText.length - 7,
                                timeText.length,
                                30,
                                dumbbellTimeTv
                            )
                            TexteViewUtils.textViewSize(
                                kcalText,
                                kcalText.length - 4,
                                kcalText.length,
                                30,
                                dumbbellKcalTv
                            )
                        } else {
                            TexteViewUtils.textViewSize(
                                timeText, timeText.length - 2, timeText.length, 30, dumbbellTimeTv
                            )
                            TexteViewUtils.textViewSize(
                                kcalText,
                                kcalText.length - 2,
                                kcalText.length,
                                30,
                                dumbbellKcalTv
                            )
                        }
                        return
                    }
                    // The count covers every record returned for the window, including those
                    // outside the chosen month.
                    dumbbellNumberTv.text = dumbbellListBean.list.size.toString()
                    //计算总时长
                    var timeLong = 0
                    //计算总大卡数
                    var kcal = 0.0
                    val filterList = mutableListOf<DumbbellListBean.ListDTO>()
                    dumbbellListBean.list.forEach {
                        timeLong += it.sportTime.toInt()
                        kcal += it.calorie.toDouble()
                        // Only records whose createTime lies between 00:00:00 on the first day and
                        // 23:59:59 on the last day of the chosen month are kept, and only for the
                        // calendar.
                        val isDate = DateUtil.isEffectiveDate(
                            sdf.parse(it.createTime),
                            sdf.parse(DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00"),
                            sdf.parse(DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59")
                        )
                        if (isDate) {
                            filterList.add(it)
                        }
                    }
                    // Days are appended to the adapter's existing list; nothing here clears
                    // entries from an earlier query.
                    filterList.forEach {
                        val toFormatDay =
                            DateUtil.toFormatDay(it.createTime)
                        adapter.list.add(toFormatDay)
                    }
                    adapter.notifyDataSetChanged()
                    // Integer division truncates, so 150 gives 2 minutes.
                    val timeText = (timeLong / 60).toString() + getString(R.string.minutes)
                    // Rounds to one decimal place (12.34 becomes "12.3") using the default locale,
                    // which may print a comma as the separator.
                    val kcalText = String.format("%.1f", kcal) + getString(R.string.kcal_unit)
                    val language = AppSysMgr.getLanguage()
                    if (!language.contains("zh")) {
                        TexteViewUtils.textViewSize(
                            timeText, timeText.length - 7, timeText.length, 30, dumbbellTimeTv
                        )
                        TexteViewUtils.textViewSize(
                            kcalText, kcalText.length - 4, kcalText.length, 30, dumbbellKcalTv
                        )
                    } else {
                        TexteViewUtils.textViewSize(
                            timeText, timeText.length - 2, timeText.length, 30, dumbbellTimeTv
                        )
                        TexteViewUtils.textViewSize(
                            kcalText, kcalText.length - 2, kcalText.length, 30, dumbbellKcalTv
                        )
                    }
                }
            }

        })
    }
    /**
     * Analytics page tracking starts here and ends in onPause under the same page name, so the two
     * calls must stay paired.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("哑铃分享成果");
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("哑铃分享成果");
    }
}
