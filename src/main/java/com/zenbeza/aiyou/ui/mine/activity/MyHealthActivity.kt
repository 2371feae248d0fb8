/*
 * Shows the signed-in user's health summary screen. initData sets the header's top padding, wires
 * the buttons, then starts two independent requests whose results can arrive in any order: one
 * returns exercise totals for the statistics text views, the other returns the device-member list,
 * whose first entry fills the profile area. Both requests use Transformer.setThread and are bound
 * to the activity's DESTROY event, so no callback touches the views after the activity is
 * destroyed. onResume and onPause bracket the page for analytics under the same page name.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.getNavigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMyHealthBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.model.HealthCountModel
import com.zenbeza.aiyou.ui.health.activity.AddDeviceUserActivity
import com.zenbeza.aiyou.ui.health.bean.GripShareBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.DateUtil.stringForTime1
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.util.Calendar

/**
 * description: 我的健康
 */
class MyHealthActivity : BaseActivity<ActivityMyHealthBinding>() {


    val calendar: Calendar = Calendar.getInstance()
    var startTime = ""
    var endTime = ""

    var gripTime = 0.0
    var gripNum = 0

    override fun initData() {
        ImmersionBar.with(this).reset().init()

        // Picks the header's top padding in pixels: the navigation bar height if it is non-zero,
        // else the status bar height, else a fixed 100. For example, with no navigation bar and a
        // 72 px status bar, healthCl3 gets a top padding of 72.
        if (getNavigationBarHeight() != 0) {
            viewBinding.healthCl3.setPadding(0, getNavigationBarHeight(), 0, 0)
        } else if (AppScreenMgr.getStatusBarHeight(this) != 0) {
            viewBinding.healthCl3.setPadding(0, AppScreenMgr.getStatusBarHeight(this), 0, 0)
        } else {
            viewBinding.healthCl3.setPadding(0, 100, 0, 0)
        }

        viewBinding.healthDataTv.setOnClickListener {
            WeeklyActivity.start(this);
        }
        viewBinding.healthReturnIv.setOnClickListener {
            finish()
        }


        // This text view is hidden or shown by queryUsers and leads to the screen for adding or
        // completing a device user.
        viewBinding.healthTv11.setOnClickListener {
            AddDeviceUserActivity.start(mContext)
        }

        // Neither request depends on the other, so they are started back to back and each fills
        // its own views.
        queryData()
        queryUsers()
    }

