/*
 * Builds a shareable summary of one member's body-fat scale records, either for a week ending
 * around today or for the month given in the launch extras, and lets the user send it through
 * Umeng or save it locally. initData picks the starting range, wires the week and month buttons,
 * and calls getScaleData each time the range changes. getScaleData fetches records for
 * HealthFragment.deviceUserModel and fills the text views and the calendar adapter. Sharing and
 * saving both capture shareCl as a bitmap with ScreenShotUtils.view2Bitmap; saving goes through
 * ScreenShotPermissionCallback.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityScaleShareBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.ScreenShotUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.text.SimpleDateFormat
import java.util.Calendar

class ScaleShareActivity : BaseActivity<ActivityScaleShareBinding>() {
    /**
     * Assigned in initData; the success callback of getScaleData appends day strings to its list
     * and refreshes it.
     */
    lateinit var adapter: CalendarAdapter
    /**
     * Current month, 1-based, set in initData and compared with the month extra to decide whether
     * week mode is allowed.
     */
    var nowMonth: Int = 0
    /**
     * Captured when the activity is created, so "current" month and year mean the creation time.
     */
    val calendar = Calendar.getInstance()
    /**
     * Range strings sent to the list request; both are reassigned before every getScaleData call.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Read lazily from the launch extras, defaulting to -1 when absent; month is expected 1-based
     * to match nowMonth.
     */
    val year by lazy {
        intent.getIntExtra("year", -1)
    }
    val month by lazy {
        intent.getIntExtra("month", -1)
    }
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * Parses record createTime values and the month bounds, which get " 00:00:00" or " 23:59:59"
     * appended to match this pattern.
     */
    private val sdf = SimpleDateFormat(strDateFormat)

    companion object {
        fun start(context: Context, year: Int, month: Int) {
            var intent = Intent(context, ScaleShareActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        val binding = viewBinding
        if (GetMMKUData.getUserInfo() != null) {
            binding.scaleNameTv.text = GetMMKUData.getUserInfo().nickname ?: ""
            GlideEngine.getInstance()
                .loadCircle(this, Uri.parse(GetMMKUData.getUserInfo().avatar ?: ""), binding.scaleHeadIv)
        }

        binding.scaleReturnIv.setOnClickListener {
            finish()
        }

        // Calendar.MONTH is zero-based, so January gives 0 and nowMonth 1, matching the 1-based
        // month extra. The year extra is compared with the current year as well.
        nowMonth = calendar.get(Calendar.MONTH) + 1
        // A month other than the current one starts in month mode: the month tab is highlighted,
        // scaleCl1 is shown and the range spans the month's first to last day. Otherwise it starts
        // in week mode, from DateUtil.getPastDate(6) to DateUtil.getFutureDate(1).
        if (month != nowMonth || year != calendar.get(Calendar.YEAR)) {
            binding.shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
            binding.shareMoonTv.setBackgroundResource(R.drawable.share3_bg)
            binding.shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
            binding.shareMoonTv.setTextColor(resources.getColor(R.color.white))

            binding.scaleCl1.visibility = View.VISIBLE
            startTime = DateUtil.getFirstDayOfMonth1(year, month)
            endTime = DateUtil.getLastDayOfMonth1(year, month)
            getScaleData()
        } else {
            startTime = DateUtil.getPastDate(6)
            endTime = DateUtil.getFutureDate(1)
            getScaleData()
        }

        // Seven columns, one per weekday; the adapter starts empty and is filled by getScaleData.
        binding.scaleRv.layoutManager = GridLayoutManager(mContext, 7)
        adapter = CalendarAdapter(year, month, ArrayList())
        binding.scaleRv.adapter = adapter
        binding.scaleRv.isNestedScrollingEnabled = false
        // Title is the year, the years string, the month and the moon string, e.g. 2024 and 5 give
        // "2024" + years + "5" + moon.
        binding.scaleDayTv.text = "$year${getString(R.string.years)}$month${getString(R.string.moon)}"
        adapter.setColor(1)

        binding.shareWeekTv.setOnClickListener {
            // Week mode is only offered for the current month and year; for any other month, a
            // toast is shown and the range is left unchanged.
            if (month != nowMonth || year != calendar.get(Calendar.YEAR)) {
                showToast(getString(R.string.cannot_share_data_week))
            } else {
                binding.shareMoonTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
                binding.shareWeekTv.setBackgroundResource(R.drawable.share3_bg)
                binding.shareMoonTv.setTextColor(resources.getColor(R.color.colors_80000000))
                binding.shareWeekTv.setTextColor(resources.getColor(R.color.white))

                // Week mode hides scaleCl1, which month mode shows again.
                binding.scaleCl1.visibility = View.GONE
                startTime = DateUtil.getPastDate(6)
                endTime = DateUtil.getFutureDate(1)
                getScaleData()
            }
        }
        // Month mode is always allowed and resets the range to the whole requested month.
        binding.shareMoonTv.setOnClickListener {
            binding.shareWeekTv.setBackgroundColor(resources.getColor(R.color.colors_F5F8FA))
            binding.shareMoonTv.setBackgroundResource(R.drawable.share3_bg)
            binding.shareWeekTv.setTextColor(resources.getColor(R.color.colors_80000000))
            binding.shareMoonTv.setTextColor(resources.getColor(R.color.white))

            binding.scaleCl1.visibility = View.VISIBLE
            startTime = DateUtil.getFirstDayOfMonth1(year, month)
            endTime = DateUtil.getLastDayOfMonth1(year, month)
            getScaleData()
        }

        binding.scaleWechatLl.setOnClickListener {
            shareImage(SHARE_MEDIA.WEIXIN)
        }

        binding.scaleFriendsLl.setOnClickListener {
            shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
        }

        binding.scaleLocalLl.setOnClickListener {

            // The bitmap is taken before the permission request, so the saved image shows the view
            // as it was at the click.
            val bitmap2 = ScreenShotUtils.view2Bitmap(binding.shareCl)
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(ScreenShotPermissionCallback(this, bitmap2))

        }
    }

    private fun shareImage(platForm: SHARE_MEDIA) {
        MMKVUtils.set(Configs.WEXIN, "2")
        val bitmap = ScreenShotUtils.view2Bitmap(viewBinding.shareCl)
        var image = UMImage(this, bitmap)//分享图片
        // The shared image serves as its own thumbnail.
        image.thumb = image // 图片缩略图

        ShareAction(this)
            .setPlatform(platForm)
            .withMedia(image)
            .setCallback(object : UMShareListener {
                override fun onStart(shareMedia: SHARE_MEDIA) {}
                override fun onResult(shareMedia: SHARE_MEDIA) {
                    showToast(getString(R.string.share_successs))
                }

                override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
                    Log.d("throw", "throw:" + throwable.message)
                    showToast(getString(R.string.failed_to_share))
                }

                override fun onCancel(shareMedia: SHARE_MEDIA) {
                    showToast(getString(R.string.share_cancel))
                }
            }).share()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun getScaleData() {
        val healthDeviceMemberDataService =
            RetrofitFactory.getInstence().create(
                HealthDeviceMemberDataService::class.java
            )

        // Needs HealthFragment.deviceUserModel to be set, or the !! throws; the subscription is
        // disposed when the activity is destroyed.
        healthDeviceMemberDataService.list(HealthFragment.deviceUserModel!!.id, 0, 5000, startTime, endTime)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<ScaleDataModel>(mContext) {
                override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
                    // Null or empty data leaves every view unchanged.
                    if (t.data != null && !t?.data?.isEmpty()!!) {
                        var list: ArrayList<ScaleDataModel> = ArrayList()
                        val binding = viewBinding

                        if (t.data.size > 0) {
                            // BMI and body score come from the first record; the total count
                            // covers every returned record.
                            binding.scaleBmiTv.text = String.format("%.1f", t.data.get(0).ppBmi)
                            binding.scaleScoreTv.text = t.data.get(0).ppBodyScore.toString()
                            binding.scaleAllTv.text = t.data.size.toString()
                            // Keeps only records whose createTime falls between the requested
                            // month's first day at 00:00:00 and last day at 23:59:59, even in week
                            // mode.
                            for (i in t.data) {
                                var date = sdf.parse(i.createTime)
                                var date1 = sdf.parse(DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00")
                                var date2 = sdf.parse(DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59")
                                val flag: Boolean = DateUtil.isEffectiveDate(date, date1, date2)
                                if (flag) {
                                    list.add(i)
                                }
                            }

                            // Weight change is the last record's weight minus the first's, in
                            // returned order; e.g. first 70.0 and last 68.5 give "-1.5kg". Both
                            // weights must be non-null or the !! throws.
                            val weightText =
                                String.format("%.1f", t.data.get(t.data.size - 1).ppWeightKg!! - t.data.get(0).ppWeightKg!!) + "kg"

                            // Resizes the last two characters, the "kg" suffix, with size argument
                            // 30.
                            TexteViewUtils.textViewSize(
                                weightText,
                                weightText.length - 2,
                                weightText.length,
                                30,
                                binding.scaleWeightTv
                            )

                            // Counts only the records kept by the month filter above.
                            binding.scaleContinuousTv.text = list.size.toString()

                            // Each kept record's day string is added to the adapter list, which is
                            // not cleared here.
                            for (i in list) {
                                adapter.list.add(DateUtil.toFormatDay(i.createTime))
                            }
                            adapter.notifyDataSetChanged()

                        } else {
                            binding.scaleAllTv.text = "0"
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
        // Analytics page timing; paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("体脂秤分享成果");
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("体脂秤分享成果");
    }

}
