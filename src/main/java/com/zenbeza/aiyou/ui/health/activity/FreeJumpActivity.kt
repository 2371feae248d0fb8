/*
 * Runs a jump-rope session screen over Bluetooth in three modes, free jump, countdown and
 * reciprocal, chosen by the "type" extra, with "number" as the countdown length in seconds or the
 * target jump count. When the stored SKIPTYPE equals Configs.YOUTHSKIP, commands go through
 * YouthSkippingRope and readings arrive as Skippingean objects on the YOUTHSKIPPINGDATA channel;
 * otherwise commands go through MyApplication.sendCmd and readings arrive in skipDataNotify. The
 * status field (START, PAUSE, END) is the state machine shared by the start button, the device
 * callbacks and setType, and the start button image is kept in step with it. Finished sessions are
 * uploaded by saveRope, saveRope1 or yourthSaveRope, and offline records held in MyApplication
 * (isFriestNum, isFriestTime) are sent by saveBatchs. The flags isEnd, isPointEnd,
 * isHistoricalData and isUploaded decide whether pausing, ending or leaving triggers another
 * upload and when the screen closes.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer

import com.clj.fastble.BleManager
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityFreeJumpBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.evenbus.SkipDataItemModel
import com.zenbeza.aiyou.retrofit.param.BatchSkippingRopes
import com.zenbeza.aiyou.retrofit.param.BatchSkippingRopess
import com.zenbeza.aiyou.retrofit.param.SaveRopeParam
import com.zenbeza.aiyou.retrofit.param.SaveSkipParam
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import com.zenbeza.aiyou.retrofit.param.SkipStatusEnum
import com.zenbeza.aiyou.ui.health.bean.Skippingean
import com.zenbeza.aiyou.util.AudioPlayerUtil
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DataArray
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.SaveUtils
import com.zenbeza.aiyou.util.YouthSkippingRope
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

import io.reactivex.disposables.Disposable

import java.io.IOException

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class FreeJumpActivity : BaseActivity<ActivityFreeJumpBinding>(true) {

    //发送倒计时指令时所需值
    private val number: Int by lazy { intent.getIntExtra("number", 0) }

    //跳绳类型
    val type: String by lazy { intent.getStringExtra("type") ?: "" }
    override var statusBarColor: Int = R.color.bg_black
    /**
     * num, calorie and sportTime are the running count, calories and elapsed seconds for the
     * non-youth device, filled by skipDataNotify or copied from MyApplication, and zeroed after a
     * successful saveRope or saveRope1.
     */
    var num =  0
    var calorie =  0.0
    var sportTime =  0
    /**
     * Stays true until the first count notification or the first connected status; while true, a
     * type 1 notification does not call finishSkip and reconnects or batch events do not re-run
     * setType.
     */
    var isFriest = true
    /**
     * Set when the user ends the session so that the pending upload's callback closes the screen;
     * saveRope clears it, and onPause skips saving a free jump while it is set.
     */
    var isEnd = false
    /**
     * Set just before opening the history screen so that the onPause that follows returns early
     * and uploads nothing.
     */
    var isHistoricalData = false
    /**
     * True after a disconnect; in free jump mode onPause skips saveRope while it is set.
     */
    var isBluetooth = false
    /**
     * Set by writeData so that the next onPause does not send its own stop command again; onPause
     * resets it.
     */
    var isSend = false
    var countHops = false
    /**
     * Starts at END; the start button reads it to pick between pause, continue and a fresh start.
     */
    private var status: SkipStatusEnum = SkipStatusEnum.END

    /**
     * Set when a youth countdown or reciprocal target is reached; the YOUTHUPDATA observer then
     * leaves the finished mTvNumber text alone and clears the flag.
     */
    var isUploaded = false
    /**
     * Sent with every upload; initData sets it to 1 when MMKV holds "true" for ISSIGNEVENT and to
     * 0 for any other stored value.
     */
    var uploadContest = 0
    /**
     * Lets the YOUTHSKIPPINGDATA observer drop the first value it receives, so the session starts
     * from that observer's second delivery.
     */
    var isFirst = true
    /**
     * Latest youth reading as strings; every save path checks that num is non-zero, and the counts
     * are reset to "0" after a save or a mode send so the same reading is not uploaded twice.
     */
    var youthSkippingean = Skippingean()
    /**
     * Offline records waiting for saveBatchs; the success callback empties it.
     */
    var batchSkippingRopes: MutableList<BatchSkippingRopess> = ArrayList<BatchSkippingRopess>()
    /**
     * Marks that the youth reading has already been saved by an end or pause, so onPause and the
     * YOUTHUPDATA observer skip a second save; onResume and a reconnect clear it.
     */
    var isPointEnd = false
    /**
     * Becomes 1 only when a countdown of exactly 60 seconds is set up, and is passed in every
     * SaveRopeParam.
     */
    var oneMinute = 0//用于判断倒计时时间

    /**
     * Window used by isFastClick: a call counts as a new click only when at least 2000 ms have
     * passed since the previous call.
     */
    var MIN_CLICK_DELAY_TIME = 2000
    var lastClickTime: Long = 0
    /**
     * Holds up to three jumps-per-minute samples; when a fourth reading arrives and the list has
     * three, a cue plays if they rise strictly and the last exceeds the first by more than 60 (for
     * example 100, 130, 170), and the list is cleared.
     */
    var pace: MutableList<Double> = ArrayList<Double>()
    /**
     * Makes the reciprocal 80 percent cue play only once; it is reset when the count returns to 1.
     */
    var isPlay80 = false

    /**
     * When the Bluetooth request returns RESULT_OK, the app reconnects to DeviceHelper.mac if the
     * adapter is on and that device is not connected; any other result shows a toast and closes
     * the screen.
     */
    private val bleRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (BleManager.getInstance().isBlueEnable && !BleManager.getInstance().isConnected(
                        DeviceHelper.mac)
                ) {
                    MyApplication.getInstance().macConnect()
                }
            } else {
                showToast(getString(R.string.please_allow_bluetooth))
                finish()
            }
        }

    companion object {
        /**
         * Passes the mode as the enum name, which the type property reads back, together with the
         * countdown length or jump target.
         */
        fun start(context: Context, type: SkipModelTypeEnum, number: Int? = null) {
            val intent = Intent(context, FreeJumpActivity::class.java)
            intent.putExtra("type", type.name)
            intent.putExtra("number", number)
            context.startActivity(intent)
        }
    }

    /**
     * Makes the countdown 80 percent cue play only once per run; it is cleared when elapsed time
     * is back at 1 second.
     */
    var isPlayTime = false

    /**
     * Wires the buttons, clears the shared counters, uploads any pending offline record, and
     * registers the event observers that carry device data, reconnect updates and upload requests
     * into this screen.
     */
    override fun initData() {
        if (MMKVUtils.get(Configs.ISSIGNEVENT) != null) {
            uploadContest = if (MMKVUtils.get(Configs.ISSIGNEVENT) == "true") {
                1
            } else {
                0
            }
        }
        // The shared counters are cleared first because setType, in non-youth free jump mode,
        // copies MyApplication.num, sportTime and calorie onto the screen.
        MyApplication.getInstance().num = 0
        MyApplication.getInstance().calorie = 0.toDouble()
        MyApplication.getInstance().sportTime = 0
        // Location permission is requested; only when it is granted, and the adapter is on with
        // DeviceHelper.mac not yet connected, does the app start a connection.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted: Boolean ->
                if (granted) {
                    if (BleManager.getInstance().isBlueEnable && !BleManager.getInstance()
                            .isConnected(DeviceHelper.mac)
                    ) {
                        MyApplication.getInstance().macConnect()
                    }
                } else {
                    showToast(getString(R.string.permission_not_granted))
                }
            }
        // The two views share one animation instance, so a single start() drives both.
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_small)
        viewBinding.mClNoConnect.mIv1.animation = animation
        viewBinding.mClNoConnect.mIv2.animation = animation
        animation.start()
        if (!AppSysMgr.getLanguage().contains("")) {
            viewBinding.mIvEnd.setImageResource(R.mipmap.ic_btn_end_en)
        }
        // The flag is set before the history screen opens so that the onPause it triggers does not
        // upload or stop the session.
        viewBinding.mTvHistoricalData.setOnClickListener {
            isHistoricalData = true
            SkipHistoricalDataActivity.start(mContext, SkipModelTypeEnum.valueOf(type))
        }
        //清屏并更改状态为结束
        setType()
        viewBinding.mIvBack.setOnClickListener { exitActivity() }
        viewBinding.mLlBleStatus.setBackgroundResource(R.drawable.edit_shape)
        // Brings the connection layout and flags in line with the current state before any status
        // event arrives.
        bleStatusChange(MyApplication.getInstance().isBleConnected)
        /**
         * 点击开始时间
         */
        viewBinding.mIvStart.setOnClickListener {
            // Every start, pause or continue press requires a connection; without one it only
            // shows a toast.
            if (!MyApplication.getInstance().isBleConnected) {
                showToast(getString(R.string.not_connected_jump_rope))
                return@setOnClickListener
            }
            // Youth device branch: START pauses, PAUSE continues or restarts a finished run, END
            // starts a new run in the current mode; status changes before any delayed command
            // runs.
            if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                when (status) {
                    SkipStatusEnum.START -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                        }
                        //暂停跳绳
                        YouthSkippingRope.get().freePause()
                        status = SkipStatusEnum.PAUSE
                    }
                    SkipStatusEnum.PAUSE -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        //开始跳绳
                        if (type == SkipModelTypeEnum.FREEJUMP.name) {
                            YouthSkippingRope.get().freeContinue()
                        } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                            // In countdown mode the text "00:00" means the last run finished, so
                            // the device is reset with freeModeSend, then timingJump and freeStart
                            // are sent; otherwise it simply continues.
                            val s = viewBinding.mTvNumber.text.toString()
                            if (s == "00:00") {
                                YouthSkippingRope.get().freeModeSend()
                                // Both runnables use the same 20 ms delay; messages due at the
                                // same time run in the order they were posted, so timingJump
                                // reaches the device before freeStart.
                                Handler().postDelayed({ YouthSkippingRope.get().timingJump(number) },
                                    20)
                                Handler().postDelayed({ YouthSkippingRope.get().freeStart() }, 20)
                            } else {
                                YouthSkippingRope.get().freeContinue()
                            }
                        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                            val s = viewBinding.mTvNumber.text.toString()
                            // In reciprocal mode the text "0" means no jumps are left from the
                            // last target, so the run is re-armed the same way as a finished
                            // countdown.
                            if (s == "0") {
                                YouthSkippingRope.get().freeModeSend()
                                Handler().postDelayed({
                                    YouthSkippingRope.get().countHops(number)
                                }, 20)
                                Handler().postDelayed({ YouthSkippingRope.get().freeStart() }, 20)
                            } else {
                                YouthSkippingRope.get().freeContinue()
                            }
                        }
                        status = SkipStatusEnum.START
                    }
                    SkipStatusEnum.END -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        // From END, status becomes START at once while the mode command goes out
                        // 20 ms later.
                        status = SkipStatusEnum.START
                        if (type == SkipModelTypeEnum.FREEJUMP.name) {
                            Handler().postDelayed({ YouthSkippingRope.get().freeJump() }, 20)
                        } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                            Handler().postDelayed({ YouthSkippingRope.get().timingJump(number) },
                                20)
                        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                            Handler().postDelayed({ YouthSkippingRope.get().countHops(number) }, 20)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // Non-youth branch: the same three transitions, but commands go through
                // MyApplication.sendCmd, and a fresh countdown or reciprocal run uses sendHex or
                // sendNumber to carry number to the device.
                when (status) {
                    SkipStatusEnum.START -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                        }
                        //暂停跳绳
                        MyApplication.getInstance().sendCmd(byteArrayOf())
                        status = SkipStatusEnum.PAUSE
                    }
                    SkipStatusEnum.PAUSE -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        //开始跳绳
                        MyApplication.getInstance().sendCmd(byteArrayOf())
                        status = SkipStatusEnum.START
                    }
                    SkipStatusEnum.END -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                        if (type == SkipModelTypeEnum.FREEJUMP.name) {
                            MyApplication.getInstance().sendCmd(byteArrayOf())
                        } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                            sendHex()
                        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                            sendNumber()
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * 结束计时并将数据更新至服务端
         */
        viewBinding.mIvEnd.setOnClickListener(View.OnClickListener {
            // Ending always puts the button back to its start image, whichever device is in use.
            status = SkipStatusEnum.END
            if (!AppSysMgr.getLanguage().contains("")) {
                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
            } else {
                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
            }
            if (MMKVUtils.getBoolean(Configs.ISOPENYY) && type == SkipModelTypeEnum.FREEJUMP.name) {
                AudioPlayerUtil.getInstance().free(assets.openFd(""))
            }
            // Youth branch: isPointEnd stops onPause from saving the same reading again, and
            // SKIPPINGROPEEND is posted whether or not there was anything to save.
            if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                // 也得发送结束指令
                isPointEnd = true
                if (youthSkippingean != null && youthSkippingean.num != null && youthSkippingean.num.toInt() != 0) {
                    // The save finishes the screen when it ends, so leaving does not dispose it.
                    isEnd = youthSkippingean.time.toInt() != 0
                    yourthSaveRope(youthSkippingean.kcal.toDouble(),
                        youthSkippingean.num.toInt(),
                        youthSkippingean.time.toInt())
                }
                MyApplication.getInstance().isHaveData = true
                EventUtils.get<String>(Configs.SKIPPINGROPEEND, String::class.java).post("")
                // When a save was started with non-zero time, its onSuccess or onFailure calls
                // finish because isEnd is true; otherwise nothing will close the screen, so it
                // closes here.
                if (!isEnd) finish()
                return@OnClickListener
            }
            // Non-youth branch: saveRope1 uploads and finishes on success, and writeData finishes
            // after 100 ms only when num is already 0. With num 0 the screen closes through
            // writeData; with num 45 it closes only when the upload succeeds.
            isEnd = true
            saveRope1()
            viewBinding.mTvTime.text = "00:00"
            viewBinding.mTvKcal.text = "0"
            viewBinding.mTvNumber.text = "0"
            writeData()
            EventBus.getDefault().post("", "skip_update_data_success")
        })

        /**
         * 接收上传数据的eventbus
         */
        EventUtils.get<String>(Configs.UPLOADJUMPDATA,
            String::class.java).observe(this@FreeJumpActivity, Observer {
            // An upload request from elsewhere: the youth device saves its latest reading, while
            // the non-youth device saves through saveRope only if a session is not already at END,
            // so repeated requests do not upload twice.
            if (!TextUtils.isEmpty(
                    MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE)
                        ?.toString() == Configs.YOUTHSKIP) {
                isPointEnd = true
                if (youthSkippingean.num != null && youthSkippingean.num.toInt() != 0) {
                    yourthSaveRope(youthSkippingean.kcal.toDouble(),
                        youthSkippingean.num.toInt(),
                        youthSkippingean.time.toInt())
                }
                MyApplication.getInstance().isHaveData = true
                EventUtils.get<String>(Configs.SKIPPINGROPEEND, String::class.java).post("")
            } else {
                if (status != SkipStatusEnum.END) {
                    status = SkipStatusEnum.END
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                    } else {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                    }
                    saveRope()
                }
            }
        })


        // Offline data event. In free jump mode a stored offline record is shown and its calories
        // are worked out; with none, the screen is reset 100 ms later unless this is before the
        // first reading. Other modes upload the records as a batch and then reset.
        EventUtils.get<String>("saveBatchs",
            String::class.java).observe(this@FreeJumpActivity, Observer {

            if (type == SkipModelTypeEnum.FREEJUMP.name) {
                if (MyApplication.getInstance().isFriestNum != 0) {
                    num = MyApplication.getInstance().isFriestNum
                    sportTime = MyApplication.getInstance().isFriestTime
                    viewBinding.mTvNumber.text = num.toString()
                    viewBinding.mTvTime.text = sportTime.toString()
                    // The rate passed to getKmMax1 is num * 0.1 / sportTime * 60 * 10 truncated to
                    // Int; for 120 jumps in 60 s that is 120 * 0.1 / 60 * 60 * 10 = 120.
                    calorie =
                        ByteUtil.getKmMax1((num * 0.1 / sportTime * 60 * 10).toInt(), SaveUtils.getWeight(),
                            MyApplication.getInstance().isFriestTime)
                    viewBinding.mTvKcal.text = calorie.toString()
                    isBluetooth = false
                    isFriest = false
                } else {
                    if (!isFriest) {
                        Handler().postDelayed({
                            setType()
                        }, 100)
                    }
                    isBluetooth = false
                }


            } else {


                // With no offline count, MyApplication's own batch list is uploaded when isUpLx is
                // set; the local list is then uploaded as well by the call after this block.
                if (MyApplication.getInstance().isFriestNum == 0) {
                    if (MyApplication.getInstance().isUpLx) {
                        saveBatchs(MyApplication.getInstance().batchSkippingRopes)
                    }

                } else {
                    var speed =
                        (MyApplication.getInstance().isFriestNum * 0.1 / MyApplication.getInstance().isFriestTime)
                    val speeds = String.format("", num * 1.0 / sportTime * 60) //速度
                    var kcal =
                        ByteUtil.getKmMax1((speed * 60 * 10).toInt(), SaveUtils.getWeight(),
                            MyApplication.getInstance().isFriestTime)
                    val startTimes = DateUtil.queryDate()
                    val finishTimes = DateUtil.queryDate()
                    val userSkipParam = SaveSkipParam(
                        startTimes, finishTimes, kcal, UserHelper.getUserSave().getYxUser().getUid(),
                        SkipModelTypeEnum.OFFLINE.type,
                        MyApplication.getInstance().isFriestNum,
                        MyApplication.getInstance().isFriestTime,
                        speeds)

                    // A record with zero time is never queued, and the observer returns before any
                    // upload or reset.
                    if (MyApplication.getInstance().isFriestNum == 0 || MyApplication.getInstance().isFriestTime == 0) {
                        return@Observer
                    } else {
                        batchSkippingRopes.add(BatchSkippingRopess(ArrayList<String>(), userSkipParam))
                    }

                }
                saveBatchs(batchSkippingRopes)
                // setType runs 100 ms after the batch request so its reset commands are posted
                // after the upload starts.
                Handler().postDelayed({
                    setType()
                }, 100)
            }


        })

        // 有离线跳绳数据时先补传
        if (MyApplication.getInstance().isFriestNum != 0) {
            // Same speed rule as the batch observer: 90 offline jumps in 45 s give 90 * 0.1 / 45 =
            // 0.2, and 0.2 * 60 * 10 = 120 is passed to getKmMax1.
            val speed =
                (MyApplication.getInstance().isFriestNum * 0.1 / MyApplication.getInstance().isFriestTime)
            val kcal =
                ByteUtil.getKmMax1((speed * 60 * 10).toInt(), SaveUtils.getWeight(),
                    MyApplication.getInstance().isFriestTime)
            val speeds = String.format("", num * 1.0 / sportTime * 60) //速度
            val startTimes = DateUtil.queryDate()
            val finishTimes = DateUtil.queryDate()
            val userSkipParam = SaveSkipParam(
                startTimes, finishTimes, kcal, UserHelper.getUserSave().getYxUser().getUid(),
                SkipModelTypeEnum.OFFLINE.type,
                MyApplication.getInstance().isFriestNum,
                MyApplication.getInstance().isFriestTime,
                speeds)
            // The record is queued and sent at once; saveBatchs clears the queue and the offline
            // counters only on success.
            batchSkippingRopes.add(BatchSkippingRopess(ArrayList<String>(), userSkipParam))
            saveBatchs(batchSkippingRopes)
        }


        /**
         * 接收跳绳数据的eventbus
         */
        EventUtils.get<Skippingean>(Configs.YOUTHSKIPPINGDATA,
            Skippingean::class.java).observe(this@FreeJumpActivity, Observer {
            // The first delivery is dropped, so only readings that arrive after registration drive
            // the screen.
            if (isFirst) {
                isFirst = false
                return@Observer
            }
            // Stored before any mode check so that end, pause and reconnect handlers always save
            // the most recent reading.
            youthSkippingean.num = it.num
            youthSkippingean.time = it.time
            youthSkippingean.kcal = it.kcal
            // Any positive count means the rope is moving, so status is forced to START; in
            // countdown mode this happens only when the count differs from the count already shown
            // in mTvTime.
            if (it.num.toInt() > 0) {
                if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                    if (it.num != viewBinding.mTvTime.text.toString()) {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                    }
                } else if (type == SkipModelTypeEnum.FREEJUMP.name) { //自由跳

                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                    } else {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                    }
                    status = SkipStatusEnum.START
                } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                    } else {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                    }
                    status = SkipStatusEnum.START
                }
            }
            if (type == SkipModelTypeEnum.FREEJUMP.name) { //自由跳

                viewBinding.mTvNumber.text = it.num
                viewBinding.mTvKcal.text = it.kcal
                viewBinding.mTvTime.text = DateUtil.stringForTime(it.time.toInt())

                // A count of 1 marks a new run, so pace samples from the previous run are
                // discarded.
                if (it.num.toInt() == 1) {
                    pace.clear()
                }
                // Voice cues play at fixed jump counts (50 to 1000) and at elapsed-time marks from
                // 300 to 3600 seconds, only while the ISOPENYY setting is on.
                if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                    when (Integer.parseInt(it.num)) {
                        50 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        100 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        200 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        500 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        800 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        1000 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        else -> {
                        }
                    }
                    when (Integer.parseInt(it.time)) {
                        300 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        600 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        900 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        1800 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        2700 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        3600 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        else -> {
                        }
                    }
                    if (pace.size == 3) {
                        if (pace[2] > pace[1]
                            && pace[1] > pace[0]
                            && pace[2] - pace[0] > 60) {
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                        pace.clear()
                    } else {
                        // Sample is jumps per minute: 90 jumps after 45 s gives 90 / 45 * 60 =
                        // 120.
                        pace.add((it.num.toInt() * 1.0) / it.time.toInt() * 60)
                    }
                }
            } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {

                // In countdown mode mTvNumber shows time left and mTvTime shows the count; with
                // number 120 and 30 s elapsed it shows stringForTime(90).
                viewBinding.mTvNumber.text = DateUtil.stringForTime(number - it.time.toInt())
                viewBinding.mTvKcal.text = it.kcal //z倒计时
                viewBinding.mTvTime.text = it.num
                if (it.time.toInt() == 1) {
                    if (isPlayTime) {
                        isPlayTime = false
                    }
                    pace.clear()
                }
                if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                    // Only countdowns longer than 60 s get this cue; with number 300 it first
                    // fires at 241 s (241 / 300 is about 0.803), and isPlayTime keeps it from
                    // repeating.
                    if (number > 60 && (it.time.toInt() * 1.0) / number > 0.8) {
                        if (!isPlayTime) {
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                        isPlayTime = true
                    }
                    if (it.time.toInt() == 120) {
                        AudioPlayerUtil.getInstance().free(assets.openFd(""))
                    }
                    // With 6 seconds left, free1 is called five times in a row.
                    when (number - it.time.toInt()) {
                        6 -> for (i in 0 until 5) {
                            AudioPlayerUtil.getInstance().free1(assets.openFd(""))
                        }

                        else -> {
                        }
                    }


                    /*小于60s的时候,给出相应提示*/
                    if (number > 60) {
                        if (number - sportTime == 60) { //剩余倒计时时间为60s时
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                    }
                    if (pace.size == 3) {
                        if (pace[2] > pace[1]
                            && pace[1] > pace[0]
                            && pace[2] - pace[0] > 60) {
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                        pace.clear()
                    } else {
                        pace.add((it.num.toInt() * 1.0) / it.time.toInt() * 60)
                    }
                }
                // When elapsed time equals number the run is finished: isUploaded keeps the
                // "00:00" display through the next YOUTHUPDATA event, and the reading just stored
                // is saved.
                if (it.time.toInt() == number) { //倒计时结束

                    if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                        AudioPlayerUtil.getInstance().free(assets.openFd(""))
                    }

                    viewBinding.mTvNumber.text = "00:00"
                    isUploaded = true
                    yourthSaveRope(youthSkippingean.kcal.toDouble(),
                        youthSkippingean.num.toInt(),
                        youthSkippingean.time.toInt())
                }
            } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                // Remaining jumps = target - count; with number 100 and 30 jumps it shows "70",
                // while mTvTime shows the count itself.
                viewBinding.mTvNumber.text = (number - it.num.toInt()).toString()
                viewBinding.mTvKcal.text = it.kcal
                viewBinding.mTvTime.text = it.num
                if (it.num.toInt() == 1) {
                    pace.clear()
                    if (isPlay80) {
                        isPlay80 = false
                    }
                }
                if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                    when (it.num.toInt()) {
                        50 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        100 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        200 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        500 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        800 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        1000 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        else -> {
                        }
                    }
                    // A cue plays when exactly 20 jumps are left.
                    if (number - it.num.toInt() == 20) {
                        AudioPlayerUtil.getInstance().free(assets.openFd(""))
                    }
                    if (pace.size == 3) {
                        if (pace[2] > pace[1]
                            && pace[1] > pace[0]
                            && pace[2] - pace[0] > 60) {
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                        pace.clear()
                    } else {
                        pace.add((it.num.toInt() * 1.0) / it.time.toInt() * 60)
                    }
                }
                // Reaching the target saves the run and marks it as uploaded, the same way a
                // finished countdown does.
                if (it.num.toInt() == number)                 {
                    if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                        AudioPlayerUtil.getInstance().free(assets.openFd(""))
                    }
                    viewBinding.mTvNumber.text = "0"
                    isUploaded = true
                    yourthSaveRope(youthSkippingean.kcal.toDouble(),
                        youthSkippingean.num.toInt(),
                        youthSkippingean.time.toInt())
                }
            }
        })

        /**
         * 接收接收数据的eventbus
         */
        EventUtils.get<String>(Configs.YOUTHUPDATA, String::class.java).observe(
            this@FreeJumpActivity, Observer {
                //重新连接时更新数据
                if (youthSkippingean.num != null && youthSkippingean.num.toInt() != 0) {
                    // isUpData00 in MyApplication is consumed here so that one reconnect causes at
                    // most one save, and the save is skipped when an end or pause has already
                    // saved this reading.
                    if (MyApplication.getInstance().isUpData00) {
                        MyApplication.getInstance().isUpData00 = false
                        if (!isPointEnd) {
                            yourthSaveRope(youthSkippingean.kcal.toDouble(),
                                youthSkippingean.num.toInt(),
                                youthSkippingean.time.toInt())
                        }
                    }
                }
                // A finished run keeps its "00:00" or "0" in mTvNumber; otherwise mTvNumber goes
                // back to the full target or duration.
                if (isUploaded) {
                    if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                        viewBinding.mTvTime.text = "0"
                        viewBinding.mTvKcal.text = "0.00"
                    } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                        viewBinding.mTvTime.text = "0"
                        viewBinding.mTvKcal.text = "0.00"
                    }
                    isUploaded = false
                } else {
                    if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                        viewBinding.mTvTime.text = "0"
                        viewBinding.mTvKcal.text = "0.00"
                        viewBinding.mTvNumber.text = number.toString()
                    } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                        viewBinding.mTvTime.text = "0"
                        viewBinding.mTvKcal.text = "0.00"
                        viewBinding.mTvNumber.text = DateUtil.stringForTime(number)
                    }
                }
            })
        /**
         * 接收倒计时再接着跳时的eventbus,并发送指令
         */
        EventUtils.get<String>(Configs.YOUCANSEND, String::class.java).observe(this, Observer {
            // Before the first reading or connect nothing is sent; afterwards the mode command and
            // freeStart both go out after 100 ms, in that posting order.
            if (!isFriest) {
                status = SkipStatusEnum.START
                //自由跳绳再继续跳
                if (type == SkipModelTypeEnum.FREEJUMP.name) {
                    Handler().postDelayed({ YouthSkippingRope.get().freeJump() }, 100)
                } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                    Handler().postDelayed({
                        YouthSkippingRope.get().timingJump(
                            number)
                    }, 100)
                } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                    Handler().postDelayed({ YouthSkippingRope.get().countHops(number) }, 100)
                }
                Handler().postDelayed({ YouthSkippingRope.get().freeStart() }, 100)
            }
        })

        EventUtils.get<String>(Configs.FREEMODESEND, String::class.java).observe(this, Observer {
            // Once the device has been switched back to free mode, the stored reading is cleared
            // so later end or pause handlers have nothing to save.
            youthSkippingean.num = "0"
            youthSkippingean.time = "0"
        })
    }


    /**
     * Wraps the records with uploadContest and binds the request to DESTROY; on success the local
     * queue and MyApplication's offline counters are cleared, while errors are ignored and the
     * records stay queued.
     */
    private fun saveBatchs(batchSkippingRopes: List<BatchSkippingRopess>) {
        var observable = RetrofitFactory.getInstence().create(SkipService::class.java).saveBatchs(
            BatchSkippingRopes(batchSkippingRopes, uploadContest)
        ).compose(Transformer.setThread())

        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object : io.reactivex.Observer<Any> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Any) {
                //上传成功后清空待上传的离线记录
                this@FreeJumpActivity.batchSkippingRopes.clear()
                MyApplication.getInstance().isFriestNum = 0
                MyApplication.getInstance().isFriestTime = 0
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }


    /**
     * 发送定时跳绳指令
     */
    fun sendHex() {
        // The frame is the byte 0x14 followed by the two bytes ByteUtil.int2BytesHigh makes from
        // number; it is sent when a non-youth COUNTDOWN run starts.
        val dataArray = DataArray()
        dataArray.add(0x14.toByte())
        dataArray.add(ByteUtil.int2BytesHigh(number, 2))
        MyApplication.getInstance().sendCmd(dataArray.data)
    }

    /**
     * 发送倒计时跳绳指令
     */
    fun sendNumber() {
        // Same layout as sendHex but led by 0x15, sent when a non-youth RECIPROCAL run starts.
        val dataArray = DataArray()
        dataArray.add(0x15.toByte())
        dataArray.add(ByteUtil.int2BytesHigh(number, 2))
        MyApplication.getInstance().sendCmd(dataArray.data)
    }

    /**
     * Resets the screen and the device to a fresh run of the current mode. Youth devices get
     * freeModeSend at 20 ms, the mode command at 20 or 100 ms, and freeStart at 100 ms; other
     * devices get two commands at 100 ms and status END at 200 ms.
     */
    fun setType() {
        // Clearing tripWireNumberZero and the stored youth counts first keeps the old reading from
        // being saved after the reset.
        MyApplication.getInstance().tripWireNumberZero = -1
        youthSkippingean.num = "0"
        youthSkippingean.time = "0"
        if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
            Handler().postDelayed({ YouthSkippingRope.get().freeModeSend() }, 20)
            status = SkipStatusEnum.END
            if (!AppSysMgr.getLanguage().contains("")) {
                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
            } else {
                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
            }
        } else {
            Handler().postDelayed({ MyApplication.getInstance().sendCmd(byteArrayOf()) }, 100)
            Handler().postDelayed({ MyApplication.getInstance().sendCmd(byteArrayOf()) }, 100)
            // Non-youth status and image change only at 200 ms, after the two commands posted at
            // 100 ms.
            Handler().postDelayed({
                status = SkipStatusEnum.END
                if (!AppSysMgr.getLanguage().contains("")) {
                    viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                } else {
                    viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                }
            }, 200)
        }
        viewBinding.mTvTime.text = "00:00"
        viewBinding.mTvKcal.text = "0.00"
        viewBinding.mTvNumber.text = "0"
        when (type) {
            SkipModelTypeEnum.FREEJUMP.name -> {
                viewBinding.mTvTitle.text = getString(R.string.free_jump)
                if (!TextUtils.isEmpty(
                        MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                    Handler().postDelayed({ YouthSkippingRope.get().freeJump() }, 20)
                } else {
                    // Non-youth free jump shows whatever MyApplication has counted so far, and is
                    // treated as running only when that count is above zero.
                    num = MyApplication.getInstance().num
                    sportTime = MyApplication.getInstance().sportTime
                    calorie = MyApplication.getInstance().calorie
                    viewBinding.mTvNumber.text = num.toString()
                    viewBinding.mTvTime.text = DateUtil.stringForTime(sportTime)
                    viewBinding.mTvKcal.text = String.format("", calorie)
                    if (num > 0) {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                    } else {
                        sportTime = 0
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                        }
                        status = SkipStatusEnum.END
                    }
                }
            }
            SkipModelTypeEnum.COUNTDOWN.name -> {
                // For youth devices this START replaces the END set above; for other devices the
                // END posted at 200 ms runs later and wins.
                status = SkipStatusEnum.START
                if (!TextUtils.isEmpty(
                        MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                    Handler().postDelayed({
                        YouthSkippingRope.get().timingJump(
                            number)
                    }, 100)
                } else {
                    Handler().postDelayed({ sendHex() }, 200)
                }

                // The digits are made larger because this field now shows time left as minutes and
                // seconds.
                viewBinding.mTvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.sp_120).toFloat())
                viewBinding.mTvTitle.text = getString(R.string.countdown)
                viewBinding.mTvNumberUnit.text = getString(R.string.time_left)
                viewBinding.mTvTimeUnit.text = getString(R.string.hop_count)
                viewBinding.mTvNumber.text = DateUtil.stringForTime(number)
                viewBinding.mTvTime.text = "0"
                // Only a countdown of exactly 60 seconds sets oneMinute, and nothing in this
                // screen sets it back to 0.
                if (number == 60) {
                    oneMinute = 1
                }
            }
            SkipModelTypeEnum.RECIPROCAL.name -> {
                status = SkipStatusEnum.START
                if (!TextUtils.isEmpty(
                        MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                    Handler().postDelayed({ YouthSkippingRope.get().countHops(number) }, 20)
                } else {
                    Handler().postDelayed({ sendNumber() }, 200)
                }

                viewBinding.mTvTitle.text = getString(R.string.reciprocal)
                viewBinding.mTvNumber.text = number.toString()
                viewBinding.mTvTimeUnit.text = getString(R.string.hop_count)
                viewBinding.mTvTime.text = "0"
            }
        }
        if (!TextUtils.isEmpty(
                MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
            // freeStart is posted with a 100 ms delay so it follows the mode command posted in the
            // branch above.
            Handler().postDelayed({ YouthSkippingRope.get().freeStart() }, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen allows onPause to save once more.
        isPointEnd = false
    }

    /**
     * Leaving the screen saves and stops a running session, except when the history screen was
     * opened. The youth device saves at most once per visit, guarded by isPointEnd; the other
     * device saves a free jump unless it is disconnected or already ending.
     */
    override fun onPause() {
        super.onPause()
        if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
            if (isHistoricalData) {
                isHistoricalData = false
                return
            }
            if (!isPointEnd) {
                if (youthSkippingean != null && youthSkippingean.num != null && youthSkippingean.num.toInt() != 0) {
                    isPointEnd = true
                    yourthSaveRope(youthSkippingean.kcal.toDouble(),
                        youthSkippingean.num.toInt(),
                        youthSkippingean.time.toInt())
                }
            }
            // 也得发送结束指令
            EventUtils.get<String>(Configs.SKIPPINGROPEEND, String::class.java).post("")
        } else {
            if (isHistoricalData) {
                isHistoricalData = false
                return
            }
            if (type == SkipModelTypeEnum.FREEJUMP.name) {
                if (!isBluetooth) {
                    if (!isEnd) {
                        saveRope()
                    }
                }
            }
            /**
             * 回退或退出时如果正在跳绳则停止跳绳
             */
            if ("0" != viewBinding.mTvNumber.text) {
                status = SkipStatusEnum.END
                if (!isSend) {
                    MyApplication.getInstance().sendCmd(byteArrayOf())
                }
                isSend = false
            }
        }
        // In free jump mode the YouthSkippingRope free-jump command is sent on every pause,
        // whichever device type is stored.
        if (type == SkipModelTypeEnum.FREEJUMP.name) {
            YouthSkippingRope.get().freeJump()
        }
    }

    /*
     * 结束跳绳并更新数据
     */
    fun finishSkip() {
        // Marks the end and, in reciprocal mode, decides whether the target was met. With number
        // 100 a count of 99 or 100 shows 0 remaining and the full 100; any other count puts the
        // display back to the untouched target. saveRope then uploads, with its own one-short
        // adjustment.
        status = SkipStatusEnum.END
        if (!AppSysMgr.getLanguage().contains("")) {
            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
        } else {
            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
        }
        if (type == SkipModelTypeEnum.RECIPROCAL.name) {
            if (num + 1 == number) {
                viewBinding.mTvNumber.text = "0"
                viewBinding.mTvTime.text = number.toString()
                MyApplication.getInstance().sendCmd(byteArrayOf())
            } else if (num == number) {
                viewBinding.mTvNumber.text = "0"
                viewBinding.mTvTime.text = number.toString()
                MyApplication.getInstance().sendCmd(byteArrayOf())
            } else {
                viewBinding.mTvNumber.text = number.toString()
                viewBinding.mTvTime.text = "0"
                viewBinding.mTvKcal.text = "0.00"
            }
        } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
            MyApplication.getInstance().sendCmd(byteArrayOf())
        }
        saveRope()
    }

    /**
     * Returns true only when at least 2000 ms have passed since the previous call, and updates
     * lastClickTime on every call. Calls at t = 0, 1500 and 3000 ms give true, false, false,
     * because the 1500 ms call moves the reference point.
     */
    fun isFastClick(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME)
            flag = true
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * 接收设备发来的数据
     *
     * @param model
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "skip_data_notify")
    @Throws(IOException::class)
    fun skipDataNotify(model: SkipDataItemModel) {

        // While ended, a countdown or reciprocal device may only start a run (count 1 or more
        // moves status to START) or reset the display (type 1 with value 0); every other reading
        // is ignored.
        if (status == SkipStatusEnum.END && type != SkipModelTypeEnum.FREEJUMP.name) {
            when (model.type) {
                4 -> { //次数
                    // isEmpty on the string form is true only when dataValue is null, which is
                    // read as 0.
                    num =
                        if (TextUtils.isEmpty(model.dataValue?.toString())) 0 else model.dataValue!!
                    if (num >= 1) {
                        if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                            countHops = true
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            status = SkipStatusEnum.START
                        } else if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                            countHops = true
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            status = SkipStatusEnum.START
                        }
                    }
                }
                1 -> {
                    //设备数据清零时重置显示
                    if (model.dataValue == 0) {
                        if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                            viewBinding.mTvNumber.text = DateUtil.stringForTime(number)
                            viewBinding.mTvTime.text = "0"
                            viewBinding.mTvKcal.text = "0.00"
                        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
                            viewBinding.mTvNumber.text = number.toString()
                            viewBinding.mTvTime.text = "0"
                            viewBinding.mTvKcal.text = "0.00"
                        }
                    }
                }
                else -> {
                }
            }
            return
        }
        when (model.type) {
            1 -> {
                // A type 1 reading ends the session only after the first count and when the user
                // has not already ended it.
                if (!isEnd && !isFriest) {
                    finishSkip()
                }
            }
            2 -> {
                //根据跳绳状态设置按钮颜色及文字
                if (model.dataValue == null || model.dataValue != 1) {
                    status = SkipStatusEnum.START
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                    } else {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                    }
                } else {
                    status = SkipStatusEnum.PAUSE
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                    } else {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                    }
                }
            }
            4 -> { //次数
                num = if (TextUtils.isEmpty(model.dataValue?.toString())) 0 else model.dataValue!!
                // A zero count changes nothing, which also leaves isFriest as it is.
                if (num == 0) return
                if (type == SkipModelTypeEnum.FREEJUMP.name) { //自由跳

                    viewBinding.mTvNumber.text = num.toString()
                    if (num == 1) {
                        pace.clear()
                    }
                    if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                        when (num) {
                            50 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            100 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            200 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            500 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            800 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            1000 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            else -> {
                            }
                        }
                        if (pace.size == 3) {
                            if (pace[2] > pace[1]
                                && pace[1] > pace[0]
                                && pace[2] - pace[0] > 60) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }
                            pace.clear()
                        } else {
                            pace.add(num * 1.0 / sportTime * 60)
                        }
                    }
                } else if (type == SkipModelTypeEnum.RECIPROCAL.name) { //计次

                    // Same layout as the youth reciprocal display: remaining jumps in mTvNumber
                    // and the count in mTvTime.
                    viewBinding.mTvNumber.text = (number - num).toString()
                    viewBinding.mTvTime.text = num.toString()
                    if (num == 1) {
                        if (isPlay80) {
                            isPlay80 = false
                        }
                        pace.clear()
                    }
                    if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                        when (num) {
                            50 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            100 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            200 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            500 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            800 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            1000 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            else -> {
                            }
                        }
                        // Unlike the youth path, a 60-jump target also gets this cue (>= 60); with
                        // number 100 it first fires at 81 jumps, and isPlay80 keeps it from
                        // repeating.
                        if (number >= 60 && (num * 1.0) / number > 0.8) {
                            if (!isPlay80) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }
                            isPlay80 = true
                        }
                        if (num == number - 1) {
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                        if (number - num == 20) {
                            AudioPlayerUtil.getInstance().free(assets.openFd(""))
                        }
                        if (pace.size == 3) {
                            if (pace[2] > pace[1]
                                && pace[1] > pace[0]
                                && pace[2] - pace[0] > 60) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }
                            pace.clear()
                        } else {
                            pace.add(num * 1.0 / sportTime * 60)
                        }
                    }
                } else if (type == SkipModelTypeEnum.COUNTDOWN.name) { //倒计时
                    viewBinding.mTvTime.text = num.toString()
                }
                // The first non-zero count ends the start-up phase, so later type 1 readings may
                // finish the session.
                isFriest = false
            }
            6 -> {
                // Calories are read from MyApplication, not from the notification value.
                calorie = MyApplication.getInstance().calorie
                viewBinding.mTvKcal.text = ByteUtil.format2(calorie.toString())
            }
            5 -> { //时间
                sportTime =
                    if (TextUtils.isEmpty(model.dataValue?.toString())) 0 else model.dataValue!!
                if (type == SkipModelTypeEnum.FREEJUMP.name) { //自由跳
                    viewBinding.mTvTime.text = DateUtil.stringForTime(sportTime)
                    if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                        when (sportTime) {
                            300 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            600 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            900 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            1800 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            2700 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            3600 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            else -> {
                            }
                        }
                    }
                } else if (type == SkipModelTypeEnum.COUNTDOWN.name) { //z倒计时
                    // Shows time left; with number 60 and 45 s elapsed it shows stringForTime(15).
                    viewBinding.mTvNumber.text = DateUtil.stringForTime(number - sportTime)
                    if (sportTime == 1) { //跳一次重新计时
                        if (isPlayTime) {
                            isPlayTime = false
                        }
                    }
                    if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                        when (sportTime) {
                            120 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            else -> {
                            }
                        }
                        when (number - sportTime) {
                            6 -> for (i in 0 until 5) {
                                AudioPlayerUtil.getInstance().free1(assets.openFd(""))
                            }

                            // Besides the six-second cue, this path also plays a cue with one
                            // second left.
                            1 -> AudioPlayerUtil.getInstance().free(assets.openFd(""))

                            else -> {
                            }
                        }
                        //小于60s的时候,给出相应提示
                        if (number > 60) {
                            if (number - sportTime == 60) { //剩余倒计时时间为60s时
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "skip_ble_status_change")
    fun bleStatusChange(bleStatus: Boolean) {
        // When connected, the connected layout is shown and isPointEnd is cleared. A youth device
        // whose reading was still unsaved at reconnect saves it, and other devices in countdown or
        // reciprocal mode re-run setType after 300 ms.
        if (bleStatus) {
            viewBinding.mIvBleStatus.setImageResource(R.drawable.yuan_edit_while)
            isPointEnd = false
            viewBinding.mTvBleStatus.text = getString(R.string.connecteds)
            viewBinding.mClConnect.visibility = View.VISIBLE
            viewBinding.mClNoConnect.root.visibility = View.GONE
            if (!TextUtils.isEmpty(
                    MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                if (MyApplication.getInstance().isYouthConnect && youthSkippingean.num != null && youthSkippingean.num.toInt() != 0 && youthSkippingean.time.toInt() != 0) {
                    yourthSaveRope(youthSkippingean.kcal.toDouble(),
                        youthSkippingean.num.toInt(),
                        youthSkippingean.time.toInt())
                }
            } else {
                if (type != SkipModelTypeEnum.FREEJUMP.name) {
                    if (!isFriest) {
                        Handler().postDelayed({ setType() }, 300)
                    }
                    isBluetooth = false
                }
            }
            // Any connect event ends the start-up phase, whatever the device.
            isFriest = false
        } else {
            // On disconnect the shared counters are zeroed and isBluetooth is set so the free jump
            // save in onPause is skipped.
            viewBinding.mIvBleStatus.setImageResource(R.drawable.yuan_edit_while1)
            MyApplication.getInstance().num = 0
            MyApplication.getInstance().calorie = 0.toDouble()
            MyApplication.getInstance().sportTime = 0
            if (!AppSysMgr.getLanguage().contains("")) {
                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
            } else {
                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
            }
            viewBinding.mTvBleStatus.text = getString(R.string.un_connecteds)
            isBluetooth = true
            viewBinding.mClConnect.visibility = View.GONE
            viewBinding.mClNoConnect.root.visibility = View.VISIBLE
        }
    }

    /**
     * 保存跳绳数据
     */
    private fun saveRope() {
        // isEnd is cleared before the num check, so even a call that uploads nothing stops a later
        // save from closing the screen.
        isEnd = false
        if (num == 0) return
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        // A run that stopped one short is rounded up to the target: with number 60, sportTime 59
        // becomes 60 in countdown mode, and in reciprocal mode a count of 99 becomes 100 for a
        // target of 100.
        if (type == SkipModelTypeEnum.COUNTDOWN.name) {
            if (sportTime == number - 1) {
                sportTime++
            }
        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
            if (num == number - 1) {
                num++
            }
        }
        val speed = String.format("", num * 1.0 / sportTime * 60) //速度
        val kcal = String.format("", calorie).toDouble()
        val startTimes = DateUtil.queryDate()
        val finishTimes = DateUtil.queryDate()
        // The start and finish fields both come from DateUtil.queryDate() at upload time, and the
        // per-jump detail held in MyApplication goes with the record.
        val userSkipParam = SaveSkipParam(
            startTimes, finishTimes, kcal, UserHelper.getUserSave().getYxUser().getUid(),
            SkipModelTypeEnum.valueOf(type).type, num, sportTime, speed)
        val param = SaveRopeParam(
            MyApplication.getInstance().skippingRopeDetail,
            userSkipParam,
            uploadContest,
            oneMinute
        )
        RetrofitFactory.getInstence().create(SkipService::class.java).saveRope(param)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(mContext) {
                override fun onSuccess(t: String) {
                    // With the run rounded up, sportTime == number leaves "00:00" on screen; a
                    // shorter countdown restores the full duration, reciprocal leaves the display
                    // alone, and free jump clears it and sends a command to the device.
                    if (type == SkipModelTypeEnum.COUNTDOWN.name) {
                        if (sportTime == number) {
                            viewBinding.mTvNumber.text = "00:00"
                        } else {
                            viewBinding.mTvNumber.text = DateUtil.stringForTime(number)
                            viewBinding.mTvTime.text = "0"
                            viewBinding.mTvKcal.text = "0.00"
                        }
                    } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {

                    } else {
                        viewBinding.mTvNumber.text = "0"
                        viewBinding.mTvTime.text = "00:00"
                        viewBinding.mTvKcal.text = "0.00"
                        MyApplication.getInstance().sendCmd(byteArrayOf())
                    }
                    // Both the screen's counters and MyApplication's, including the offline ones,
                    // are cleared only on success; after a failure only a toast appears and the
                    // values stay for another attempt.
                    num = 0
                    calorie = 0.toDouble()
                    sportTime = 0
                    //清除app中的计数数据
                    MyApplication.getInstance().num = 0
                    MyApplication.getInstance().calorie = 0.toDouble()
                    MyApplication.getInstance().sportTime = 0
                    MyApplication.getInstance().isFriestNum = 0
                    MyApplication.getInstance().isFriestTime = 0
                    MyApplication.getInstance().skippingRopeDetail.clear()
                    EventBus.getDefault().post("", "skip_update_data_success")
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * 保存跳绳数据
     */
    private fun saveRope1() {
        // Same upload as saveRope, but it does not touch isEnd, and on success it clears the
        // counters and closes the screen instead of resetting the display.
        if (num == 0) return
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        if (type == SkipModelTypeEnum.COUNTDOWN.name) {
            if (sportTime == number - 1) {
                sportTime++
            }
        } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {
            if (num == number - 1) {
                num++
            }
        }
        val speed = String.format("", num * 1.0 / sportTime * 60) //速度
        val kcal = String.format("", calorie).toDouble()
        val startTimes = DateUtil.queryDate()
        val finishTimes = DateUtil.queryDate()
        val userSkipParam = SaveSkipParam(
            startTimes, finishTimes, kcal, UserHelper.getUserSave().getYxUser().getUid(),
            SkipModelTypeEnum.valueOf(type).type, num, sportTime, speed)
        val param = SaveRopeParam(
            MyApplication.getInstance().skippingRopeDetail,
            userSkipParam,
            uploadContest,
            oneMinute
        )
        RetrofitFactory.getInstence().create(SkipService::class.java).saveRope(param)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(mContext) {
                override fun onSuccess(t: String) {
                    num = 0
                    calorie = 0.toDouble()
                    sportTime = 0
                    //清除app中的计数数据
                    MyApplication.getInstance().num = 0
                    MyApplication.getInstance().calorie = 0.toDouble()
                    MyApplication.getInstance().sportTime = 0
                    MyApplication.getInstance().isFriestNum = 0
                    MyApplication.getInstance().isFriestTime = 0
                    MyApplication.getInstance().skippingRopeDetail.clear()
                    finish()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun onDestroy() {
        // The result launcher is unregistered and the shared counters and audio player are
        // released before the base class is destroyed.
        bleRequest.unregister()
        MyApplication.getInstance().num = 0
        MyApplication.getInstance().calorie = 0.toDouble()
        MyApplication.getInstance().sportTime = 0
        AudioPlayerUtil.getInstance().onDestroyed()
        super.onDestroy()
    }

    private fun exitActivity() {
        // For youth devices leaving only announces an update and closes. For other devices any
        // unsaved count is handed to MyApplication.saveRope, and num is zeroed so that writeData's
        // check closes the screen.
        if (!TextUtils.isEmpty(
                MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
            EventBus.getDefault().post("", "skip_update_data_success")
            finish()
        } else {
            if (num > 0) {
                val speed = String.format("", num * 1.0 / sportTime * 60)
                val userSkipParam = SaveSkipParam(DateUtil.queryDate(),
                    DateUtil.queryDate(), calorie, UserHelper.getUserSave().yxUser.uid,
                    SkipModelTypeEnum.valueOf(type).type,
                    num, sportTime, speed)
                num = 0
                MyApplication.getInstance().saveRope(userSkipParam)
            }
            writeData()
        }
    }

    fun writeData() {
        // isSend tells the onPause caused by finish() that the stop command has already gone out.
        isSend = true
        MyApplication.getInstance().sendCmd(byteArrayOf())
        Handler().postDelayed({
            MyApplication.getInstance().sendCmd(byteArrayOf())
            // A save still under way (num not yet cleared) finishes the screen when it succeeds.
            if (num == 0) finish()
        }, 100)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event of a press leaves through exitActivity and is consumed;
        // repeated events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exitActivity()
            return true
        }
        return super.onKeyDown(keyCode, event!!)
    }

    /*保存跳绳数据*/
    private fun yourthSaveRope(kcal: Double, num: Int, time: Int) {
        // Nothing is saved unless both count and time are non-zero; the rate formatted below is
        // num / time * 60, so 120 jumps in 60 s gives 120.
        if (num == 0 || time == 0) return
        val speed = String.format("", (num * 1.0) / time * 60) //速度
        val calorie = String.format("", kcal).toDouble()
        val startTime = DateUtil.queryDate()
        val finishTime = DateUtil.queryDate()
        val userSkipParam = SaveSkipParam(startTime, finishTime, calorie,
            UserHelper.getUserSave().yxUser.uid, SkipModelTypeEnum.valueOf(
                type).type, num, time, speed)
        val param = SaveRopeParam(
            MyApplication.getInstance().skippingRopeDetail,
            userSkipParam,
            uploadContest,
            oneMinute
        )

        // In free jump mode the screen is cleared and the device is switched back to free mode 50
        // ms later, before the upload returns.
        if (type == SkipModelTypeEnum.FREEJUMP.name) {
            viewBinding.mTvTime.text = "00:00"
            viewBinding.mTvKcal.text = "0"
            viewBinding.mTvNumber.text = "0"
            EventUtils.get<String>("freeChange", String::class.java).post("")
            Handler().postDelayed({ YouthSkippingRope.get().freeModeSend() }, 50)
        } else if (SkipModelTypeEnum.RECIPROCAL.name == type) {

        }

        // The reading and MyApplication's trackers are cleared before the request, so the next
        // end, pause or reconnect finds num "0" and does not save this run again even if the
        // request fails.
        youthSkippingean.num = "0"
        youthSkippingean.time = "0"
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        MyApplication.getInstance().tripWireNumberZero = -1
        MyApplication.getInstance().numss = "0"
        MyApplication.getInstance().isYouthConnect = false
        RetrofitFactory.getInstence().create(SkipService::class.java).saveRope(param)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(mContext) {
                override fun onSuccess(t: String) {
                    MyApplication.getInstance().skippingRopeDetail.clear()
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                    } else {
                        viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                    }
                    // After a successful save the button shows start and status becomes PAUSE, so
                    // the next press uses the continue or restart path.
                    status = SkipStatusEnum.PAUSE
                    EventBus.getDefault().post("", "skip_update_data_success")
                    if (isEnd) finish()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                    // The screen is closed whether the save fails or succeeds whenever the user
                    // ended the session, so the end button never leaves it open.
                    if (isEnd) finish()
                }
            })
    }


}
