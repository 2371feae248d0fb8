/*
 * Runs a jump-rope workout screen for a Bluetooth rope in one of three modes: free jumping
 * (skipMode 0), a target count (skipMode 1) or a target time (skipMode 2). Two rope kinds are
 * driven. When the stored SKIPTYPE equals Configs.YOUTHSKIP, commands go through YouthSkippingRope
 * and readings arrive as Skippingean on the YOUTHSKIPPINGDATA channel; otherwise commands go
 * through MyApplication.sendCmd and readings arrive through skipDataNotify. Both paths update the
 * same counters, the shared status field (START, PAUSE, END) and the three numeric readouts, and
 * both end a run by posting it to the server with saveRope or yourthSaveRope. A five-row
 * RecyclerView acts as a mode wheel: when a scroll the user started settles, the current run is
 * ended and saved, the row nearest the centre line becomes the new mode and the rope is re-armed.
 * Many rope commands are queued on Handler delays so that a reset or target reaches the rope
 * before the matching start command.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.obmevia.sdk.utils.KeyboardVisibilityEvent
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipModeBinding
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
import com.zenbeza.aiyou.ui.health.adapter.MAdapter
import com.zenbeza.aiyou.ui.health.adapter.SkipModeBean
import com.zenbeza.aiyou.ui.health.bean.ShowSportConv
import com.zenbeza.aiyou.ui.health.bean.Skippingean
import com.zenbeza.aiyou.ui.health.bean.Us03SkippingRopeModeBean
import com.zenbeza.aiyou.ui.widget.dialog.SetGoalDialog
import com.zenbeza.aiyou.ui.widget.dialog.SetSkipModeDialog
import com.zenbeza.aiyou.util.AudioPlayerUtil
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DataArray
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.SaveUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.zenbeza.aiyou.util.YouthSkippingRope
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import java.io.IOException
import kotlin.math.abs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Opened through start(), which supplies the mode and its target. initData does all setup, but the
 * wheel only works after the first layout pass has called initDatas and then findView, since both
 * the row list and the adapter are created there.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class SkipModeActivity : BaseActivity<ActivitySkipModeBinding>() {
    /**
     * Calories of the current non-youth run. Copied from MyApplication.calorie on a type 6 reading
     * or from the application counters in setType, and zeroed only after a successful save.
     */
    var calorie = 0.0
    /**
     * Half the list height in pixels, i.e. the y of its centre line. Set once in the first global
     * layout and used both to pick the row closest to the centre and to compute the centring
     * scroll.
     */
    var centerToTopDistance = 0
    /**
     * Whole rows between the top edge and the centre line, rounded to nearest. scrollToCenter
     * clamps its target with it so the blank padding rows are never scrolled to the centre.
     */
    var childViewHalfCount = 0
    /**
     * Offset in pixels given to scrollToPositionWithOffset when a mode row is shown by code: a
     * third of the list height minus 45, e.g. a 600 px list gives 200 - 45 = 155.
     */
    var gaodu = 0
    /**
     * True after bleStatusChange reports a disconnect and false again on a connect in a target
     * mode or after offline data is handled. onPause only posts close_interface while it is false.
     */
    var isBluetooth = false
    /**
     * Set when a non-youth run has been ended by endData or onPause, so onPause does not post
     * close_interface twice and a type 1 reading does not run finishSkip again. saveRope clears it
     * on every call.
     */
    var isEnd = false
    var isHistoricalData = false
    /**
     * Makes the 80 % count prompt play once per run; cleared when the count comes back to 1.
     */
    var isPlay80 = false
    /**
     * When true, onDestroy posts end_voice. Set only on the paths that close the screen through
     * endData or writeData with isFinish.
     */
    var isPlayEnd = false
    /**
     * Once-only guard for the 80 % time prompt in youth timed mode; cleared when the elapsed time
     * reading is 1.
     */
    var isPlayTime = false
    /**
     * Youth-rope flag meaning the current run has already been ended and handed over, so onPause
     * and the YOUTHUPDATA observer do not end or save it again. Cleared on a mode report, a wheel
     * switch and a reconnect.
     */
    var isPointEnd = false
    /**
     * Set by writeData right after it sends its command; the next onPause then skips its own send
     * once and clears the flag again.
     */
    var isSend = false
    /**
     * Set by the list's touch listener and consumed by the idle scroll state, so only scrolls the
     * user started switch modes. Scrolls made by code, including the centring scroll, settle with
     * it already false and are ignored.
     */
    private var isTouch = false
    /**
     * Set when a youth count or time target is reached and saved; the next YOUTHUPDATA event
     * restores the target display and clears it.
     */
    var isUploaded = false
    /**
     * Time of the last accepted save in milliseconds. endData and finishSkip share it, so two
     * saves less than 1000 ms apart collapse into one.
     */
    private var lastClickTime: Long = 0
    private var mAdapter: MAdapter? = null
    /**
     * Jump count of the current non-youth run, taken from type 4 readings. saveRope does nothing
     * while it is 0, and it is reset only after a successful save.
     */
    var num = 0
    /**
     * Sent with every SaveRopeParam. The only assignment in this class is in setType, which sets
     * it to 1 when the timed target is 60.
     */
    var oneMinute = 0
    /**
     * Target dialog, rebuilt on each tap of the target row and told about keyboard visibility by
     * the listener in initData.
     */
    var setSkipModeDialog: SetSkipModeDialog? = null
    /**
     * Elapsed time of the current non-youth run from type 5 readings. It is also the divisor of
     * the pace rate, so a rate computed before any time reading divides by 0.
     */
    var sportTime = 0
    /**
     * Jump target for count mode. Comes from the intent, the target dialog, a US03 mode report or
     * the wheel default of 50.
     */
    var targeNum = 0
    /**
     * Time target for timed mode, from the same sources as targeNum with a wheel default of 60. It
     * is compared directly with the time values in readings.
     */
    var targeTime = 0
    /**
     * 1 when the stored ISSIGNEVENT value is the string "true", otherwise 0, including when
     * nothing is stored. Sent with every single save and batch upload.
     */
    var uploadContest = 0
    /**
     * Target passed by start(); read lazily from the intent and 0 when the extra is missing.
     */
    private val number: Int by lazy {
        intent.getIntExtra("number", 0)
    }
    /**
     * Mode passed by start(); 0 when the extra is missing, which selects free mode.
     */
    private val skipMode1: Int by lazy {
        intent.getIntExtra("skipMode", 0)
    }

    /**
     * Offline records waiting for saveBatchs. The list is cleared only when a batch upload
     * succeeds, so records from a failed upload are sent again with the next batch.
     */
    var batchSkippingRopes = mutableListOf<BatchSkippingRopess>()
    /**
     * Active mode: 0 free, 1 target count, 2 target time. It is -1 only until initData copies the
     * intent value.
     */
    var skipMode = -1
    var youthSkippingean = Skippingean()

    /**
     * Up to three rate samples in jumps per minute, used to detect a rising pace; the data
     * handlers add one per reading and clear the list on the fourth.
     */
    var pace: MutableList<Double> = mutableListOf()
    /**
     * Run state shared by both rope kinds. The start button moves START to PAUSE, PAUSE to START
     * and END to START; incoming readings force it to START and ending a run sets END.
     */
    private var status: SkipStatusEnum = SkipStatusEnum.END
    /**
     * The first value delivered on YOUTHSKIPPINGDATA is dropped while this is true.
     */
    var isFirst = true
    var isTarget = true
    /**
     * Scratch list of the up to three rows around the visible middle, rebuilt on every settled
     * user scroll and read by getMinDifferItem.
     */
    private val centerViewItems: MutableList<CenterViewItem> = ArrayList()

    /**
     * 滑动居中用的减速插值器
     */
    private var decelerateInterpolator = DecelerateInterpolator()
    /**
     * Wheel rows filled by initDatas: blank, free, timing, count, blank. Row 1 selects skipMode 0,
     * row 2 skipMode 2 and row 3 skipMode 1, so row index and mode number differ for the two
     * target modes.
     */
    private var mDatas: MutableList<SkipModeBean> = mutableListOf()
    /**
     * True until the first connected status or the first non-zero count has been handled. While
     * true, a connect does not reset the chosen mode, YOUCANSEND is ignored and a type 1 reading
     * does not run finishSkip.
     */
    var isFriest = true

    /**
     * Registered as a field initialiser because the AndroidX result API requires
     * registerForActivityResult before the activity is started. On RESULT_OK it connects to the
     * stored MAC if Bluetooth is on and that device is not already connected; any other result
     * shows a toast and closes the screen.
     */
    private val bleRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (BleManager.getInstance().isBlueEnable && !BleManager.getInstance()
                        .isConnected(DeviceHelper.getMac())
                ) {
                    MyApplication.getInstance().macConnect()
                }
            } else {
                showToast(getString(R.string.please_allow_bluetooth))
                finish()
            }
        }

    /**
     * Sets up the whole screen in one pass: targets from the intent, the contest flag, the
     * permission request, the button handlers, the wheel, and observers for each rope, mode and
     * upload channel. The initial call to setType arms the rope before any observer exists, and
     * bleStatusChange is applied once directly so the screen starts in the right connected or
     * disconnected layout.
     */
    override fun initData() {
        val viewBinding = viewBinding

        // Resets any earlier immersion-bar settings on this activity before applying the defaults.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        immersionBar.init()

        // The intent number becomes the count target in mode 1 or the time target in mode 2; free
        // mode leaves both targets at 0.
        skipMode = skipMode1
        when (skipMode) {
            1 -> {
                targeNum = number
            }

            2 -> {
                targeTime = number
            }
        }

        // With no stored ISSIGNEVENT value uploadContest keeps its initial 0.
        if (MMKVUtils.get(Configs.ISSIGNEVENT) != null) {
            if (MMKVUtils.get(Configs.ISSIGNEVENT) == "true") {
                uploadContest = 1
            } else {
                uploadContest = 0
            }
        }

        // Clears the run counters kept on the application object so numbers from an earlier screen
        // are neither shown nor saved here.
        MyApplication.getInstance().num = 0
        MyApplication.getInstance().calorie = 0.0
        MyApplication.getInstance().sportTime = 0
        // Location permission is requested first. On grant it connects to the stored MAC only if
        // Bluetooth is on and not already connected to it; on denial it only shows a toast and the
        // screen stays open.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe { granted ->
                if (granted) {
                    if (BleManager.getInstance().isBlueEnable && !BleManager.getInstance()
                            .isConnected(DeviceHelper.getMac())
                    ) {

                        MyApplication.getInstance().macConnect()
                    }
                } else {
                    showToast(getString(R.string.permission_not_granted))
                }
            }

        //        连接中
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_small)
        // One animation instance drives both icons of the not-connected panel, so they pulse
        // together.
        viewBinding.mClNoConnect.mIv1.setAnimation(animation)
        viewBinding.mClNoConnect.mIv2.setAnimation(animation)
        animation.start()

        val language = AppSysMgr.getLanguage()
        if (!language.contains("")) {
            viewBinding.skipModeEndIv.setImageResource(R.mipmap.ic_btn_end_en)
        }

        // Arms the rope for the intent mode and fills the readouts before any handler or observer
        // is attached.
        setType()

        viewBinding.skipModeBack.setOnClickListener { exitActivity() }
        // 点击选中目标
        viewBinding.skipModeTargetLl.setOnClickListener {
            // A fresh dialog is built on each tap with the current mode and kept in
            // setSkipModeDialog for the keyboard listener.
            setSkipModeDialog = SetSkipModeDialog(this, skipMode)
            setSkipModeDialog?.show()
        }

        //        监听键盘弹出
        KeyboardVisibilityEvent.setEventListener(this,
            object : KeyboardVisibilityEventListener,
                KeyboardVisibilityEvent.KeyboardVisibilityEventListener {
                // Passes the soft keyboard state to the target dialog.
                override fun onVisibilityChanged(isOpen: Boolean) {
                    setSkipModeDialog!!.setEmpty(isOpen)
                }
            })

        // Receives a new target. Whatever was jumped so far is saved first, then the rope is
        // re-armed with the new value: other ropes get a command followed by sendNumber or
        // sendHex, youth ropes are stopped and get the target at 50 ms and freeStart at 100 ms, so
        // the target reaches the rope before the start.
        EventUtils.get(
            Configs.SKIPMODENUM,
            Int::class.javaPrimitiveType
        )
            .observe(this) { integer ->
                if (!AppSysMgr.getLanguage().contains("")) {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                } else {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                }
                when (skipMode) {
                    1 -> {
                        targeNum = integer
                        // A missing SKIPTYPE counts as a non-youth rope here and in every other
                        // rope check.
                        if (TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) || MMKVUtils.get(
                                Configs.SKIPTYPE
                            ) != Configs.YOUTHSKIP
                        ) {
                            // targeNum already holds the new value here, so saveRope's one-short
                            // adjustment compares the old count with the new target.
                            saveRope()

                            MyApplication.getInstance().sendCmd(byteArrayOf())
                            sendNumber()
                        } else {
                            // Saves the youth run from the last reading; yourthSaveRope does
                            // nothing when count or time is 0.
                            val dB = youthSkippingean.kcal.toDouble()
                            val iNum = youthSkippingean.num.toInt()
                            val iTime = youthSkippingean.time.toInt()
                            yourthSaveRope(dB, iNum, iTime)
                            // Stops the youth rope immediately; the two delayed posts then set the
                            // new target and start it again.
                            YouthSkippingRope.get().freeStorp()
                            Handler().postDelayed({
                                YouthSkippingRope.get().countHops(targeNum)
                            }, 50)
                            Handler().postDelayed({
                                YouthSkippingRope.get().freeStart()
                            }, 100)
                        }

                        // Count mode shows the jumps still to go, so the big number starts at the
                        // target.
                        viewBinding.skipModeNumTv.text = targeNum.toString()
                        viewBinding.skipModeTimeTv.text = "00:00"
                        viewBinding.skipModeKcalTv.text = "0.00"
                        viewBinding.skipModeTargetTv.text = "" + targeNum
                    }
                    2 -> {
                        targeTime = integer
                        if (TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) || MMKVUtils.get(
                                Configs.SKIPTYPE
                            ) != Configs.YOUTHSKIP) {
                            saveRope()

                            MyApplication.getInstance().sendCmd(byteArrayOf())
                            sendHex()
                        } else {
                            val dB = youthSkippingean.kcal.toDouble()
                            val iNum = youthSkippingean.num.toInt()
                            val iTime = youthSkippingean.time.toInt()
                            yourthSaveRope(dB, iNum, iTime)
                            YouthSkippingRope.get().freeStorp()
                            Handler().postDelayed(
                                {
                                    YouthSkippingRope.get().timingJump(targeTime)
                                }, 50
                            )

                            Handler().postDelayed(
                                { YouthSkippingRope.get().freeStart() }, 100
                            )
                        }

                        // Timed mode swaps the readouts: the big number is time left and the time
                        // view holds the jump count, starting at "0".
                        viewBinding.skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                        viewBinding.skipModeTimeTv.text = "0"
                        viewBinding.skipModeKcalTv.text = "0.00"
                        viewBinding.skipModeTargetTv.text = "" + DateUtil.stringForTime(targeTime)
                    }
                }
            }

        // Applies the current connection state once. isFriest is still true here, so a connected
        // rope keeps the intent mode instead of being reset to free mode, and no extra setType is
        // scheduled.
        bleStatusChange(MyApplication.getInstance().isBleConnected)

        // Does nothing without a connected rope. Otherwise it cycles status START to PAUSE, PAUSE
        // to START and END to START, swaps the button image and sends the matching rope command;
        // the image shows pause while running and start while paused or ended.
        viewBinding.skipModeStartIv.setOnClickListener {
            if (!MyApplication.getInstance().isBleConnected) {
                showToast(getString(R.string.not_connected_jump_rope))
                return@setOnClickListener
            }
            if (!isTarget) {
                SetGoalDialog(this).show()
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP) {
                when (status) {
                    SkipStatusEnum.START -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                        }
                        // Youth ropes pause with freePause and resume with freeContinue; the other
                        // rope kind uses sendCmd for both directions.
                        YouthSkippingRope.get().freePause()
                        status = SkipStatusEnum.PAUSE
                    }

                    SkipStatusEnum.PAUSE -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        when (skipMode) {
                            0 -> {
                                YouthSkippingRope.get().freeContinue()
                            }

                            1 -> {
                                // A remaining count of "0" means the last target was reached, so
                                // the count setup is sent again instead of resuming. The target
                                // and freeStart are both posted at 20 ms and run in posting order,
                                // so the target reaches the rope first.
                                if (viewBinding.skipModeNumTv.text.toString() == "0") {
                                    YouthSkippingRope.get().freeModeSend()
                                    Handler().postDelayed(
                                        { YouthSkippingRope.get().countHops(targeNum) }, 20
                                    )
                                    Handler().postDelayed(
                                        { YouthSkippingRope.get().freeStart() }, 20
                                    )
                                } else {
                                    YouthSkippingRope.get().freeContinue()
                                }
                            }

                            2 -> {
                                // Same rule for timed mode: "00:00" left means the last target ran
                                // out, so the time setup and start are sent again.
                                if (viewBinding.skipModeNumTv.text.toString() == "00:00") {
                                    YouthSkippingRope.get().freeModeSend()
                                    Handler().postDelayed(
                                        { YouthSkippingRope.get().timingJump(targeTime) }, 20
                                    )
                                    Handler().postDelayed(
                                        { YouthSkippingRope.get().freeStart() }, 20
                                    )
                                } else {
                                    YouthSkippingRope.get().freeContinue()
                                }
                            }
                        }
                        status = SkipStatusEnum.START
                    }

                    // From END a new run is armed for the current mode; status is set before the
                    // delayed commands run.
                    SkipStatusEnum.END -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                        when (skipMode) {
                            0 -> {
                                Handler().postDelayed(
                                    { YouthSkippingRope.get().freeJump() }, 20
                                )
                            }

                            1 -> {
                                Handler().postDelayed(
                                    { YouthSkippingRope.get().countHops(targeNum) }, 20
                                )
                            }

                            2 -> {
                                Handler().postDelayed(
                                    { YouthSkippingRope.get().timingJump(targeTime) }, 20
                                )
                            }
                        }
                    }

                    else -> {
                    }
                }
            } else {
                // Non-youth branch: pause and resume both send a command through the application
                // object, so only status and the button image tell the two apart here.
                when (status) {
                    SkipStatusEnum.START -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                        }
                        MyApplication.getInstance().sendCmd(byteArrayOf())
                        status = SkipStatusEnum.PAUSE
                    }

                    SkipStatusEnum.PAUSE -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        MyApplication.getInstance().sendCmd(byteArrayOf())
                        status = SkipStatusEnum.START
                    }

                    SkipStatusEnum.END -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                        // From END, free mode only sends a command while the target modes send
                        // their target frame built by sendNumber or sendHex.
                        when (skipMode) {
                            0 -> {
                                MyApplication.getInstance().sendCmd(byteArrayOf())
                            }

                            1 -> {
                                sendNumber()
                            }

                            2 -> {
                                sendHex()
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        // The end button ends the run and closes the screen.
        viewBinding.skipModeEndIv.setOnClickListener {
            endData(true)
        }

        // Toggles the stored voice prompt flag ISOPENYY; every audio prompt in this class checks
        // it before playing.
        viewBinding.shipModeBtn.setOnClickListener {
            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                //                是开启的，就可以关闭
                MMKVUtils.set(Configs.ISOPENYY, false)
                viewBinding.shipModeBtn.setImageResource(R.mipmap.skip_button_close)
            } else {
                //                是关闭的，就立即打开
                MMKVUtils.set(Configs.ISOPENYY, true)
                viewBinding.shipModeBtn.setImageResource(R.mipmap.skip_button_open)
            }
        }

        // Shows the stored prompt setting when the screen opens.
        if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
            viewBinding.shipModeBtn.setImageResource(R.mipmap.skip_button_open)
        } else {
            viewBinding.shipModeBtn.setImageResource(R.mipmap.skip_button_close)
        }

        // A vertical LinearLayoutManager is required: every later cast to LinearLayoutManager
        // relies on it.
        viewBinding.skipModeRv.setLayoutManager(LinearLayoutManager(this))


