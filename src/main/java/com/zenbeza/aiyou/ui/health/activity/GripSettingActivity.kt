/*
 * Lets the user pick a grip-trainer goal on a wheel, either a duration or a count, and opens
 * GripModeActivity with it; it also uploads the latest grip session whenever the page pauses. The
 * `start` method passes the mode as an enum name in the "type" extra. `initView` uses that name to
 * fill the wheel and keeps `number` in step with the wheel's selection. Grip data arrives through
 * the GRIPDATA event into `gripBean`. `onPause` then calls `gripToolsSave`, which posts that data
 * through Retrofit and resets the app-wide bean's num and time to "0".
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityGripSettingBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSaves
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import com.zenbeza.aiyou.ui.health.bean.GripBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

//握力器 - 设定目标页面
class GripSettingActivity : BaseActivity<ActivityGripSettingBinding>() {
    /**
     * Seconds in the duration mode or a count in the count mode; it starts at the default matching
     * wheel index 2 and goes to GripModeActivity as is.
     */
    var number = 0   //跳绳数或时间
    override var statusBarColor = R.color.bg_black
    /**
     * Empty when the extra is absent, in which case neither wheel branch in initView matches.
     */
    private val type by lazy { intent.getStringExtra("type") ?: "" }

    companion object {
        /**
         * The enum is passed by name, so every later check compares strings.
         */
        fun start(context: Context, type: GripModelTypeEnum) {
            val intent = Intent(context, GripSettingActivity::class.java)
            intent.putExtra("type", type.name)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced by each GRIPDATA event and read by gripToolsSave.
     */
    var gripBean = GripBean()
    override fun initData() {
        initView()
        MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x06))
    }

    private fun initView() {
        viewBinding.run {
            mIvBack.setOnClickListener { finish() }
            mTvTitle.text = getString(R.string.set_a_goal)

            // The string from start() is matched against SkipModelTypeEnum names here, but against
            // GripModelTypeEnum names in gripToolsSave and on confirm.
            if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                mTvHint.text = getString(R.string.choose_a_duration)
                // 5 * 60 = 300 seconds, the same as "05:00", which sits at index 2 and is chosen
                // by setDefaultPosition(2) below.
                number = 5 * 60
                val list = mutableListOf<Any>("00:30", "01:00", "05:00", "15:00", "30:00", "60:00")
                mWheelView.data = list
                mWheelView.onWheelChangedListener = object : OnWheelChangedListener {
                    override fun onWheelScrolled(view: WheelView?, offset: Int) {
                    }

                    override fun onWheelSelected(view: WheelView?, position: Int) {
                        val item = mWheelView.getData()[position].toString()
                        val time = item.split(":")
                        // Converts "mm:ss" to seconds: "05:00" gives 5*60+0 = 300, and "00:30"
                        // gives 0*60+30 = 30.
                        number = time[0].toInt() * 60 + time[1].toInt()
                    }

                    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                    }

                    override fun onWheelLoopFinished(view: WheelView?) {
                    }

                }
                mWheelView.setDefaultPosition(2)
            } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                mTvHint.text = getString(R.string.choose_number_hops)
                // Matches "100", which is at index 2 of the list below and is selected by
                // setDefaultPosition(2).
                number = 100
                val list = mutableListOf<Any>("30", "50", "100", "200", "300", "400", "500")
                mWheelView.data = list
                mWheelView.onWheelChangedListener = object : OnWheelChangedListener {
                    override fun onWheelScrolled(view: WheelView?, offset: Int) {
                    }

                    override fun onWheelSelected(view: WheelView?, position: Int) {
                        number = mWheelView.getData()[position].toString().toInt()
                    }

                    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                    }

                    override fun onWheelLoopFinished(view: WheelView?) {
                    }
                }
                mWheelView.setDefaultPosition(2)
            }

            // Sends the current number, which is the default above if the wheel was never moved.
            mTvConfirm.setOnClickListener { v: View ->
                GripModeActivity.start(mContext, GripModelTypeEnum.valueOf(type), number)
            }
            // Before CustomizeActivity starts, this sets setUpLx(true), posts an empty string on
            // the "SkipSettingActivitySave" channel and flags CustomizeActivity for grip use.
            mTvCustomize.setOnClickListener { v: View? ->
                MyApplication.instance.setUpLx(true)
                EventUtils.get("SkipSettingActivitySave", String::class.java)
                    .post("")

                CustomizeActivity.setIsGrip(true)
                CustomizeActivity.start(mContext, SkipModelTypeEnum.valueOf(type))
            }

            // Registered with this activity as owner, and each event replaces gripBean with the
            // newest data.
            EventUtils.get(Configs.GRIPDATA, GripBean::class.java).observe(this@GripSettingActivity) {
                gripBean = it
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, including when leaving for GripModeActivity or CustomizeActivity,
        // so an upload can happen on each navigation away.
        gripToolsSave()
    }

    fun gripToolsSave() {
        // Nothing happens at all when num is null; otherwise the work below splits on whether the
        // grip device is connected.
        if (gripBean != null && gripBean.num != null) {
            if (MyApplication.instance.isGripBleConnected) {
                MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x06))
                // This flag is raised together with the two-byte command so that other code
                // reading send0306 can tell it was sent.
                MyApplication.instance.send0306 = true

                var skipModel = ""
                var avgFrequency: String = ""
                var skipFrequency = "2"
                // Countdown sends frequency code 2 and reciprocal sends 3. With any other type,
                // avgFrequency stays "" and the check below returns before any request.
                if (type == GripModelTypeEnum.COUNTDOWN.name) {
                    skipModel = getString(R.string.timekeeping_modes)
                    avgFrequency = gripBean.num!!
                    skipFrequency = "2"
                } else if (type == GripModelTypeEnum.RECIPROCAL.name) {
                    skipModel = getString(R.string.count_modes)
                    avgFrequency = gripBean.num.toString()
                    skipFrequency = "3"
                }

                // Skips the upload when there is no count or the count is zero.
                if (avgFrequency == "" || avgFrequency.toInt()==0) {
                    return
                }

                val uid = UserHelper.getUserSave().yxUser.uid.toInt()
                val skipNumber: String = "1"
                val time = gripBean.time.toString()
                val pace = gripBean.pace
                val gripToolsBatchSaves = GripToolsBatchSaves(
                    uid,
                    skipModel,
                    avgFrequency,
                    skipNumber.toInt(),
                    pace,
                    time,
                    skipFrequency.toInt()
                )

                val gripService = RetrofitFactory.getInstence().create(GripService::class.java)
                val observable = gripService.gripToolsSave(gripToolsBatchSaves)
                    .compose(Transformer.setThread())

                // Disposes the request when the activity is destroyed, so onSuccess and onFailure
                // never run on a destroyed activity.
                observable.bindUntilEvent(this, ActivityEvent.DESTROY)
                    .subscribe(object : BaseSaveObserver(this) {
                        override fun onSuccess() {
                            EventUtils.get(Configs.GRIPDATACHANGE, String::class.java)
                                .post("")

                            // Resets only after a successful save; a failure leaves the values and
                            // just shows the message.
                            MyApplication.instance.gripBean.num = "0"
                            MyApplication.instance.gripBean.time = "0"
                        }

                        override fun onFailure(message: String) {
                            showToast(message)
                        }
                    })
            } else {
                // While disconnected, nothing is uploaded and the shared values are cleared.
                MyApplication.instance.gripBean.num = "0"
                MyApplication.instance.gripBean.time = "0"
            }
        }
    }
}