    /**
     * Requests the member list for the current user's uid. Only the first member is read; an empty
     * list returns early and leaves every view in its layout state.
     */
    private fun queryUsers() {
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .list(UserHelper.getUser().yxUser!!.uid)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object :
                BaseListObserver<DeviceUserModel>(this@MyHealthActivity, false) {
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    t.data?.let {
                        if (it.isEmpty()) return
                        //0:女 1：男
                        when (it[0].healthMenberInfo?.sex) {
                            1 -> {
                                viewBinding.healthSexIv.setImageResource(R.mipmap.my_health_man)
                            }
                            0 -> {
                                viewBinding.healthSexIv.setImageResource(R.mipmap.my_health_woman)
                            }
                        }

                        if (it[0].healthMenberInfo != null) {
                            viewBinding.healthHeightTv.text =
                                it[0].healthMenberInfo?.height.toString()
                            // Birthday separators are widened for display, so "1990-05-12" becomes
                            // "1990 | 05 | 12".
                            viewBinding.healthDayTv.text =
                                it[0].healthMenberInfo?.birthday?.replace("-", " | ")
                            viewBinding.healthWidthTv.text =
                                it[0].healthMenberInfo?.weight.toString()
                            // The two custom views are updated only when both height and weight
                            // are present. Height is passed with a fixed 250 and weight with a
                            // fixed 150 as the first argument.
                            if (it[0].healthMenberInfo?.height != null && it[0].healthMenberInfo?.weight != null) {
                                viewBinding.healthView.setProgress(
                                    250f,
                                    it[0].healthMenberInfo?.height!!.toFloat()
                                )
                                viewBinding.healthView1.setProgress(
                                    150f,
                                    it[0].healthMenberInfo!!.weight!!.toFloat()
                                )
                            }
                        }
                        // type 1 to 3 highlights one of three options by showing its icon and
                        // turning its label white. Any other value, including null, highlights
                        // none. Nothing here clears an earlier highlight, so each option starts
                        // from the layout's state.
                        when (it[0].healthMenberInfo?.type) {
                            1 -> {
                                viewBinding.healthTzglIv1.visibility = View.VISIBLE
                                viewBinding.healthTzglTv1.setTextColor(resources.getColor(R.color.white))
                            }
                            2 -> {
                                viewBinding.healthTzglIv2.visibility = View.VISIBLE
                                viewBinding.healthTzglTv2.setTextColor(resources.getColor(R.color.white))
                            }
                            3 -> {
                                viewBinding.healthTzglIv3.visibility = View.VISIBLE
                                viewBinding.healthTzglTv3.setTextColor(resources.getColor(R.color.white))
                            }
                        }
                        // Same highlighting for nowtype, which has four options (1 to 4).
                        when (it[0].healthMenberInfo?.nowtype) {
                            1 -> {
                                viewBinding.healthDqtxIv1.visibility = View.VISIBLE
                                viewBinding.healthDqtxTv1.setTextColor(resources.getColor(R.color.white))
                            }
                            2 -> {
                                viewBinding.healthDqtxIv2.visibility = View.VISIBLE
                                viewBinding.healthDqtxTv2.setTextColor(resources.getColor(R.color.white))
                            }
                            3 -> {
                                viewBinding.healthDqtxIv3.visibility = View.VISIBLE
                                viewBinding.healthDqtxTv3.setTextColor(resources.getColor(R.color.white))
                            }
                            4 -> {
                                viewBinding.healthDqtxIv4.visibility = View.VISIBLE
                                viewBinding.healthDqtxTv4.setTextColor(resources.getColor(R.color.white))
                            }
                        }

                        // The add-user prompt is shown when height or weight is missing. This
                        // method never hides it, so its default visibility comes from the layout.
                        if (it[0].healthMenberInfo?.height == null) {
                            viewBinding.healthTv11.visibility = View.VISIBLE
                        } else if (it[0].healthMenberInfo?.weight == null) {
                            viewBinding.healthTv11.visibility = View.VISIBLE
                        }

                    }


                }

                // Failures of this request only show a toast. The profile views keep whatever they
                // already hold.
                override fun onFailure(error: String) {
                    showToast(error)
                }

            })

    }


    companion object {

        /**
         * Launches this screen from any Context with no extras; all its data is loaded by
         * initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyHealthActivity::class.java))
        }
    }


    /**
     * Loads the aggregate exercise counts and writes them into the summary views and the per-sport
     * views.
     */
    private fun queryData() {
        RetrofitFactory.getInstence().create(UserService::class.java).healthCount()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<HealthCountModel>(mContext) {
                override fun onSuccess(t: BaseEntity<HealthCountModel>) {
                    viewBinding.run {
                        val data = t.data
                        // The headline calorie figure adds only dumbbell and skipping calories,
                        // treats null as 0 and rounds to two decimals. For example, 12.5 and 3.25
                        // show as "15.75".
                        healthKcalTv.text = String.format(
                            "%.2f",
                            (data.dumbbellCalorie ?: 0.0) + (data.skippingCalorie ?: 0.0)
                        )
                        // Total time adds dumbbell, skipping, grip-tool and running times,
                        // treating the three nullable ones as 0. For example, 60 + 120 + 0 + 30
                        // passes 210 to stringForTime1 for formatting.
                        healthTimeTv.text = stringForTime1(
                            (data.dumbbellTime ?: 0) +
                                    (data.skippingTime ?: 0) +
                                    (data.gripToolsTime ?: 0)
                                    + data.runningTime
                        )

                        // Per-sport fields fall back to 0 when null. Calorie values are written
                        // unformatted, unlike the two-decimal total above.
                        healthNumTv.text = "${data.skippingNum ?: 0}"
                        healthKcalTv1.text = "${data.skippingCalorie ?: 0}"
                        healthTimeTv1.text = "${stringForTime1(data.dumbbellTime ?: 0)}"
                        healthKcalTv2.text = "${data.dumbbellCalorie ?: 0}"
                        healthTimeTv2.text = "${stringForTime1(data.gripToolsTime ?: 0)}"
                        healthNumTv3.text = "${data.gripToolsNum}"
                        healthTimeTv3.text = "${stringForTime1(data.runningTime)}"
                        // Running distance is written only when running calories are present.
                        // Otherwise healthNumTv4 keeps its previous text.
                        if (data.runningCalorie != null) {
                            healthNumTv4.text = "${data.runningDistance}"
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    private fun gripQueryData() {
        startTime = DateUtil.getFirstDayOfMonth1(calendar.get(Calendar.YEAR) - 2, calendar.get(Calendar.MONTH) + 1)
        endTime = DateUtil.getLastDayOfMonth1(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)

        val uid = UserHelper.getUserSave().yxUser.uid
        RetrofitFactory.getInstence().create(GripService::class.java)
            .gripToolsReportReult(startTime, endTime, uid)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(mContext, false) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val bean = Gson().fromJson(t, GripShareBean::class.java)
                    if (bean.list.size == 0) return
                    viewBinding.run {
                        bean.list!!.forEach { dto ->
                            gripNum += dto.num
                            gripTime += dto.sportTime.toDouble()
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Starts page tracking under the same name that onPause ends, so the tracked span matches the
     * time the page is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的健康")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的健康")
    }
}