//        监听加载完成
        viewBinding.skipModeRv.getViewTreeObserver().addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs once after the first layout, when the list has a real height, to derive the
                // wheel geometry, fill the rows and attach the adapter. It removes itself so later
                // layouts do not append the rows again.
                override fun onGlobalLayout() {
//                    这个高度
                    val realHeight = viewBinding.skipModeRv.getHeight()
                    // Same formula as in findView; e.g. a 600 px list gives 155.
                    gaodu = realHeight / 3 - 45
                    childViewHalfCount = 2
//                      item 单个item的高度，单位是dp      px = dp * (dpi / 160)
//                 itemHeight  值换算成像素
                    val itemHeight = dip2px(mContext, 45F)
                    //  获取RecyclerView的高度
//            这个高度除以2等于recyclerview的中位线
                    centerToTopDistance = viewBinding.skipModeRv.getHeight() / 2
                    // Rounds rows-to-centre to nearest. With 45 dp at density 3 (135 px): an 800
                    // px list has centre 400, 400 % 135 = 130 > 67, so 400 / 135 + 1 = 3; a 600 px
                    // list has centre 300, 300 % 135 = 30, so 300 / 135 = 2.
                    childViewHalfCount = if (centerToTopDistance % itemHeight > itemHeight / 2) {
                        centerToTopDistance / itemHeight + 1
                    } else {
                        centerToTopDistance / itemHeight
                    }
                    // initDatas must run before findView, which indexes rows 1 to 3 and builds the
                    // adapter from the list.
                    initDatas()
                    viewBinding.skipModeRv.getViewTreeObserver().removeOnGlobalLayoutListener(this)
//                    setAdapter
                    findView()

                }
            })


        viewBinding.skipModeBack.setOnClickListener { finish() }
        //        US03获取跳绳模式,并且设置模式
        EventUtils.get(
            Configs.US03MODE,
            String::class.java
        ).observe(this)
        { json: String ->
            viewBinding.skipModeLl.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_84868B))
            viewBinding.skipModeLl.helper.cornerRadius = 40f
