/*
 * Lets the user pick a jump-rope goal for countdown mode or jump-count mode on a wheel, shows an
 * estimated calorie figure, and opens the jumping screen or the customize screen. The mode name
 * arrives as an intent extra and decides which wheel options and calorie factor apply. The wheel
 * listener keeps the shared `number` field in step with the selection, and the confirm button
 * passes that value on. Event observers send three device commands when a rope-end event arrives,
 * and store incoming rope data after skipping the first delivery. A private helper builds a
 * free-mode record, resets application-wide rope state and uploads the record.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipSettingBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.SaveRopeParam
import com.zenbeza.aiyou.retrofit.param.SaveSkipParam
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import com.zenbeza.aiyou.ui.health.bean.Skippingean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.YouthSkippingRope
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.EventBus

class SkipSettingActivity : BaseActivity<ActivitySkipSettingBinding>() {

    companion object {
        /**
         * The mode is passed as the enum's name string, and the click handlers turn it back into
         * the enum with valueOf.
         */
        fun start(context: Context, type: SkipModelTypeEnum) {
            val intent = Intent(context, SkipSettingActivity::class.java)
            intent.putExtra("type", type.name)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access, which happens in initData; a missing extra becomes an empty string,
     * which matches neither mode branch, so the wheel keeps no data or listener.
     */
    private val type by lazy {
        intent.getStringExtra("type") ?: ""
    }
    override var statusBarColor: Int = R.color.bg_black
    var freeChange = false

    override fun initData() {
        viewBinding.mIvBack.setOnClickListener { finish() }

        viewBinding.mTvTitle.text = getString(R.string.set_a_goal)

        if (type == SkipModelTypeEnum.COUNTDOWN.name) {
            viewBinding.mTvHint.text = getString(R.string.choose_a_duration)
            number = 300
            // In countdown mode `number` is in seconds and each second counts as 0.00036 × 500 =
            // 0.18 kcal, so the starting 300 seconds show 54.00.
            viewBinding.mTvExpect.text = getString(R.string.estimated_consumption) + " " + String.format("%.2f", number * (0.00036 * 500)) + " " + getString(R.string.kcal_unit)
            viewBinding.mWheelView.data = mutableListOf<String>("00:30", "01:00", "05:00", "15:00", "30:00", "60:00")
            viewBinding.mWheelView.onWheelChangedListener = object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {}

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}

                override fun onWheelLoopFinished(view: WheelView?) {}

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    val str = viewBinding.mWheelView.data!![position].toString()
                    val split = str.split(":")
                    // Turns "mm:ss" into seconds, so "05:00" gives 5 × 60 + 0 = 300 and "00:30"
                    // gives 30.
                    number = split[0].toInt() * 60 + split[1].toInt()
                    viewBinding.mTvExpect.text = getString(R.string.estimated_consumption) + " " + String.format("%.2f", number * (0.00036 * 500)) + " " + getString(R.string.kcal_unit)
                }
            }
            // Index 2 is "05:00", which matches the starting value of 300 set above.
            viewBinding.mWheelView.setDefaultPosition(2)
        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
            viewBinding.mTvHint.text = getString(R.string.choose_number_hops)
            number = 100
            // In count mode `number` is a jump count and each jump counts as 0.00036 × 300 = 0.108
            // kcal, so 100 jumps show 10.80.
            viewBinding.mTvExpect.text = getString(R.string.estimated_consumption) + " " + String.format("%.2f", number * (0.00036 * 300)) + " " + getString(R.string.kcal_unit)
            viewBinding.mWheelView.data = mutableListOf<String>("30", "50", "100", "200", "300", "400", "500")
            viewBinding.mWheelView.onWheelChangedListener = object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {}

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}

                override fun onWheelLoopFinished(view: WheelView?) {}

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    val str = viewBinding.mWheelView.data!![position].toString()
                    number = str.toInt()
                    viewBinding.mTvExpect.text = getString(R.string.estimated_consumption) + " " + String.format("%.2f", number * (0.00036 * 300)) + " " + getString(R.string.kcal_unit)
                }
            }
            // Index 2 is "100", which matches the starting count of 100.
            viewBinding.mWheelView.setDefaultPosition(2)
        }

        viewBinding.mTvConfirm.setOnClickListener {
            // Both buttons set the upLx flag and post the save event before they open the next
            // screen; only confirm passes the chosen `number`.
            MyApplication.getInstance().upLx = true
            EventUtils.get("SkipSettingActivitySave", String::class.java).post("")
            FreeJumpActivity.start(mContext, SkipModelTypeEnum.valueOf(type), number);
        }
        viewBinding.mTvCustomize.setOnClickListener {
            MyApplication.getInstance().upLx = true
            EventUtils.get("SkipSettingActivitySave", String::class.java).post("")
            CustomizeActivity.start(mContext, SkipModelTypeEnum.valueOf(type));
        }
        EventUtils.get(Configs.SKIPPINGROPEEND, String::class.java).observe(this,{
            // Each command runs on its own Handler with the same 20 ms delay, so they all run on
            // the posting thread's looper in the order they were posted: mode, jump, start.
            Handler().postDelayed({
                YouthSkippingRope.get().freeModeSend()
            },20)
            Handler().postDelayed({

                YouthSkippingRope.get().freeJump()
            },20)
            Handler().postDelayed({

                YouthSkippingRope.get().freeStart()
            },20)
        })
        EventUtils.get(Configs.YOUTHSKIPPINGDATA, Skippingean::class.java).observe(this,{
            // the first delivered value is skipped
            if (isFirst){
                isFirst = false
                return@observe
            }
            // The fields are copied into the existing object rather than replacing it, so any
            // holder of `youthSkippingean` sees the new values.
            youthSkippingean.num = it.num
            youthSkippingean.time = it.time
            youthSkippingean.kcal = it.kcal
        })
    }

    /**
     * Holds the most recent rope data from the observer above.
     */
    var youthSkippingean: Skippingean = Skippingean()
    override fun onResume() {
        super.onResume()
        // Set on every resume; nothing in this class resets it.
        freeChange = true;
    }
    override fun onPause() {
        super.onPause()

        if (youthSkippingean.num != null && youthSkippingean.num != null){
            youthSkippingean.num.toInt()
        }
    }
    /**
     * Property initializers run at construction, before initData registers the observer, so the
     * first delivery is always skipped.
     */
    var isFirst = true
    override fun onDestroy() {
        super.onDestroy()
        // Sends the jump command to the rope once more as the screen goes away.
        YouthSkippingRope.get().freeJump()
    }
    /**
     * Shared by the wheel listeners and the confirm handler; it holds seconds in countdown mode
     * and jumps in count mode.
     */
    var number = 0;
    private fun yourthSaveRope(num: Int,sportTime: Int,calorie: Double) {
        // A zero count or zero time stops here before any state is reset, and this also keeps the
        // speed division below from dividing by zero.
        if (num == 0 || sportTime == 0) {
            return
        }
        val speedKip = String.format("%.1f", num.toDouble() / sportTime.toDouble() * 60f)
        val kcal = String.format(java.util.Locale.US, "%.2f", calorie).toDouble()
        // Join time and start time come from two separate queryDate calls.
        val totalTime = DateUtil.queryDate()
        val sportStartTime = DateUtil.queryDate()
        val uid = UserHelper.getUserSave().yxUser.uid.toInt()
        val param = SaveSkipParam(
            sportJoinTime = totalTime,
            sportStartTime = sportStartTime,
            userId = uid,
            type = "自由模式",
            sportCalorie = kcal,
            sportNum = num,
            sportTime = sportTime,
            speedKip = speedKip
        )
        val skippingRopeDetail = MyApplication.getInstance().skippingRopeDetail
        val mParam = SaveRopeParam(skippingRopeDetail, param)
        // The shared rope state is reset before the request is sent, so it stays reset even when
        // the upload fails.
        MyApplication.getInstance().skippingean = Skippingean()
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        MyApplication.getInstance().tripWireNumberZero = -1
        MyApplication.getInstance().numss = "0"
        MyApplication.getInstance().youthConnect = false
        MyApplication.getInstance().haveData = false

        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveRope(mParam)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {

                override fun onFailure(errMsg: String) {
                    showToast(errMsg)
                }

                override fun onSuccess(data: String) {
                    // The detail list is cleared only after a successful save, and the
                    // "skip_update_data_success" tag tells listeners to refresh.
                    MyApplication.getInstance().skippingRopeDetail.clear()

                    EventBus.getDefault().post("", "skip_update_data_success")
                }
            })
    }
}
