/*
 * Runs the workout screen for a Bluetooth grip device in one of three modes chosen by the
 * launching intent: COUNTDOWN by time, FREEJUMP with no target, or RECIPROCAL by count. It first
 * asks for location permission and checks Bluetooth, then connects through the application object.
 * It listens on event channels for connection changes, live GripBean readings and upload requests,
 * and updates the counters and the start/pause button as they arrive. The status field holds END,
 * START or PAUSE and decides which command the start button sends. gripToolsSave reads the shown
 * results and posts them to the server; on success it clears the shared counters and, when isReset
 * is set, sends the mode setup to the device again.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.clj.fastble.BleManager
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityGripModeBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSaves
import com.zenbeza.aiyou.retrofit.param.SkipStatusEnum
import com.zenbeza.aiyou.ui.health.bean.GripBean
import com.zenbeza.aiyou.util.ByteUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DataArray
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.io.Serializable

class GripModeActivity : BaseActivity<ActivityGripModeBinding>() {
    /**
     * Session state. It is END before a start and after a successful save, START while running and
     * PAUSE after a pause; sendInstructions switches on it to pick the next command.
     */
    var status = SkipStatusEnum.END

    /**
     * Set true in onResume and false in onPause. The connection-change observer drops events while
     * it is false, so a reconnect while the screen is hidden sends nothing.
     */
    var isActivityVisible = false

    /**
     * False until the first reading or a reconnect has switched the button to pause. The GRIPDATA
     * observer only does that switch while this is false, and a successful save sets it back to
     * false.
     */
    var isChange = false

    /**
     * When true, onPause saves the session. Back, end, history and the upload event set it false
     * so the next onPause skips the save; that onPause then restores it to true, so each skip
     * lasts for one pause only.
     */
    var isSave = true

    /**
     * When true, a save also restores the mode display and resends the setup to the device. The
     * end button and reaching the target set it; the back button clears it.
     */
    var isReset = false

    override var statusBarColor: Int = R.color.bg_black

    /**
     * 运动次数
     */
    var sportsNum = 0

    /**
     * 运动时间
     */
    var sportsTime = 0

    /**
     * Target for the mode: the time goal for COUNTDOWN, which is compared with the reading's time,
     * or the count goal for RECIPROCAL. It is 0 when the extra is missing or was stored as null.
     */
    val number: Int by lazy { intent.getIntExtra("number", 0) }

    /**
     * Name of a GripModelTypeEnum constant. Every when block compares against the enum's .name, so
     * an empty value matches no branch and no mode setup is sent.
     */
    val type: String by lazy { intent.getStringExtra("type") ?: "" }

    /**
     * Sent with each save. A COUNTDOWN save with number 60 sets it to 1, and nothing in this class
     * sets it back to 0.
     */
    var oneMinute=0

    companion object {
        /**
         * Stores the enum's name as a string rather than the enum itself. A null number is put as
         * a null Serializable, so getIntExtra on the receiving side falls back to 0.
         */
        fun start(context: Context, type: GripModelTypeEnum, number: Int? = null) {
            val starter = Intent(context, GripModeActivity::class.java)
            starter.putExtra("type", type.name)
            starter.putExtra("number", number as Serializable?)
            context.startActivity(starter)
        }
    }

    /**
     * Handles the result of the system enable-Bluetooth dialog. On OK it connects unless a
     * connection already exists; on any other result it shows a toast and closes the screen. It is
     * registered as a field initializer, so it is in place before the activity starts.
     */
    private val bleRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (!MyApplication.instance.isGripBleConnected()) MyApplication.instance.gripConnect()
            } else {
                showToast(getString(R.string.please_allow_bluetooth))
                finish()
            }
        }

    /**
     * Views and observers are set up before the permission request, so they already exist when the
     * connection flow starts.
     */
    override fun initData() {
        initView()
        JudgePermission()
    }

    /**
     * RxPermissions emits a single true only when both location permissions are granted. If
     * Bluetooth is on, it connects unless already connected; if it is off, it opens the enable
     * dialog through bleRequest. When permission is denied it shows a toast and the screen stays
     * open with no connection.
     */
    private fun JudgePermission() {
        //申请蓝牙定位权限
        val permissions = RxPermissions(this)
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    // 如果蓝牙没开启先打开蓝牙
                    if (BleManager.getInstance().isBlueEnable) {
                        if (!MyApplication.instance.isGripBleConnected()) {
                            MyApplication.instance.gripConnect()
                        }
                    } else {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        bleRequest.launch(intent)
                    }

                } else {
                    showToast(getString(R.string.permission_not_granted))
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        with(viewBinding) {
            // isSave false stops onPause from saving a second time after this explicit save.
            // isReset false keeps the save from resending the setup to a device the screen is
            // leaving.
            mIvBack.setOnClickListener {
                isSave = false
                isReset = false
                gripToolsSave()
                finish()
            }
            // Sets the title and sends the mode setup for the chosen type: the time target for
            // COUNTDOWN, the count target for RECIPROCAL, and an empty command 50 ms later for
            // FREEJUMP.
            when (type) {
                GripModelTypeEnum.COUNTDOWN.name -> {
                    mTvTitle.text = getString(R.string.timekeeping_modes)
                    sendTiming()
                }
                GripModelTypeEnum.FREEJUMP.name -> {
                    mTvTitle.text = getString(R.string.free_modes)
                    Handler().postDelayed({
                        MyApplication.instance.sendGripCmd(byteArrayOf())
                    }, 50)
                    var language: String = AppSysMgr.getLanguage()
                    if (!language.contains("")) {
                        mIvEnd.setImageResource(R.mipmap.ic_btn_end_en)
                    } else {
                        mIvEnd.setImageResource(R.mipmap.ic_btn_end)
                    }

                }
                GripModelTypeEnum.RECIPROCAL.name -> {
                    mTvTitle.text = getString(R.string.count_modes)
                    sendNumber()

                }
            }
        }

        // One animation object is assigned to both icons of the not-connected panel, so a single
        // start() drives both together.
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_small)
        val clNoConnect = viewBinding.mClNoConnect
        clNoConnect.mIv1.animation = animation
        clNoConnect.mIv2.animation = animation
        animation.start()

        // 在页面初始化时先查询一遍当前智能绳连接的状态，默认先是未连接的状态
        if (MyApplication.instance.isGripBleConnected()) {
            with(viewBinding) {
                mTvBleStatus.text = getString(R.string.connecteds)
                mClConnect.visibility = View.VISIBLE
                mClNoConnect.root.visibility = View.GONE
                mIvBleStatus.setImageResource(R.drawable.yuan_edit_while)
                mTvNumber.text = "0"
                mTvTime.text = "00:00"
                mTvPace.text = "0"
                // Replaces the default zeros for each mode. COUNTDOWN shows the remaining time in
                // mTvNumber and the jump count in mTvTime and swaps the unit labels to match.
                // RECIPROCAL shows the full target as the count remaining.
                when (type) {
                    GripModelTypeEnum.COUNTDOWN.name -> {
                        mTvNumber.text = DateUtil.stringForTime(number)
                        mTvNumberUnit.text = getString(R.string.time_cost)
                        mTvTimeUnit.text = getString(R.string.jump_number)
                        mTvTime.text = "0"
                    }
                    GripModelTypeEnum.RECIPROCAL.name -> {
                        mTvNumber.text = "$number"
                    }
                }
            }

        } else {
            with(viewBinding) {
                mIvBleStatus.setImageResource(R.drawable.yuan_edit_while1)
                mTvBleStatus.text = getString(R.string.un_connecteds)
                mClConnect.visibility = View.GONE
                mClNoConnect.root.visibility = View.VISIBLE
            }
        }

        // 开始
        viewBinding.mIvStart.setOnClickListener {
            sendInstructions()
        }

        // 结束
        viewBinding.mIvEnd.setOnClickListener {
            // isReset true makes a successful save resend the setup. isSave false makes the next
            // onPause skip its save, because this click has already saved.
            isSave = false
            isReset = true
            // FREEJUMP saves and closes the screen. The other modes save, resend the setup 100 ms
            // later and zero the display. gripToolsSave must run before the texts are cleared,
            // because it reads the completed value from those views right away.
            if (type == GripModelTypeEnum.FREEJUMP.name){
                gripToolsSave()
                finish()
            }else{
                when (type) {
                    GripModelTypeEnum.COUNTDOWN.name -> {
                        gripToolsSave()
                        Handler().postDelayed({
                            sendTiming()
                        }, 100)
                        viewBinding.mTvNumber.text = "00:00"
                        viewBinding.mTvTime.text = "0"
                        viewBinding.mTvPace.text = "0"

                    }
                    GripModelTypeEnum.RECIPROCAL.name -> {
                        gripToolsSave()
                        Handler().postDelayed({
                            sendNumber()
                        }, 100)
                        viewBinding.mTvNumber.text = "0"
                        viewBinding.mTvTime.text = "00:00"
                        viewBinding.mTvPace.text = "0"
                    }
                }
            }

        }

        // 随时监听智能绳的连接状态
        EventUtils.get(Configs.GRIPSTATUSCHANGE, Boolean::class.java).observe(this@GripModeActivity) {
            // While visible, a connect event resets the session to END, resends the mode setup
            // after 200 ms, and then marks START at once with the pause icon. isChange is set so
            // the first reading does not repeat that switch. A disconnect event only swaps the
            // panels back to the not-connected view.
            if (isActivityVisible) {
                if (it) {
                    with(viewBinding) {
                        mTvBleStatus.text = getString(R.string.connecteds)
                        mClConnect.visibility = View.VISIBLE
                        mClNoConnect.root.visibility = View.GONE
                        mIvBleStatus.setImageResource(R.drawable.yuan_edit_while)
                        status = SkipStatusEnum.END
                        var language: String = AppSysMgr.getLanguage()
                        if (!language.contains("")) {
                            mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            mIvStart.setImageResource(R.mipmap.ic_btn_start)
                        }
                        when (type) {
                            GripModelTypeEnum.COUNTDOWN.name -> {
                                mTvNumber.text = DateUtil.stringForTime(number)
                                Handler().postDelayed({
                                    sendTiming()
                                }, 200)

                            }
                            GripModelTypeEnum.RECIPROCAL.name -> {
                                mTvNumber.text = "$number"
                                Handler().postDelayed({
                                    sendNumber()
                                }, 200)

                            }
                            GripModelTypeEnum.FREEJUMP.name -> {
                                Handler().postDelayed({
                                    MyApplication.instance.sendGripCmd(byteArrayOf())
                                }, 50)
                            }
                        }
                        status = SkipStatusEnum.START

                        var language1: String = AppSysMgr.getLanguage()
                        if (!language1.contains("")) {
                            mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        isChange = true
                    }

                } else {
                    with(viewBinding) {
                        mIvBleStatus.setImageResource(R.drawable.yuan_edit_while1)
                        mTvBleStatus.text = getString(R.string.un_connecteds)
                        mClConnect.visibility = View.GONE
                        mClNoConnect.root.visibility = View.VISIBLE
                    }
                }
            }
        }

        // 条件达到自动上传数据
        EventUtils.get(Configs.UPLOADGRIPDATA, String::class.java).observe(this) {
            // isSave false makes the next onPause skip its save, because this event has already
            // triggered one.
            isSave = false
            gripToolsSave()
        }


        // 填充界面数据
        EventUtils.get(Configs.GRIPDATA, GripBean::class.java).observe(this) {
            // The first reading after a start or a save marks the session as running and shows the
            // pause icon.
            if (!isChange) {
                status = SkipStatusEnum.START
                var language1: String = AppSysMgr.getLanguage()
                if (!language1.contains("")) {
                    viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                } else {
                    viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                }
                isChange = true
            }
            // Maps the reading onto the views for each mode. FREEJUMP shows the count, time and
            // pace directly and keeps the time for the save.
            when (type) {
                GripModelTypeEnum.FREEJUMP.name -> {
                    viewBinding.mTvNumber.text = it.num
                    viewBinding.mTvTime.text = DateUtil.stringForTime(it.time.toInt())
                    sportsTime=it.time.toInt()
                    viewBinding.mTvPace.text = it.pace
                }
                GripModelTypeEnum.COUNTDOWN.name -> {
                    // COUNTDOWN shows the remaining time, number minus the reading's time. For
                    // example, with number 60 and time "45" it shows stringForTime(15). Completion
                    // fires only when the difference is exactly 0; it then saves with a reset and
                    // returns the button to start.
                    viewBinding.mTvNumber.text = DateUtil.stringForTime(number-it.time.toInt())
                    viewBinding.mTvTime.text = it.num
                    viewBinding.mTvPace.text = it.pace
                    sportsTime=it.time.toInt()
                    if (number-it.time.toInt()==0){
                        showToast(getString(R.string.complete_trainings))
                        isReset=true
                        gripToolsSave()
                        status=SkipStatusEnum.END
                        var language1: String = AppSysMgr.getLanguage()
                        if (!language1.contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                        }
                    }
                }
                GripModelTypeEnum.RECIPROCAL.name -> {
                    // RECIPROCAL shows the count still to go. For example, with number 20 and num
                    // "5" it shows 15. sportsNum keeps the raw count because the save reads its
                    // completed value from sportsNum, not from the view. Completion fires only
                    // when the remainder is exactly 0.
                    viewBinding.mTvNumber.text = "${number - it.num.toInt()}"
                    viewBinding.mTvTime.text = DateUtil.stringForTime(it.time.toInt())
                    viewBinding.mTvPace.text = it.pace

                    sportsTime=it.time.toInt()
                    sportsNum=it.num.toInt()
                    if (number-it.num.toInt()==0){
                        showToast(getString(R.string.complete_trainings))
                        isReset=true
                        gripToolsSave()
                        status=SkipStatusEnum.END
                        var language1: String = AppSysMgr.getLanguage()
                        if (!language1.contains("")) {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                        } else {
                            viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                        }
                    }
                }
            }

        }

        // 点击历史数据
        viewBinding.mTvHistoricalData.setOnClickListener {
            // Opening history counts as leaving without a save, so the onPause that follows skips
            // it.
            isSave = false
            GripHistoricalDataActivity.start(this@GripModeActivity)
        }


    }


    /**
     * 发送跳绳指令
     */
    @SuppressLint("SetTextI18n")
    private fun sendInstructions() {
        with(viewBinding) {
            when (status) {
                SkipStatusEnum.START -> {
                    var language: String = AppSysMgr.getLanguage()
                    if (!language.contains("")) {
                        mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                    } else {
                        mIvStart.setImageResource(R.mipmap.ic_btn_start)
                    }
                    status = SkipStatusEnum.PAUSE
                    MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x04))
                }
                SkipStatusEnum.PAUSE -> {
                    var language: String = AppSysMgr.getLanguage()
                    if (!language.contains("")) {
                        mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                    } else {
                        mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                    }
                    status = SkipStatusEnum.START
                    MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x05))
                }
                SkipStatusEnum.END -> {
                    status = SkipStatusEnum.START
                    var language: String = AppSysMgr.getLanguage()
                    if (!language.contains("")) {
                        mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                    } else {
                        mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                    }
                    when (type) {
                        GripModelTypeEnum.FREEJUMP.name -> {
                            var language: String = AppSysMgr.getLanguage()
                            if (!language.contains("")) {
                                mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            MyApplication.instance.sendGripCmd(byteArrayOf())
                        }
                        GripModelTypeEnum.COUNTDOWN.name -> {
                            var language: String = AppSysMgr.getLanguage()
                            if (!language.contains("")) {
                                mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            sendTiming()
                        }
                        GripModelTypeEnum.RECIPROCAL.name -> {
                            var language: String = AppSysMgr.getLanguage()
                            if (!language.contains("")) {
                                mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                            } else {
                                mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                            }
                            sendNumber()
                        }
                    }

                }
            }
        }
    }

    /** 按时计时
     *
     */
    fun sendTiming(){
        val cmd: DataArray = DataArray()
        val length: DataArray = DataArray()
        cmd.add(0x03.toByte())
        cmd.add(0x02.toByte())
        length.add(ByteUtil.int2BytesHigh(number, 2))
        cmd.add(length.get(1))
        cmd.add(length.get(0))
        MyApplication.instance.sendGripCmd(cmd.data)
    }

    /**
     * 按次计时
     */
    fun sendNumber(){
        val cmd: DataArray = DataArray()
        val length: DataArray = DataArray()
        cmd.add(0x03.toByte())
        cmd.add(0x03.toByte())
        length.add(ByteUtil.int2BytesHigh(number, 2))
        cmd.add(length.get(1))
        cmd.add(length.get(0))
        MyApplication.instance.sendGripCmd(cmd.data)
    }



    override fun onResume() {
        // Marks the screen visible so connection-change events are handled again.
        super.onResume()
        isActivityVisible = true
        MobclickAgent.onPageStart("")
    }
    override fun onPause() {
        // Saves on every pause unless a click or event has cleared isSave. In that case the save
        // is skipped once and the flag is restored.
        super.onPause()
        if (isSave) {
            gripToolsSave()
        } else {
            isSave = true
        }
        isActivityVisible = false
        MobclickAgent.onPageEnd("")
    }

    /**
     * 保存本次运动数据
     */
    fun gripToolsSave() {
        var flag = false
        if (MMKVUtils.get(Configs.ISSIGNEVENT) != null) {
            if (MMKVUtils.get(Configs.ISSIGNEVENT) == "true"){
                flag=true
            }
        }
        // 如果智能绳设备已连接才能保存数据
        if (MyApplication.instance.isGripBleConnected()) {
            // setSend0306(true) is called on the application before the request is built, whether
            // or not anything is uploaded afterwards.
            MyApplication.instance.setSend0306(true)
            var ruleName: String = ""
            var complete: String = ""
            var modeType: Int = 0
            // Picks the completed value for each mode: the count shown in mTvTime for COUNTDOWN,
            // the count in mTvNumber for FREEJUMP, and sportsNum for RECIPROCAL. It also picks
            // modeType 2, 1 or 3.
            when (type) {
                GripModelTypeEnum.COUNTDOWN.name -> {
                    ruleName = getString(R.string.timekeeping_modes) // 规则名
                    if (number==60){
                        oneMinute=1
                    }
                    complete = viewBinding.mTvTime.text.toString().trim() // 完成
                    modeType = 2 // 类型
                }
                GripModelTypeEnum.FREEJUMP.name -> {
                    ruleName = getString(R.string.free_modes)
                    complete = viewBinding.mTvNumber.text.toString().trim()
                    modeType = 1
                }
                GripModelTypeEnum.RECIPROCAL.name -> {
                    ruleName = getString(R.string.count_modes)
                    complete = "$sportsNum"
                    modeType = 3
                }
            }



            // Nothing is uploaded while the shared reading's num is null.
            if (MyApplication.instance.gripBean.num!=null){
                // Nothing is uploaded when there is no completed value, or when both the completed
                // value and the shared count are 0, as after pressing end with no jumps. With
                // isReset set, the display is restored and the session is marked START before
                // returning. A non-numeric completed value would throw in toInt().
                if (complete=="" || (complete.toInt()==0&&MyApplication.instance.gripBean.num.toInt()==0)) {
                    if (isReset){
                        var viewBinding=this.viewBinding
                        when (type) {
                            GripModelTypeEnum.COUNTDOWN.name -> {
                                viewBinding.mTvNumber.text = "00:00"
                                viewBinding.mTvNumberUnit.text = getString(R.string.time_cost)
                                viewBinding.mTvTimeUnit.text = getString(R.string.jump_number)
                                viewBinding.mTvTime.text = "0"
                            }
                            GripModelTypeEnum.RECIPROCAL.name -> {
                                viewBinding.mTvNumber.text = ""
                            }
                        }
                        var language1: String = AppSysMgr.getLanguage()
                        if (!language1.contains("")) {
                            this.viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause_en)
                        } else {
                            this.viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_pause)
                        }
                        status=SkipStatusEnum.START
                    }
                    return
                }
                val userSave = UserHelper.getUserSave()
                val id = userSave.yxUser.uid
                // The request carries the user id, rule name, completed value, 0, the pace text,
                // sportsTime, modeType, the sign-event flag and oneMinute.
                val observable =
                    RetrofitFactory.getInstence().create(GripService::class.java).gripToolsSave(
                       GripToolsBatchSaves(id, ruleName, complete,0, viewBinding.mTvPace.text.toString().trim(),
                           "$sportsTime", modeType,if(flag)1 else 0,oneMinute)
                    ).compose(Transformer.setThread())

                // The subscription is disposed when the activity is destroyed, so a late response
                // does not touch a destroyed screen.
                observable.bindUntilEvent(this@GripModeActivity, ActivityEvent.DESTROY)
                    .subscribe(object : BaseSaveObserver(this@GripModeActivity) {

                        // GRIPDATACHANGE is posted, and the shared counters are set to "0" so the
                        // next save sees nothing new. The session goes to END with the start icon,
                        // and sportsNum is cleared.
                        override fun onSuccess() {
                            EventUtils.get(Configs.GRIPDATACHANGE, String::class.java).post("")
                            MyApplication.instance.gripBean.num ="0"
                            MyApplication.instance.gripBean.time ="0"
                            var viewBinding=this@GripModeActivity.viewBinding
                            status=SkipStatusEnum.END
                            var language1: String = AppSysMgr.getLanguage()
                            if (!language1.contains("")) {
                                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start_en)
                            } else {
                                viewBinding.mIvStart.setImageResource(R.mipmap.ic_btn_start)
                            }

                            sportsNum=0

                            when (type) {
                                GripModelTypeEnum.COUNTDOWN.name -> {
                                    viewBinding.mTvNumberUnit.text = getString(R.string.time_cost)
                                    viewBinding.mTvTimeUnit.text = getString(R.string.jump_number)

                                }
                                GripModelTypeEnum.RECIPROCAL.name -> {
                                }
                            }
                            // On reset, the setup is sent after 10 ms and 0x03 0x04 after 20 ms,
                            // in that order, so the device is set up before the second command
                            // arrives.
                            if (isReset){
                                var viewBinding1=this@GripModeActivity.viewBinding
                                when (type) {
                                    GripModelTypeEnum.COUNTDOWN.name -> {
                                        viewBinding1.mTvNumberUnit.text = getString(R.string.time_cost)
                                        viewBinding1.mTvTimeUnit.text = getString(R.string.jump_number)
                                        Handler().postDelayed({
                                            sendTiming()
                                        }, 10)
                                        Handler().postDelayed({
                                            MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x04))
                                        }, 20)
                                    }
                                    GripModelTypeEnum.RECIPROCAL.name -> {
                                        Handler().postDelayed({
                                            sendNumber()
                                        }, 10)
                                        Handler().postDelayed({
                                            MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x04))
                                        }, 20)
                                    }
                                }
                            }
                            // Lets the next reading switch the button back to pause.
                            isChange=false
                        }

                        // Only a toast is shown. The counters and status keep their values, so a
                        // later save can try again with the same data.
                        override fun onFailure(error: String) {
                            showToast(error)
                        }
                    })
            }
        } else {
            // Clears the shared counters without uploading, so the data of a disconnected session
            // is dropped.
            MyApplication.instance.gripBean.num = "0"
            MyApplication.instance.gripBean.time = "0"
        }
    }

}