//            跳绳模式和时间
            val us03SkippingRopeModeBean1 = Gson().fromJson(
                json, Us03SkippingRopeModeBean::class.java
            )
            // Handles a mode report from the rope, sent as JSON. All wheel highlights are cleared,
            // the rope is resumed, then the reported mode's row is scrolled to and highlighted:
            // mode 0 to row 1, mode 2 to row 2 with the reported time as target, mode 1 to row 3
            // with the reported count as target.
            for (mData in mDatas) {
                mData.show = false
            }
            // A newly reported mode means the youth run is no longer treated as ended.
            isPointEnd = false
            // Youth ropes are resumed with freeContinue; the other rope kind gets a command.
            when (MMKVUtils.get(Configs.SKIPTYPE)) {
                Configs.YOUTHSKIP -> {
                    YouthSkippingRope.get().freeContinue()
                }

                else -> {
              MyApplication.getInstance().sendCmd(byteArrayOf())
                }
            }

            when (us03SkippingRopeModeBean1.mode) {
                0 -> {
                    var layoutManager =
                        viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(1, gaodu)
                    viewBinding.skipModeNumTv.text = "0"
                    viewBinding.skipModeNumTv1.text = getResources().getString(R.string.jump_number)
                    viewBinding.skipModeTimeTv1.text = getResources().getString(R.string.time_cost)
                    viewBinding.skipModeTimeTv.text = "00:00"
                    viewBinding.skipModeKcalTv.text = "0.00"

                    // Row 1 is the free row; notifyDataSetChanged redraws all five rows with the
                    // new highlight.
                    mDatas.get(1).show = true
                    mAdapter!!.notifyDataSetChanged()
                    viewBinding.skipModeTargetLl.visibility = View.GONE
                    skipMode = 0


                    // Free mode is started on the youth rope at once; the two target modes send
                    // nothing to the rope from this observer.
                    YouthSkippingRope.get().freeJump()
                }

                2 -> {
//                    跳绳模式记时间
                    var layoutManager =
                        viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(2, gaodu)
                    viewBinding.skipModeNumTv.text =
                        DateUtil.stringForTime(us03SkippingRopeModeBean1.time)
                    viewBinding.skipModeNumTv1.text = getResources().getString(R.string.time_cost)
                    viewBinding.skipModeTimeTv1.text =
                        getResources().getString(R.string.jump_number)
                    viewBinding.skipModeTimeTv.text = "0"
                    viewBinding.skipModeKcalTv.text = "0.00"

                    mDatas.get(2).show = true
                    mAdapter!!.notifyDataSetChanged()
                    viewBinding.skipModeTargetLl.visibility = View.VISIBLE
                    val s = "" + DateUtil.stringForTime(us03SkippingRopeModeBean1.time)
                    TexteViewUtils.textViewColor(s, 4, s.length, R.color.white,
                        viewBinding.skipModeTargetTv, this)
                    skipMode = 2
//                    目标时间
                    targeTime = us03SkippingRopeModeBean1.time
                }

                1 -> {
                    var layoutManager =
                        viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(3, gaodu)
                    viewBinding.skipModeNumTv.text = us03SkippingRopeModeBean1.num.toString()
                    viewBinding.skipModeNumTv1.text =
                        getResources().getString(R.string.jump_number)
                    viewBinding.skipModeTimeTv1.text = getResources().getString(R.string.time_cost)
                    viewBinding.skipModeTimeTv.text = "00:00"
                    viewBinding.skipModeKcalTv.text = "0.00"

                    mDatas.get(3).show = true
                    mAdapter!!.notifyDataSetChanged()
                    viewBinding.skipModeTargetLl.visibility = View.VISIBLE
                    // The prefix before the number is nine characters long, so colouring from
                    // index 9 to the end turns only the count white, e.g. target 120 colours
                    // "120".
                    val s = "设定目标(个数) " + us03SkippingRopeModeBean1.num
                    TexteViewUtils.textViewColor(s, 9, s.length, R.color.white,
                        viewBinding.skipModeTargetTv, this)
                    skipMode = 1
//                    目标个数
                    targeNum = us03SkippingRopeModeBean1.num
                }
            }
        }

        // Saves a pending youth run once. The application's isUpData00 flag is cleared before
        // saving so a second event cannot save the same run, and a run already marked ended by
        // isPointEnd is not saved here. The readouts then go back to the target.
        EventUtils.get(Configs.YOUTHUPDATA,
            String::class.java).observe(this){
            // 还有未上传的数据时先保存
            if (youthSkippingean.num != null) {
                if (youthSkippingean.num.toInt() != 0 &&
                    MyApplication.getInstance().isUpData00
                ) {
                    MyApplication.getInstance().isUpData00 = false
                    if (!isPointEnd) {
                        val dB = youthSkippingean.kcal.toDouble()
                        val iNum = youthSkippingean.num.toInt()
                        val iTime = youthSkippingean.time.toInt()
                        yourthSaveRope(dB, iNum, iTime)
                    }
                }
            }

            // After a target was reached and saved, the event restores the target display and
            // clears isUploaded; the other branch shows the same target but puts "0" in the time
            // view.
            if (isUploaded) {
                when (skipMode) {
                    1 -> {
                        viewBinding.skipModeNumTv.text = targeNum.toString()
                        viewBinding.skipModeTimeTv.text = "00:00"
                        viewBinding.skipModeKcalTv.text = "0.00"
                    }

                    2 -> {
                        viewBinding.skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                        viewBinding.skipModeTimeTv.text = "0"
                        viewBinding.skipModeKcalTv.text = "0.00"
                    }
                }
                isUploaded = false
            } else {
                when (skipMode) {
                    1 -> {
                        viewBinding.skipModeTimeTv.text = "0"
                        viewBinding.skipModeKcalTv.text = "0.00"
                        viewBinding.skipModeNumTv.text = targeNum.toString()
                    }

                    2 -> {
                        viewBinding.skipModeTimeTv.text = "0"
                        viewBinding.skipModeKcalTv.text = "0.00"
                        viewBinding.skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                    }
                }
            }
        }

        // Ignored until isFriest is cleared. Marks the run as started and, after 100 ms, sends the
        // current mode's setup and then freeStart. Both are posted with the same delay and run in
        // posting order, so the setup reaches the rope first.
        EventUtils.get(Configs.YOUCANSEND,
            String::class.java).observe(this) { youcan ->
            if (!isFriest) {
                status = SkipStatusEnum.START
                when (skipMode) {
                    1 -> {
                        Handler().postDelayed(
                            { YouthSkippingRope.get().countHops(targeNum) },
                            100
                        )
                    }

                    2 -> {
                        Handler().postDelayed(
                            { YouthSkippingRope.get().timingJump(targeTime) },
                            100
                        )
                    }

                    0 -> {
                        Handler().postDelayed(
                            { YouthSkippingRope.get().freeJump() },
                            100
                        )


                    }
                }
//                    开启测试
                Handler().postDelayed(
                    { YouthSkippingRope.get().freeStart() },
                    100
                )
            }
        }

        // Zeroes the cached youth count and time so the same run is not saved twice; kcal is left
        // as it was.
        EventUtils.get(Configs.FREEMODESEND,
            String::class.java).observe(this) { freeend ->
            youthSkippingean.num = "0"
            youthSkippingean.time = "0"
        }

//        上传离线数据
        if (MyApplication.getInstance().isFriestNum != 0) {
            // The 0.1 and 10 cancel, leaving jumps per minute: 120 jumps in 60 gives 120 * 0.1 /
            // 60 * 60 * 10 = 120, which getKmMax1 turns into calories with weight and time.
            val speed =
                MyApplication.getInstance().isFriestNum * 0.1 / MyApplication.getInstance().isFriestTime * 60 * 10
            val kmmax = ByteUtil.getKmMax1(
                speed.toInt(),
                SaveUtils.getWeight(),
                MyApplication.getInstance().isFriestTime
            )
            val rawPace = String.format("", MyApplication.getInstance().isFriestNum.toDouble() / MyApplication.getInstance().isFriestTime * 60)
            val pace = if (rawPace == "Infinity") "0" else rawPace
            val saveSkipParam = SaveSkipParam(
                DateUtil.queryDate(),
                DateUtil.queryDate(),
                kmmax,
                UserHelper.getUserSave().yxUser.uid.toInt(),
                SkipModelTypeEnum.OFFLINE.type,
                MyApplication.getInstance().isFriestNum,
                MyApplication.getInstance().isFriestTime,
                pace
            )
            // Offline runs carry only totals, so the detail list is empty.
            batchSkippingRopes.add(
                BatchSkippingRopess(
                    mutableListOf(),
                    saveSkipParam
                )
            )
            // On success saveBatchs clears batchSkippingRopes; on failure the entry stays and is
            // sent again with the next batch.
            saveBatchs(batchSkippingRopes)
        }

        // Ends the run on request. Youth ropes save a non-empty run and post FREEMODESEND, then
        // mark the run ended and post SKIPPINGROPEEND even when there was nothing to save. Other
        // ropes save only if the run was not already at END.
        EventUtils.get(Configs.UPLOADJUMPDATA,
            String::class.java).observe(this) { uploading ->
            when {
                !TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP -> {
                    isPointEnd = true
                    if (youthSkippingean.num != null) {
                        if (youthSkippingean.num.toInt() != 0) {
                            val dB = youthSkippingean.kcal.toDouble()
                            val iNum = youthSkippingean.num.toInt()
                            val iTime = youthSkippingean.time.toInt()
                            yourthSaveRope(dB, iNum, iTime)
                            EventUtils.get(Configs.FREEMODESEND,
                                String::class.java).post("")
                        }
                    }
                    MyApplication.getInstance().haveData = true
                    EventUtils.get(Configs.SKIPPINGROPEEND,
                        String::class.java).post("")
                }

                // Setting END before saveRope makes a second request arriving later fall through
                // without saving again.
                status != SkipStatusEnum.END -> {
                    status = SkipStatusEnum.END
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
                    } else {
                        viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                    }
                    saveRope()
                    EventUtils.get(Configs.FREEMODESEND,
                        String::class.java).post("")
                }
            }
        }

        // Handles offline data. In free mode offline totals on the application object are shown as
        // the current run with calories recomputed from them; with none, setType re-arms free mode
        // after 100 ms once the first status has passed. In target modes the offline record is
        // queued, the queue is uploaded and setType re-arms the mode after 100 ms.
        EventUtils.get(
            "saveBatchs", String::class.java
        ).observe(
            this
        ) {
            if (skipMode == 0) {
                if (MyApplication.getInstance().isFriestNum != 0) {
                    num = MyApplication.getInstance().isFriestNum
                    sportTime = MyApplication.getInstance().isFriestTime
                    viewBinding.skipModeNumTv.text = num.toString()
                    viewBinding.skipModeTimeTv.text = sportTime.toString()
                    // Same jumps-per-minute rate as the offline upload: 120 jumps in 60 gives 120,
                    // passed with weight and time.
                    calorie =
                        (ByteUtil.getKmMax1(
                            (MyApplication.getInstance().isFriestNum * 0.1 / MyApplication.getInstance().isFriestTime * 60 * 10).toInt(),
                            SaveUtils.getWeight(),
                            MyApplication.getInstance().isFriestTime
                        ))
                    viewBinding.skipModeKcalTv.text = calorie.toString()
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
                // With no offline count, the application's own pending batch list is uploaded, but
                // only when its isUpLx flag is set.
                if (MyApplication.getInstance().isFriestNum == 0) {
                    if (MyApplication.getInstance().isUpLx) {
                        saveBatchs(MyApplication.getInstance().batchSkippingRopes)
                    }
                } else {
                    val speed = MyApplication.getInstance().isFriestNum *
                            0.1 / MyApplication.getInstance().isFriestTime * 60 * 10
                    val rawPace = String.format("", MyApplication.getInstance().isFriestNum.toDouble() / MyApplication.getInstance().isFriestTime * 60)
                    val pace = if (rawPace == "Infinity") "0" else rawPace
                    val kmMax1 = ByteUtil.getKmMax1(
                        speed.toInt(),
                        SaveUtils.getWeight(),
                        MyApplication.getInstance().isFriestTime
                    )
                    val saveSkipParam = SaveSkipParam(
                        DateUtil.queryDate(),
                        DateUtil.queryDate(),
                        kmMax1,
                        UserHelper.getUserSave().yxUser.uid.toInt(),
                        SkipModelTypeEnum.OFFLINE.type,
                        MyApplication.getInstance().isFriestNum,
                        MyApplication.getInstance().isFriestTime, pace
                    )
                    // A record with zero count or zero time is not queued, and the return also
                    // skips the upload and the setType below for this event.
                    if (MyApplication.getInstance().isFriestNum == 0 || MyApplication.getInstance().isFriestTime == 0) {
                        return@observe
                    }
                    batchSkippingRopes.add(
                        BatchSkippingRopess(mutableListOf(), saveSkipParam)
                    )
                }
                saveBatchs(batchSkippingRopes)
                Handler().postDelayed({
                    setType()
                }, 100)
            }
        }


        // Starts listening for youth-rope readings.
        getYouthData()

        // Resets the readouts after a wheel switch. The value is the wheel row posted 400 ms after
        // a settled scroll, so 1 is free, 2 timed and 3 count, matching the row order in initDatas
        // rather than skipMode.
        EventUtils.get(
            "change_ui",
            Int::class.javaPrimitiveType
        ).observe(this) { integer ->
            when (integer) {
                2 -> {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                    viewBinding.skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                    viewBinding.skipModeTimeTv.text = "0"
                    viewBinding.skipModeKcalTv.text = "0.00"
                }
                1 -> {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                    viewBinding.skipModeNumTv.text = "0"
                    viewBinding.skipModeTimeTv.text = "00:00"
                    viewBinding.skipModeKcalTv.text = "0.00"
                }
                3 -> {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                    viewBinding.skipModeNumTv.text = targeNum.toString()
                    viewBinding.skipModeTimeTv.text = "00:00"
                    viewBinding.skipModeKcalTv.text = "0.00"
                }
            }
        }

    }


    /**
     * Ends the current run; status becomes END first on every path. With isFinish true (end
     * button) the screen closes; with false (wheel switch) it stays open and what was jumped is
     * saved.
     */
    fun endData(isFinish: Boolean) {
        val viewBinding = viewBinding
        status = SkipStatusEnum.END
        when {
            // Youth ropes: the run is marked ended and SKIPPINGROPEEND is posted. On close the
            // screen finishes without saving here; otherwise a non-zero run is saved and
            // FREEMODESEND clears the cache.
            !TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP -> {
                isPointEnd = true
                MyApplication.getInstance().haveData = true
                EventUtils.get(Configs.SKIPPINGROPEEND,
                    String::class.java).post("")
                if (isFinish) {
                    isPlayEnd = true
                    EventUtils.get("close_interface",
                        String::class.java).post("")
                    finish()
                } else {
                    if (youthSkippingean.num != null) {
                        if (youthSkippingean.num.toInt() != 0) {
                            val dB = youthSkippingean.kcal.toDouble()
                            val iNum = youthSkippingean.num.toInt()
                            val iTime = youthSkippingean.time.toInt()
                            yourthSaveRope(dB, iNum, iTime)
                            EventUtils.get(Configs.FREEMODESEND,
                                String::class.java).post("")
                        }
                    }
                }
            }

            // Non-youth close: close_interface is posted and writeData sends the end command and
            // finishes; nothing is saved on this path.
            isFinish -> {

                EventUtils.get("close_interface",
                    String::class.java).post("")
                writeData(isFinish)
            }

            else -> {
                // Non-youth switch: the 1000 ms debounce shared with finishSkip drops a second
                // save close behind the first, then the end command is sent and listeners are told
                // the data changed.
                isEnd = true
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 1000) {
                    lastClickTime = nowTime
                    saveRope()
                }
                writeData(isFinish)
                EventBus.getDefault().post("", "skip_update_data_success")
            }
        }
    }

    /**
     * Feeds youth-rope readings into the screen. Each reading overwrites the cached num, time and
     * kcal, forces the run state to START when the count is above 0, updates the readouts for the
     * mode, plays the enabled prompts and saves the run when a count or time target is reached.
     */
    private fun getYouthData() {
        EventUtils.get(Configs.YOUTHSKIPPINGDATA,
            Skippingean::class.java).observe(
            this@SkipModeActivity) {
            val viewBinding = viewBinding
            // The first value delivered is dropped, so only readings that arrive after this
            // observer is attached change the screen.
            if (isFirst) {
                isFirst = false
                return@observe
            }
            youthSkippingean.num = it.num
            youthSkippingean.time = it.time
            youthSkippingean.kcal = it.kcal

            // Status is set to END and then back to START in each mode branch. In timed mode it
            // becomes START only when the count differs from the count already shown, so a reading
            // with an unchanged count leaves it at END.
            if (it.num.toInt() > 0) {
                status = SkipStatusEnum.END
                if (!AppSysMgr.getLanguage().contains("")) {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                } else {
                    viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                }
                when (skipMode) {
                    0 -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                    }

                    1 -> {
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status = SkipStatusEnum.START
                    }

                    2 -> {
                        if (it.num != viewBinding.skipModeTimeTv.text.toString()) {
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            status = SkipStatusEnum.START
                        }
                    }
                }

                when (skipMode) {
                    0 -> {
                        viewBinding.skipModeNumTv.text = it.num
                        viewBinding.skipModeKcalTv.text = it.kcal
                        viewBinding.skipModeTimeTv.text = DateUtil.stringForTime(it.time.toInt())

                        // A count of 1 marks a new run, so old pace samples are dropped.
                        if (it.num.toInt() == 1) { //重新设置步频参数
                            pace.clear()
                        }

                        // Count milestones 48, 98, 198, 498, 800 and 1000 and time milestones 300
                        // to 3600 each play a clip, only when prompts are on and only on an exact
                        // match, so a skipped reading misses that milestone.
                        if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                            when (it.num.toInt()) {
                                48 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                98 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                198 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                498 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                800 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                1000 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }
                            }

                            when (it.time.toInt()) {
                                300 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                600 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                900 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                1800 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                2700 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                3600 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }
                            }

                            // Pace check: three samples are collected from successive readings. On
                            // the fourth reading, if they rose strictly and the last exceeds the
                            // first by more than 60 per minute, a clip plays, and the samples are
                            // dropped either way; e.g. 80, 110, 150 plays, 80, 120, 110 does not.
                            // The fourth reading adds no sample of its own.
                            if (pace.size == 3) {   //计算步频
                                if (pace[2] > pace[1] && pace[1] > pace[0] && pace[2] - pace[0] > 60) {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }
                                pace.clear()
                            } else {
                                // Rate is count / time * 60: 45 jumps at time 30 gives 90. A time
                                // of 0 makes this Double division infinite rather than throwing.
                                pace.add((it.num.toInt().toDouble() / it.time.toInt()) * 60)
                            }
                        }
                    }

                    1 -> {
                        // Shows jumps remaining: target 50 and count 12 show 38.
                        viewBinding.skipModeNumTv.text = (targeNum - it.num.toInt()).toString()
                        viewBinding.skipModeKcalTv.text = it.kcal
                        viewBinding.skipModeTimeTv.text = DateUtil.stringForTime(it.time.toInt())

                        if (it.num.toInt() == 1) { //重新设置步频参数
                            pace.clear()
                            if (isPlay80) {
                                isPlay80 = false
                            }
                        }

                        if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                            when (it.num.toInt()) {
                                48 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                98 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                198 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                500 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                800 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }

                                1000 -> {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }
                            }

                            // Plays a clip when exactly 20 jumps remain, e.g. count 30 of target
                            // 50.
                            if (targeNum - it.num.toInt() == 20) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }

                            if (pace.size == 3) {///计算步频
                                if (pace[2] > pace[1] && pace[1] > pace[0] && pace[2] - pace[0] > 60) {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }
                                pace.clear()
                            } else {
                                pace.add((it.num.toInt().toDouble() / it.time.toInt()) * 60)
                            }
                        }

                        // Target reached: remaining shows 0, isUploaded makes the next YOUTHUPDATA
                        // restore the target display, and the run is saved, which also zeroes the
                        // cached count and time.
                        if (it.num.toInt() == targeNum) {
                            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }
                            viewBinding.skipModeNumTv.text = "0"
                            isUploaded = true
                            val dB = youthSkippingean.kcal.toDouble()
                            val iNum = youthSkippingean.num.toInt()
                            val iTime = youthSkippingean.time.toInt()
                            yourthSaveRope(dB, iNum, iTime)
                        }
                    }

                    2 -> {
                        // Shows time left: target 60 and time 15 show the formatted 45.
                        viewBinding.skipModeNumTv.text =
                            DateUtil.stringForTime(targeTime - it.time.toInt())
                        viewBinding.skipModeKcalTv.text = it.kcal
                        // In timed mode the time view holds the jump count; the START check above
                        // compares against it.
                        viewBinding.skipModeTimeTv.text = it.num

                        if (it.time.toInt() == 1) {
                            if (isPlayTime) {
                                isPlayTime = false
                            }
                            pace.clear()
                        }

                        if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                            // For targets above 60, one clip plays after more than 80 % of the
                            // time: target 120 triggers at 97, since 97 / 120 ≈ 0.81. isPlayTime
                            // holds it off until the time reading returns to 1.
                            if (targeTime > 60) {
                                if (it.time.toInt().toDouble() / targeTime > 0.8) {
                                    if (!isPlayTime) {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                    isPlayTime = true
                                }
                            }

                            if (it.time.toInt() == 120) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }

                            // With 6 left the short clip is queued five times through free1.
                            if (targeTime - it.time.toInt() == 6) {
                                for (i in 0..4) {
                                    AudioPlayerUtil.getInstance().free1(assets.openFd(""))
                                }
                            }

                            // Targets above 60 also get a clip when 60 remain; a 60 target would
                            // hit this at its start, which the check excludes.
                            if (targeTime > 60) {
                                if (targeTime - it.time.toInt() == 60) {
                                    AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                }
                            }

                            if (pace.size == 3) {///计算步频
                                if (pace[2] > pace[1] && pace[1] > pace[0] && pace[2] - pace[0] > 60) {
                                    AudioPlayerUtil.getInstance()
                                        .free(assets.openFd(""))
                                }
                                pace.clear()
                            } else {
                                pace.add((it.num.toInt().toDouble() / it.time.toInt()) * 60)
                            }
                        }

                        // Time target reached: the readout shows 00:00, isUploaded is set and the
                        // run is saved.
                        if (it.time.toInt() == targeTime) {
                            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                AudioPlayerUtil.getInstance().free(assets.openFd(""))
                            }
                            viewBinding.skipModeNumTv.text = "00:00"
                            isUploaded = true
                            val dB = youthSkippingean.kcal.toDouble()
                            val iNum = youthSkippingean.num.toInt()
                            val iTime = youthSkippingean.time.toInt()
                            yourthSaveRope(dB, iNum, iTime)
                        }
                    }
                }
            }
        }
    }

    //    初始化数据，和设置
    fun findView() {
        // Attaches the adapter, scrolls to and highlights the intent mode's row, and sends the
        // intent target to the youth rope after 50 ms in the target modes. It then installs the
        // scroll and touch listeners that turn the list into a mode wheel. It needs initDatas
        // first, since it indexes rows 1 to 3.
        mAdapter = MAdapter(this, mDatas)
        viewBinding.skipModeRv.setAdapter(mAdapter)
        // Recomputed with the same formula as the layout callback, from the height at this point.
        gaodu = viewBinding.skipModeRv.getHeight() / 3 - 45
        when (skipMode) {
            0 -> {
                var layoutManager =
                    viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(1, gaodu)//第1个参数是子view的position，第2个参数是子view相对于recyclerview的偏移量
                mDatas.get(1).show = true
            }

            1 -> {
                var layoutManager =
                    viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(3, gaodu)
                mDatas.get(3).show = true
                Handler().postDelayed(
                    { YouthSkippingRope.get().countHops(number) }, 50
                )
            }

            2 -> {
                var layoutManager =
                    viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(2, gaodu)
                mDatas.get(2).show = true
                Handler().postDelayed(
                    { YouthSkippingRope.get().timingJump(number) }, 50
                )
            }
        }
        viewBinding.skipModeRv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Invalidates every attached row on each scroll step so the rows redraw while they
                // move.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 滑动时重绘所有子项
                    val childCount = recyclerView.getChildCount()
                    for (i in 0 until childCount) {
                        val child = recyclerView.getChildAt(i)
                        child.invalidate()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val layoutManager1 = recyclerView.getLayoutManager() as LinearLayoutManager?
                            val firstVisibleItemPosition = layoutManager1!!.findFirstVisibleItemPosition()
                            // The visible range is read before the touch check so both positions
                            // come from the settled layout.
                            val lastVisibleItemPosition = layoutManager1!!.findLastVisibleItemPosition()
                            // Only a settled scroll started by touch switches the mode. isTouch is
                            // cleared first, so the centring scroll started below settles without
                            // running this again.
                            if (isTouch) {
                                var currentCenterPosition: Int
                                isTouch = false

                                // Middle of the visible range: first 0 and last 4 gives 2; first 1
                                // and last 4 gives 2 as well, by integer division.
                                currentCenterPosition =
                                    firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2
                                // 清空 RecyclerView的item数集合
                                centerViewItems.clear()
                                // Around a non-zero middle the three neighbouring rows are
                                // measured by their distance from the centre line and the closest
                                // wins. If any of them is not laid out, the handler returns before
                                // switching anything.
                                if (currentCenterPosition != 0) {
                                    for (i in currentCenterPosition - 1..currentCenterPosition + 1) {
                                        val childAt = viewBinding.skipModeRv.getLayoutManager()!!
                                            .findViewByPosition(i)
                                        if (childAt == null) {
                                            return
                                        }
                                        val childY = childAt.top + childAt.height / 2
                                        centerViewItems.add(
                                            CenterViewItem(
                                                i,
                                                abs(centerToTopDistance - childY)
                                            )
                                        )
                                    }
                                    // With equal distances the later row wins, because
                                    // getMinDifferItem compares with <=.
                                    currentCenterPosition = getMinDifferItem(centerViewItems).position
                                }
                                // smooth scroll to center view
                                scrollToCenter(currentCenterPosition)
                                // Only the chosen row stays highlighted; the drag state had lit
                                // all three.
                                for (mData in mDatas) {
                                    mData.show = false
                                }
                                mDatas.get(currentCenterPosition).show = true
                                mAdapter!!.notifyDataSetChanged()

                                // The switch clip plays only when some jumps were counted on
                                // either rope kind.
                                if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                    if (youthSkippingean.num
                                            .toInt() != 0 || MyApplication.getInstance().num != 0
                                    ) {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                }

                                // Ends and saves the old run before the rope is reset for the new
                                // mode.
                                endData(false)
                                // Youth ropes get freeModeSend now and freePause at 300 ms; other
                                // ropes get a command at 500 ms unless the free row was chosen.
                                when (MMKVUtils.get(Configs.SKIPTYPE)) {
                                    Configs.YOUTHSKIP -> {
                                        YouthSkippingRope.get().freeModeSend()
                                        Handler().postDelayed({
                                            YouthSkippingRope.get().freePause()
                                        }, (300).toLong())
                                    }

                                    else -> {
                                        Handler().postDelayed({
                                            if (currentCenterPosition != 1) {
                                                MyApplication.getInstance().sendCmd(byteArrayOf())
                                            }
                                        }, (500).toLong())
                                    }
                                }
                                isPointEnd = false
                                // Each row sets its mode with a default target (row 2 timed 60,
                                // row 3 count 50) and arms the rope after the reset above: youth
                                // ropes at 500 ms, after the 300 ms pause, and other ropes at 650
                                // ms, after the 500 ms command. change_ui resets the readouts at
                                // 400 ms.
                                when (currentCenterPosition) {
                                    1 -> {
                                        Handler().postDelayed(
                                            {
                                                EventUtils.get("change_ui",
                                                    Int::class.javaPrimitiveType)
                                                    .post(currentCenterPosition)
                                            },
                                            400
                                        )
                                        viewBinding.skipModeNumTv1.text =
                                            getResources().getString(R.string.jump_number)
                                        viewBinding.skipModeTimeTv1.text =
                                            getResources().getString(R.string.time_cost)
                                        viewBinding.skipModeTargetLl.visibility = View.GONE

                                        // Row 1 is free mode and hides the target row.
                                        skipMode = 0
                                        isTarget = true
                                        when (MMKVUtils.get(Configs.SKIPTYPE)) {
                                            Configs.YOUTHSKIP -> {
                                                Handler().postDelayed(
                                                    {
                                                        YouthSkippingRope.get().freeJump()
                                                        YouthSkippingRope.get().freeStart()
                                                    },
                                                    (500).toLong()
                                                )
                                            }

                                            else -> {
                                                Handler().postDelayed(
                                                    {
                                                        MyApplication.getInstance()
                                                            .sendCmd(byteArrayOf())
                                                        MyApplication.getInstance()
                                                            .sendCmd(byteArrayOf())
                                                    },
                                                    (650)
                                                )
                                            }
                                        }

                                    }

                                    2 -> {
                                        Handler().postDelayed(
                                            { EventUtils.get("change_ui", Int::class.javaPrimitiveType).post(currentCenterPosition) },
                                            400
                                        )
                                        viewBinding.skipModeNumTv1.text =
                                            getResources().getString(R.string.time_cost)
                                        viewBinding.skipModeTimeTv1.text =
                                            getResources().getString(R.string.jump_number)
                                        viewBinding.skipModeTargetLl.visibility = View.VISIBLE
                                        viewBinding.skipModeTargetTv.text = ""
                                        skipMode = 2
                                        isTarget = true
                                        // The timed row always restarts with a target of 60,
                                        // whatever the previous target was.
                                        targeTime = 60
                                        when (MMKVUtils.get(Configs.SKIPTYPE)) {
                                            Configs.YOUTHSKIP -> {
                                                Handler().postDelayed(
                                                    {
                                                        YouthSkippingRope.get()
                                                            .timingJump(60)
                                                        YouthSkippingRope.get().freeStart()
                                                    },
                                                    (500).toLong()
                                                )
                                            }

                                            else -> {
                                                Handler().postDelayed(
                                                    { sendHex() }, (650)
                                                )
                                            }
                                        }
                                        val s =
                                            "" + DateUtil.stringForTime(targeTime)
                                        TexteViewUtils.textViewColor(
                                            s,
                                            4,
                                            s.length,
                                            R.color.white,
                                            viewBinding.skipModeTargetTv,
                                            this@SkipModeActivity
                                        )
                                    }

                                    3 -> {
                                        Handler().postDelayed(
                                            { EventUtils.get("change_ui", Int::class.javaPrimitiveType).post(currentCenterPosition) },
                                            400
                                        )
                                        viewBinding.skipModeNumTv1.text =
                                            getResources().getString(R.string.jump_number)
                                        viewBinding.skipModeTimeTv1.text =
                                            getResources().getString(R.string.time_cost)
                                        viewBinding.skipModeTargetLl.visibility = View.VISIBLE
                                        viewBinding.skipModeTargetTv.text = ""
                                        // The count row always restarts with a target of 50.
                                        targeNum = 50
                                        skipMode = 1
                                        isTarget = true
                                        when (MMKVUtils.get(Configs.SKIPTYPE)) {
                                            Configs.YOUTHSKIP -> {
                                                Handler().postDelayed(
                                                    {
                                                        YouthSkippingRope.get().countHops(50)
                                                        YouthSkippingRope.get().freeStart()
                                                    },
                                                    (500).toLong()
                                                )
                                            }

                                            else -> {
                                                Handler().postDelayed(
                                                    { sendNumber() }, (650)
                                                )
                                            }
                                        }
                                        val s =
                                            "设定目标(个数) $targeNum"
                                        TexteViewUtils.textViewColor(
                                            s,
                                            9,
                                            s.length,
                                            R.color.white,
                                            viewBinding.skipModeTargetTv,
                                            this@SkipModeActivity
                                        )
                                    }
                                }

                                // Restores the panel colour that the drag state changed.
                                viewBinding.skipModeLl.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_84868B))
                                viewBinding.skipModeLl.helper.cornerRadius = 40f
                            }

                        }

                        // While dragging, all three mode rows are highlighted and the panel behind
                        // the wheel turns glay3 until the scroll settles.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            for (mData in mDatas) {
                                mData.show = false
                            }
                            mDatas.get(1).show = true
                            mDatas.get(2).show = true
                            mDatas.get(3).show = true
                            mAdapter!!.notifyDataSetChanged()
                            viewBinding.skipModeLl.helper.setBackgroundColorNormal(
                                resources.getColor(R.color.glay3)
                            )
                            viewBinding.skipModeLl.helper.cornerRadius = 40f
                        }
                    }
                }
            }
        )

        // Returning false leaves the event to the RecyclerView so scrolling still works; the flag
        // only marks the next settled scroll as user-driven.
        viewBinding.skipModeRv.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    isTouch = true
                    return false
                }
            }
        )
    }

    //  value dp
    fun dip2px(context: Context, dpValue: Float): Int {
        // Converts dp to px, rounding half up: 45 dp at density 2.75 is 123.75 + 0.5 = 124.25,
        // giving 124.
        val scale = context.getResources().getDisplayMetrics().density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 求离中心Y坐标差异值最小的item
     */
    fun getMinDifferItem(itemHeights: List<CenterViewItem>): CenterViewItem {
        // Linear scan for the smallest differ; with <= a later item wins a tie. The list must not
        // be empty, since the scan starts from index 0.
        var temp = itemHeights[0]
        for (i in itemHeights.indices) {
            if (itemHeights[i].differ <= temp.differ) {
                temp = itemHeights[i]
            }
        }
        return temp
    }

    /**
     * 滑动到中间位置
     */
    private fun scrollToCenter(pos: Int) {
        // Clamps pos to childViewHalfCount through itemCount - childViewHalfCount - 1: with 5 rows
        // and a half count of 1 the range is 1 to 3, with a half count of 2 every pos becomes 2.
        // It then scrolls by the gap between that row's centre and the list centre.
        var pos = pos
        if (pos < childViewHalfCount) {
            pos = childViewHalfCount
        }
        if (pos >= mAdapter!!.itemCount - childViewHalfCount - 1) {
            pos = mAdapter!!.itemCount - childViewHalfCount - 1
        }
        val layoutManager1 =
            viewBinding.skipModeRv.getLayoutManager() as LinearLayoutManager?
        val childAt = layoutManager1!!.findViewByPosition(pos)

        Log.i("", "滑动后中间View的索引: $pos")
        // Nothing scrolls and the adapter is not told a position when the row is not laid out.
        if (childAt == null) {
            return
        }
        val itemHalfHeight = childAt.height / 2
        val itemTopY = childAt.top
        // Positive values move the content up: row top 250, height 135 and centre 300 give 250 -
        // 300 + 67 = 17.
        val moveDistance = itemTopY - centerToTopDistance + itemHalfHeight
        Log.i(
            "", """$centerToTopDistance
     当前居中控件距离顶部距离: $itemTopY
     当前居中控件的一半高度: $itemHalfHeight
     滑动后再次移动距离: $moveDistance
     """.trimIndent()
        )
        viewBinding.skipModeRv.smoothScrollBy(0, moveDistance, decelerateInterpolator)
        // Tells the adapter which row is now centred.
        mAdapter!!.setSelectPosition(pos)
    }

    /**
     * Appends the five wheel rows; a second call would add five more, so it runs once, from the
     * first layout callback.
     */
    fun initDatas() {
        // The blank rows at both ends let rows 1 and 3 reach the centre line.
        mDatas.add(SkipModeBean("", 0, false))
        mDatas.add(SkipModeBean("", R.mipmap.skip_free_mode, true))
        mDatas.add(SkipModeBean("", R.mipmap.skip_timing_mode, true))
        mDatas.add(SkipModeBean("", R.mipmap.skip_count_mode, true))
        mDatas.add(SkipModeBean("", 0, false))
    }

    /**
     * Saves a youth-rope run and does nothing when count or time is 0. The cached counters and
     * several application fields are reset before the request, so they are cleared even if the
     * upload fails. On success a follow-up request is made with the returned id, the detail list
     * is cleared and FREEMODESEND and skip_update_data_success are posted.
     */
    private fun yourthSaveRope(calorie: Double, num: Int, sportTime: Int) {
        if (num == 0 || sportTime == 0) return
        val rawPace = String.format("", num.toDouble() / sportTime * 60)
        val pace = if (rawPace == "Infinity") "0" else rawPace
        val kmid = String.format("", calorie)
        val kmmax = kmid.toDouble()
        var type = ""
        when (skipMode) {
            1 -> {
                type = ""
            }

            2 -> {
                type = ""
            }

            0 -> {
                type = ""
            }
        }
        val saveSkipParam = SaveSkipParam(
            DateUtil.queryDate(),
            DateUtil.queryDate(),
            kmmax,
            UserHelper.getUserSave().yxUser.uid.toInt(),
            type,
            num, sportTime,
            pace
        )
        // Sends the detail rows collected on the application object together with the summary.
        val saveRopeParam = SaveRopeParam(
            MyApplication.getInstance().skippingRopeDetail,
            saveSkipParam, uploadContest, oneMinute
        )
        // In free mode the readouts return to zero, freeChange is posted and the rope gets
        // freeModeSend after 50 ms, ready for the next free run.
        if (skipMode == 0) {
            val viewBinding = viewBinding
            viewBinding.skipModeTimeTv.text = "00:00"
            viewBinding.skipModeKcalTv.text = "0"
            viewBinding.skipModeNumTv.text = "0"
            EventUtils.get("freeChange", String::class.java).post("")
            Handler().postDelayed(
                { YouthSkippingRope.get().freeModeSend() }, 50
            )
        }

        youthSkippingean.num = "0"
        youthSkippingean.time = "0"

        // Resets the application's trip-wire and timing fields and its youth connection flag for
        // the next run.
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        MyApplication.getInstance().tripWireNumberZero = -1
        MyApplication.getInstance().numss = "0"
        MyApplication.getInstance().isYouthConnect = false

        // bindUntilEvent with DESTROY drops the result if the screen is destroyed before the
        // response arrives.
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveRope(saveRopeParam).compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object : BaseReturnStringObserver(
                mContext
            ) {
                public override fun onSuccess(data: String) {
                    val showSportConv1 = Gson().fromJson(
                        data, ShowSportConv::class.java
                    )
                    // The follow-up request is made only when the server returns an id.
                    if (showSportConv1.id != null) {
                        showSportConv(showSportConv1.id)
                    }
                    MyApplication.getInstance().skippingRopeDetail.clear()
                    EventUtils.get(Configs.FREEMODESEND, String::class.java).post("")
                    EventBus.getDefault().post("", "skip_update_data_success")
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Called on the main thread for the skip_ble_status_change tag, and once from initData.
     * Connected: after the first call it resets the wheel to free mode with zeroed readouts, then
     * shows the connected state; other ropes in a target mode get setType after 300 ms.
     * Disconnected: clears the application counters, shows the start image and swaps in the
     * not-connected panel.
     */
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "skip_ble_status_change"
    )
    @SuppressLint(
        "StringFormatInvalid"
    )
    fun bleStatusChange(bleStatus: Boolean) {
        val viewBinding = viewBinding
        if (bleStatus) {
//            蓝牙是否连接了
            if (!isFriest) {
                // Every reconnect after the first returns to free mode, dropping the previous mode
                // and target selection on screen.
                for (mData in mDatas) {
                    mData.show = false
                }
                val layoutManager = viewBinding.skipModeRv
                    .layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(1, gaodu)
                mDatas[1].show = true
                mAdapter!!.notifyDataSetChanged()
                viewBinding.skipModeNumTv.text = "0"
                viewBinding.skipModeTimeTv.text = "00:00"
                viewBinding.skipModeKcalTv.text = "0.00"
                skipMode = 0
            }
            // A connect also clears isPointEnd so the next youth run can be ended and saved.
            viewBinding.skipModeStatusIv.setImageResource(R.drawable.yuan_edit_while)
            isPointEnd = false
            viewBinding.skipModeStatusTv.text = getString(R.string.connecteds)
            viewBinding.skipModeCl.visibility = View.VISIBLE
            viewBinding.mClNoConnect.root.visibility = View.GONE
            when (MMKVUtils.get(Configs.SKIPTYPE)) {
                Configs.YOUTHSKIP -> {
                    if (MyApplication.getInstance().isYouthConnect) {
                        if (youthSkippingean.num != null) {
                            if (
                                youthSkippingean.num
                                    .toInt() != 0
                            ) {
                                val s = youthSkippingean.time
                                    .toInt()

                            }
                        }
                    }
                }

                else -> {
                    // Other ropes in a target mode are re-armed after 300 ms once the first status
                    // has passed; isBluetooth is cleared for them here, while free mode leaves it
                    // as it was.
                    when (skipMode) {
                        0 -> {
                        }

                        else -> {
                            if (!isFriest) {
                                Handler().postDelayed(
                                    { setType() }, 300
                                )
                            }
                            isBluetooth = false
                        }
                    }
                }
            }
            // From here on each connected status resets the wheel.
            isFriest = false
        } else {
            // On disconnect the application counters are zeroed but this screen's num, sportTime
            // and calorie are kept.
            viewBinding.skipModeStatusIv.setImageResource(R.drawable.yuan_edit_while1)
            MyApplication.getInstance().num = 0
            MyApplication.getInstance().calorie = 0.0
            MyApplication.getInstance().sportTime = 0
            if (!AppSysMgr.getLanguage().contains("")) {
                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
            } else {
                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
            }
            viewBinding.skipModeStatusTv.text = getString(R.string.un_connecteds)

            // Marks the rope as disconnected so onPause does not post close_interface.
            isBluetooth = true

            viewBinding.skipModeCl.visibility = View.INVISIBLE
            viewBinding.mClNoConnect.root.visibility = View.VISIBLE
        }
    }

    /**
     * Leaving the screen ends the run without saving it. Youth ropes with a non-zero run are
     * marked ended and close_interface is posted once. Other ropes post close_interface once while
     * connected, and when the count shows anything but 0 the run is set to END and an end command
     * is sent unless writeData just sent one. In free mode freeJump is then called for either rope
     * kind.
     */
    override fun onPause() {
        super.onPause()
        when {
            !TextUtils.isEmpty(MMKVUtils.get(Configs.SKIPTYPE)) && MMKVUtils.get(Configs.SKIPTYPE) == Configs.YOUTHSKIP -> {
                if (!isPointEnd && youthSkippingean.num != null) {
                    if (youthSkippingean.num.toInt() != 0) {
                        isPointEnd = true
                        EventUtils.get("close_interface",
                            String::class.java).post("")
                    }
                }
            }

            else -> {
                // isEnd makes this post happen once per run; saveRope clears it when the next save
                // is attempted.
                if (!isBluetooth && !isEnd) {
                    isEnd = true
                    EventUtils.get("close_interface",
                        String::class.java).post("")
                }
                if ("0" != viewBinding.skipModeNumTv.text) {
                    status = SkipStatusEnum.END
                    if (!isSend) {
                        MyApplication.getInstance().sendCmd(byteArrayOf())
                    }
                    isSend = false
                }
            }
        }
        // Free mode is re-armed on the youth rope object even when the screen goes to the
        // background.
        when (skipMode) {
            0 -> {
                YouthSkippingRope.get().freeJump()
            }

            else -> {
            }
        }
    }

    /**
     * Sends the end command and sets isSend so the coming onPause does not send it again. With
     * isFinish it also sets isPlayEnd and closes the screen.
     */
    fun writeData(isFinish: Boolean) {
        isSend = true
        MyApplication.getInstance().sendCmd(byteArrayOf())

        if (isFinish) {
            isPlayEnd = true
            finish()
        }
    }

    /**
     * Saves a non-youth run. isEnd is cleared first, even when nothing is saved, and nothing is
     * sent while num is 0.
     */
    private fun saveRope() {
        isEnd = false
//            次数为0时不保存
        if (num == 0) {
            return
        }
        // Resets the application's trip-wire fields before the request, so they are cleared even
        // if it fails.
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        when (skipMode) {
            1 -> {
                // A count one short of the target is saved as the target: 49 of 50 becomes 50.
                // Timed mode does the same with time, so 59 of 60 becomes 60.
                if (num == targeNum - 1) {
                    num += 1
                }
            }

            2 -> {
                if (sportTime == targeTime - 1) {
                    sportTime += 1
                }
            }
        }

        // Pace is num / sportTime * 60: 90 jumps in 45 gives 120.
        val rawPace = String.format("", num.toDouble() / sportTime * 60)
        val pace: String = if (rawPace == "Infinity") "0" else rawPace
        val kmid = String.format("", calorie)
        val kmmax = kmid.toDouble()

        var type = ""
        when (skipMode) {
            0 -> {
                type = ""
            }

            1 -> {
                type = ""
            }

            2 -> {
                type = ""
            }
        }

        val saveSkipParam = SaveSkipParam(
            DateUtil.queryDate(),
            DateUtil.queryDate(),
            kmmax,
            UserHelper.getUserSave().yxUser.uid.toInt(),
            type,
            num,
            sportTime,
            pace
        )

        // The summary travels together with the application's detail rows, the contest flag and
        // oneMinute.
        val saveRopeParam = SaveRopeParam(
            MyApplication.getInstance().skippingRopeDetail,
            saveSkipParam,
            uploadContest,
            oneMinute
        )
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveRope(saveRopeParam).compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object : BaseReturnStringObserver(
                mContext
            ) {
                public override fun onSuccess(data: String) {
                    val showSportConv1 = Gson().fromJson(
                        data, ShowSportConv::class.java
                    )
                    if (showSportConv1.id != null) {
                        showSportConv(showSportConv1.id)
                    }
                    // On success timed mode shows 00:00 when the target was met, otherwise the
                    // full target again; count mode leaves the display as it is; free mode zeroes
                    // it and sends a command.
                    viewBinding.apply {
                        if (skipMode == 2) {
                            if (sportTime == targeTime) {
                                skipModeNumTv.text = "00:00"
                            } else {
                                skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                                skipModeTimeTv.text = "0"
                                skipModeKcalTv.text = "0.00"
                            }
                        } else if (skipMode == 1) {
                        } else {
                            skipModeNumTv.text = "0"
                            skipModeTimeTv.text = "00:00"
                            skipModeKcalTv.text = "0.00"

                            MyApplication.getInstance().sendCmd(byteArrayOf())
                        }
                    }
                    // Counters here and on the application object, including the offline ones, are
                    // cleared only after a successful save; a failure keeps them, so a later save
                    // sends them again.
                    num = 0
                    calorie = 0.0
                    sportTime = 0
                    MyApplication.getInstance().num = 0
                    MyApplication.getInstance().calorie = 0.0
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
     * Arms the rope for skipMode and resets the readouts. Commands are staggered: youth ropes get
     * freeModeSend at 20 ms, the mode command at 20 ms (free, count) or 100 ms (timed) and
     * freeStart at 100 ms; other ropes get two commands at 100 ms and, in a target mode, a target
     * frame at 200 ms.
     */
    fun setType() {
        // Resets the application's zero marker and the cached youth count and time before the new
        // run.
        MyApplication.getInstance().tripWireNumberZero = -1
        youthSkippingean.num = "0"
        youthSkippingean.time = "0"
        when (MMKVUtils.get(Configs.SKIPTYPE)) {
            Configs.YOUTHSKIP -> {
                Handler().postDelayed({
                    YouthSkippingRope.get().freeModeSend()
                }, 20)
            }

            else -> {
                Handler().postDelayed({ MyApplication.getInstance().sendCmd(byteArrayOf()) }, 100)
                Handler().postDelayed({ MyApplication.getInstance().sendCmd(byteArrayOf()) }, 100)
            }
        }
        viewBinding.skipModeTimeTv.setText("00:00")
        viewBinding.skipModeKcalTv.setText("0.00")
        viewBinding.skipModeNumTv.setText("0")
        // The zeroed readouts above are overwritten per mode below.
        when (skipMode) {
            0 -> {
                when (MMKVUtils.get(Configs.SKIPTYPE)) {
                    Configs.YOUTHSKIP -> {
                        Handler().postDelayed({
                            YouthSkippingRope.get().freeJump()
                        }, 20)
                    }

                    else -> {
                        // Free mode on other ropes resumes from the application counters, so a run
                        // already in progress keeps its numbers. Status is START when any jumps
                        // are counted, else END with time set back to 0.
                        num = MyApplication.getInstance().num
                        sportTime = MyApplication.getInstance().sportTime
                        calorie = MyApplication.getInstance().calorie
                        viewBinding.skipModeNumTv.setText(num.toString())
                        viewBinding.skipModeTimeTv.setText(DateUtil.stringForTime(sportTime))
                        viewBinding.skipModeKcalTv.setText(String.format("", calorie).toString())
                        if (num > 0) {
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            status = SkipStatusEnum.START
                        } else {
                            sportTime = 0
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
                            } else {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                            }
                            status = SkipStatusEnum.END
                        }
                    }
                }
            }

            // Both target modes set START here, before the rope has answered.
            1 -> {
                status = SkipStatusEnum.START
                when (MMKVUtils.get(Configs.SKIPTYPE)) {
                    Configs.YOUTHSKIP -> {
                        Handler().postDelayed({
                            YouthSkippingRope.get().countHops(targeNum)
                        }, 20)
                    }

                    else -> {
                        Handler().postDelayed({ sendNumber() }, 200)
                    }
                }
                viewBinding.skipModeNumTv.text = targeNum.toString()
                viewBinding.skipModeTimeTv1.text = getString(R.string.hop_count)
                viewBinding.skipModeTimeTv.text = "0"
            }

            2 -> {
                status = SkipStatusEnum.START

                when (MMKVUtils.get(Configs.SKIPTYPE)) {
                    Configs.YOUTHSKIP -> {
                        Handler().postDelayed({
                            YouthSkippingRope.get().timingJump(targeTime)
                        }, 100)
                    }

                    else -> {
                        Handler().postDelayed({ sendHex() }, 200)
                    }
                }
                viewBinding.apply {
                    // Timed mode switches the big number to a larger size, given in pixels from
                    // the dimension resource.
                    skipModeNumTv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_120).toFloat()
                    )
                    skipModeNumTv1.text = getString(R.string.time_left)
                    skipModeTimeTv1.text = getString(R.string.hop_count)
                    skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                    skipModeTimeTv.text = "0"
                }
                if (targeTime == 60) {
                    oneMinute = 1
                }
            }
        }
        // Youth ropes are started last, at 100 ms, after the 20 ms reset and mode commands.
        when (MMKVUtils.get(Configs.SKIPTYPE)) {
            Configs.YOUTHSKIP -> {
                Handler().postDelayed({
                    YouthSkippingRope.get().freeStart()
                }, 100)
            }

            else -> {

            }
        }
    }

    /**
     * Frame is the byte 20 followed by targeTime as two bytes from ByteUtil.int2BytesHigh, sent
     * through the application's command path.
     */
    fun sendHex() {
        val data = DataArray()
        data.add(20.toByte())
        data.add(ByteUtil.int2BytesHigh(targeTime, 2))
        MyApplication.getInstance().sendCmd(data.getData())
    }

    /**
     * Same layout as sendHex with a leading 21 and targeNum as the two-byte value.
     */
    fun sendNumber() {
        val data = DataArray()
        data.add(21.toByte())
        data.add(ByteUtil.int2BytesHigh(targeNum, 2))
        MyApplication.getInstance().sendCmd(data.getData())
    }

    /**
     * Youth ropes post skip_update_data_success and close the screen. Other ropes only build a
     * summary and clear num when jumps were counted; the screen stays open.
     */
    private fun exitActivity() {
        var type = ""
        when (skipMode) {
            1 -> {
                type = ""
            }

            2 -> {
                type = ""
            }

            0 -> {
                type = ""
            }
        }
        // type is derived from skipMode above and only used by the non-youth branch.
        when (MMKVUtils.get(Configs.SKIPTYPE)) {
            Configs.YOUTHSKIP -> {
                EventBus.getDefault().post("", "skip_update_data_success")
                finish()
            }

            else -> {
                if (num > 0) {
                    val rawPace = String.format(
                        "",
                        num.toDouble() / sportTime * 60
                    )
                    val pace: String = if (rawPace == "Infinity") "0" else rawPace
                    val saveSkipParam = SaveSkipParam(
                        DateUtil.queryDate(),
                        DateUtil.queryDate(),
                        calorie,
                        UserHelper.getUserSave().yxUser.uid.toInt(),
                        type,
                        num,
                        sportTime,
                        pace
                    )
                    num = 0
                }
            }
        }
    }

    /**
     * Same request as saveRope, but isEnd, the display and the update event are left alone; on
     * success only the counters and detail rows are reset.
     */
    private fun saveRope1() {
//            次数为0时不保存
        if (num == 0) {
            return
        }
        MyApplication.getInstance().tripWireNumber = 0
        MyApplication.getInstance().firstTime = ""
        MyApplication.getInstance().secondTime = ""
        when (skipMode) {
            1 -> {
                if (num == targeNum - 1) {
                    num += 1
                }
            }

            2 -> {
                if (sportTime == targeTime - 1) {
                    sportTime += 1
                }
            }
        }
        val rawPace = String.format("", num.toDouble() / sportTime * 60)
        val pace: String = if (rawPace == "Infinity") "0" else rawPace
        val kmid = String.format("", calorie)
        val kmmax = kmid.toDouble()

        var type = ""
        when (skipMode) {
            0 -> {
                type = ""
            }

            1 -> {
                type = ""
            }

            2 -> {
                type = ""
            }
        }
        val saveSkipParam = SaveSkipParam(
            DateUtil.queryDate(),
            DateUtil.queryDate(),
            kmmax,
            UserHelper.getUserSave().yxUser.uid.toInt(),
            type,
            num,
            sportTime,
            pace
        )
        val saveRopeParam = SaveRopeParam(
            MyApplication.getInstance().skippingRopeDetail,
            saveSkipParam,
            uploadContest,
            oneMinute
        )
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveRope(saveRopeParam).compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object : BaseReturnStringObserver(
                mContext
            ) {
                public override fun onSuccess(data: String) {
                    val showSportConv1 = Gson().fromJson(
                        data, ShowSportConv::class.java
                    )
                    if (showSportConv1.id != null) {
                        showSportConv(showSportConv1.id)
                    }
                    num = 0
                    calorie = 0.0
                    sportTime = 0
                    MyApplication.getInstance().num = 0
                    MyApplication.getInstance().calorie = 0.0
                    MyApplication.getInstance().sportTime = 0
                    MyApplication.getInstance().isFriestNum = 0
                    MyApplication.getInstance().isFriestTime = 0
                    MyApplication.getInstance().skippingRopeDetail.clear()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Unregisters the result launcher, clears the application counters and releases audio.
     * end_voice is posted only when the screen was closed by the end path; recove_free_jump is
     * always posted, before the framework teardown.
     */
    override fun onDestroy() {
        bleRequest.unregister()
        MyApplication.getInstance().num = 0
        MyApplication.getInstance().calorie = 0.0
        MyApplication.getInstance().sportTime = 0
        AudioPlayerUtil.getInstance().onDestroyed()
        if (isPlayEnd) {
            EventUtils.get("end_voice", String::class.java).post("")
        }
        EventUtils.get("recove_free_jump", String::class.java).post("")
        super.onDestroy()
    }

    /**
     * Handles one reading from a non-youth rope on the main thread for the skip_data_notify tag.
     * Readings are typed: 4 sets num, 5 sets sportTime, 6 copies calories from the application
     * object, 2 carries a pause flag and 1 runs finishSkip. While a target mode is at END, only a
     * count of 1 or more restarts it and a type 1 with value 0 restores the target display; other
     * readings are ignored then.
     */
    @SuppressLint("SetTextI18n")
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "skip_data_notify"
    )
    @Throws(IOException::class) fun skipDataNotify(model: SkipDataItemModel) {
        val viewBinding = viewBinding
        // Free mode never waits at END: any reading puts it into START below.
        if (status == SkipStatusEnum.END && skipMode != 0) {
            if (model.type != 4) {
                if (model.type == 1) {
                    // A type 1 reading with value 0 while ended only restores the target display
                    // and saves nothing.
                    if (model.dataValue != null && model.dataValue == 0) {
                        val viewBinding1 = viewBinding
                        when (skipMode) {
                            2 -> {
                                viewBinding1.skipModeNumTv.text = DateUtil.stringForTime(targeTime)
                                viewBinding1.skipModeTimeTv.text = "0"
                                viewBinding1.skipModeKcalTv.text = "0.00"
                            }

                            1 -> {

                                viewBinding1.skipModeNumTv.text = targeNum.toString()
                                viewBinding1.skipModeTimeTv.text = "00:00"
                                viewBinding1.skipModeKcalTv.text = "0.00"
                            }
                        }
                    }
                }
            } else {
                // A count of 1 or more while ended restarts a target mode; the count itself is
                // kept in num but not shown until the next reading.
                num = model.dataValue
                if (num >= 1) {
                    when (skipMode) {
                        2 -> {
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            status = SkipStatusEnum.START
                        }
                        1 -> {
                            if (!AppSysMgr.getLanguage().contains("")) {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            status = SkipStatusEnum.START
                        }
                    }
                }
            }
        } else {
            when (skipMode) {
                0 -> {
                    if (!AppSysMgr.getLanguage().contains("")) {
                        viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                    } else {
                        viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                    }
                    status = SkipStatusEnum.START
                }
            }
            val viewBinding1 = viewBinding
            when (model.type) {
                // Calories are formatted through ByteUtil.format2 before display.
                6 -> {
                    calorie = MyApplication.getInstance().calorie
                    viewBinding1.skipModeKcalTv.text = ByteUtil.format2(calorie.toString())
                }

                // Type 1 ends the run unless it was already ended or no count has been handled
                // yet.
                1 -> {
                    if (!isEnd) {
                        if (!isFriest) {
                            finishSkip()
                        }
                    }
                }

                2 -> {
                    // A value of 1 pauses; any other value resumes.
                    if (model.dataValue != 1) {
                        status = SkipStatusEnum.START
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding1.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            viewBinding1.skipModeStartIv.setImageResource(R.mipmap.ic_btn_pause)
                        }
                    } else {
                        status = SkipStatusEnum.PAUSE
                        if (!AppSysMgr.getLanguage().contains("")) {
                            viewBinding1.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding1.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
                        }
                    }
                }

                4 -> {
                    num = model.dataValue
                    // A zero count is stored but leaves the screen and isFriest untouched.
                    if (num == 0) {
                        return
                    }
                    when (skipMode) {
                        0 -> {
                            viewBinding1.skipModeNumTv.text = num.toString()
                            if (num == 1) {
                                pace.clear()
                            }
                            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                when (num) {
                                    48 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    98 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    198 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    498 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    800 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    1000 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                }
                                // Same three-sample pace check as the youth handler; the fourth
                                // reading only evaluates and clears.
                                if (pace.size == 3) { //计算步频
                                    if (pace[2] > pace[1] && pace[1] > pace[0] && pace[2] - pace[0] > 60) {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                    pace.clear()
                                } else {
                                    // Uses sportTime from the last type 5 reading: 60 jumps at 40
                                    // gives 90.
                                    pace.add(num.toDouble() / sportTime * 60)
                                }
                            }
                        }

                        1 -> {
                            // Count mode shows remaining jumps and the elapsed time from the last
                            // type 5 reading.
                            viewBinding1.skipModeNumTv.text = (targeNum - num).toString()
                            viewBinding1.skipModeTimeTv.text = DateUtil.stringForTime(sportTime)
                            if (num == 1) {
                                if (isPlay80) {
                                    isPlay80 = false
                                }
                                pace.clear()
                            }
                            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                when (num) {
                                    48 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    98 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    198 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    498 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    800 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    1000 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                }
                                // Count targets of 60 or more get one clip after 80 %: target 100
                                // plays at 81, and isPlay80 holds it off until the count returns
                                // to 1.
                                if (targeNum >= 60 && num.toDouble() / targeNum > 0.8) {
                                    if (!isPlay80) {
                                        AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                    }
                                    isPlay80 = true
                                }
                                // Separate clips at one short of the target and at 20 remaining.
                                if (num == targeNum - 1) {
                                    AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                }
                                if (targeNum - num == 20) {
                                    AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                }
                                if (pace.size == 3) { //计算步频
                                    if (pace[2] > pace[1] && pace[1] > pace[0] && pace[2] - pace[0] > 60) {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                    pace.clear()
                                } else {
                                    pace.add(num.toDouble() / sportTime * 60)
                                }
                            }
                        }

                        2 -> {
                            // Timed mode shows the jump count in the time view.
                            viewBinding1.skipModeTimeTv.text = num.toString()
                        }
                    }
                    // The first non-zero count ends the isFriest phase, so later type 1 readings
                    // can run finishSkip.
                    isFriest = false
                }

                5 -> {
                    // Timed mode shows time left from the reading; with prompts on a clip plays at
                    // time 120, the short clip is queued five times at 6 left, and further clips
                    // play at 1 left and, for targets above 60, at 60 left.
                    sportTime = model.dataValue
                    when (skipMode) {
                        2 -> {
                            viewBinding1.skipModeNumTv.text =
                                DateUtil.stringForTime(targeTime - sportTime)
                            // Time 1 marks a new run, so the 80 % time prompt may play again.
                            if (sportTime == 1) {
                                if (isPlayTime) isPlayTime = false
                            }


                            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                if (sportTime == 120) {
                                    AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                }

                                if (targeTime - sportTime == 6) {
                                    for (i in 0..4) {
                                        AudioPlayerUtil.getInstance().free1(assets.openFd(""))
                                    }
                                }

                                if (targeTime - sportTime == 1) {
                                    AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                }

                                if (targeTime > 60) {
                                    if (targeTime - sportTime == 60) {
                                        AudioPlayerUtil.getInstance().free(assets.openFd(""))
                                    }
                                }
                            }
                        }

                        0 -> {
                            // Free mode shows the time only once a jump is counted; the milestone
                            // clips below still follow the time values.
                            if (num != 0) {
                                viewBinding1.skipModeTimeTv.text =
                                    DateUtil.stringForTime(sportTime)
                            }
                            if (MMKVUtils.getBoolean(Configs.ISOPENYY)) {
                                when (sportTime) {
                                    300 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    600 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    900 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    1800 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    2700 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }

                                    3600 -> {
                                        AudioPlayerUtil.getInstance()
                                            .free(assets.openFd(""))
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Ends a non-youth run. Count mode shows 0 left when the count is at or one short of the
     * target, otherwise restores the full target; timed mode restores the target display. The run
     * is then saved under the shared 1000 ms debounce.
     */
    fun finishSkip() {
        val viewBinding = viewBinding
        status = SkipStatusEnum.END
        if (!AppSysMgr.getLanguage().contains("")) {
            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start_en)
        } else {
            viewBinding.skipModeStartIv.setImageResource(R.mipmap.ic_btn_start)
        }
        if (skipMode == 1) {
            val viewBinding1 = viewBinding
            // One short counts as done, matching saveRope, which saves 49 of 50 as 50.
            if (num + 1 == targeNum) {
                viewBinding1.skipModeNumTv.text = "0"
                viewBinding1.skipModeTimeTv.text = DateUtil.stringForTime(sportTime)
            } else if (num == targeNum) {
                viewBinding1.skipModeNumTv.text = "0"
                viewBinding1.skipModeTimeTv.text = DateUtil.stringForTime(sportTime)
            } else {
                viewBinding1.skipModeNumTv.text = targeNum.toString()
                viewBinding1.skipModeTimeTv.text = "00:00"
                viewBinding1.skipModeKcalTv.text = "0.00"
            }
        } else if (skipMode == 2) {
            viewBinding.skipModeNumTv.text = DateUtil.stringForTime(targeTime)
            viewBinding.skipModeTimeTv.text = "0"
            viewBinding.skipModeKcalTv.text = "0.00"
        }
        // lastClickTime is shared with endData, so a finish reading and a wheel switch within 1000
        // ms save once.
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > 1000) {
            lastClickTime = nowTime
            saveRope()
        }

    }

    /**
     * Posts a list of offline records with the contest flag in one request.
     */
    private fun saveBatchs(list: List<BatchSkippingRopess?>) {
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .saveBatchs(BatchSkippingRopes(list, uploadContest))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(mContext) {
                public override fun onSuccess(data: String) {
                    // Success clears this screen's queue; failure shows a toast and keeps it.
                    batchSkippingRopes.clear()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Sends the id returned by a save to the server; the response body is not read.
     */
    private fun showSportConv(id: Int) {
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .foodShowSportConv(id)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(mContext) {
                public override fun onSuccess(data: String) {
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * A row position and its absolute pixel distance from the list centre line.
     */
    class CenterViewItem(var position: Int, var differ: Int)

    companion object {
        /**
         * Opens the screen. skipMode is 0, 1 or 2; number is the count target for 1 or the time
         * target for 2 and is not used as a target in free mode.
         */
        fun start(context: Context, skipMode: Int, number: Int) {
            val intent = Intent(context, SkipModeActivity::class.java)
            intent.putExtra("skipMode", skipMode)
            intent.putExtra("number", number)
            context.startActivity(intent)
        }
    }
}
