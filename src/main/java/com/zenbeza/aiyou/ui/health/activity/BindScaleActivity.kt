/*
 * Runs a screen that binds a body-fat scale to one health member. Tapping the bind button calls
 * bindingDevice, which checks location permission and Bluetooth, builds one PPScale with this
 * member's age, height and sex, clears any connection and starts a search. The protocol filter
 * shows live weights and waits for locked data. When locked data passes its checks, a dialog asks
 * the user to confirm. Confirming uploads the measurement through updateData and registers the
 * device through healthDeviceMemberSave; cancelling starts the search again. The isScan, isLocking
 * and isExitActivity flags carry state between the scale callbacks and the lifecycle methods.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.clj.fastble.BleManager
import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBindScaleBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.HealthMemberInfoModel
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.BindDevice
import com.zenbeza.aiyou.ui.health.bean.AddProductsBean
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil
import com.peng.ppscale.business.ble.BleOptions
import com.peng.ppscale.business.ble.PPScale
import com.peng.ppscale.business.ble.listener.PPBleStateInterface
import com.peng.ppscale.business.ble.listener.PPDeviceInfoInterface
import com.peng.ppscale.business.ble.listener.ProtocalFilterImpl
import com.peng.ppscale.business.device.PPUnitType
import com.peng.ppscale.business.state.PPBleSwitchState
import com.peng.ppscale.business.state.PPBleWorkState
import com.peng.ppscale.vo.PPBodyFatModel
import com.peng.ppscale.vo.PPDeviceModel
import com.peng.ppscale.vo.PPUserGender
import com.peng.ppscale.vo.PPUserModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BindScaleActivity: BaseActivity<ActivityBindScaleBinding>() {
    /**
     * Set only in onDestroy; after that, bindingDevice returns before it touches the scale.
     */
    var isExitActivity = false
    /**
     * Cleared when a new scan is requested and set when locked data arrives, so the unit is saved
     * only from readings taken before a lock.
     */
    var isLocking = false
    private var mbodyDataModel: PPBodyFatModel? = null
    var ppScale: PPScale? = null
    private var userModel: PPUserModel? = null
    /**
     * The `as String` casts and `!!` throw if the extra is absent; start always supplies all four
     * extras, with "" and 0 as defaults.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    private val name by lazy { intent.getStringExtra("name") as String }
    private val url by lazy { intent.getStringExtra("url") as String }
    private val healthMemberInfoModel by lazy { intent.getParcelableExtra<HealthMemberInfoModel>("model")!! }
    /**
     * Lets a Disconnected state restart the search. disConnect clears it, and the lock handler
     * clears it before it shows the confirm dialog.
     */
    var isScan = true

    companion object{
        fun start(context: Context,model: HealthMemberInfoModel,id:Int = 0,name:String = "",url:String = ""){
            val intent = Intent(context, BindScaleActivity::class.java)
            intent.putExtra("model",model)
            intent.putExtra("id",id)
            intent.putExtra("name",name)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
    /**
     * Receives the result of the Bluetooth enable request made in bindingDevice; any result other
     * than OK shows a toast and closes the screen.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != Activity.RESULT_OK) {
                showToast(getString(R.string.please_allow_bluetooth))
                finish()
            }
        }
    /**
     * Stops the application-wide scale first so that it does not hold the scale while this screen
     * searches for it.
     */
    override fun initData() {
        if (MyApplication.instance.ppScale != null){
            MyApplication.instance.ppScale?.disConnect()
            MyApplication.instance.ppScale?.stopSearch()
        }
        viewBinding.apply {
            if (!TextUtils.isEmpty(url)){
                GlideUtils.loadImage(bindIv, url)
            }
            mIcTitle.mTxtTitle.text = getString(R.string.bind_aiyou_scale)
            mIcTitle.mFlLeft.setOnClickListener { finish() }
            mTvBind.setOnClickListener {
                isLocking = false
                mTvBind.isEnabled = false
                mTvBind.text = getString(R.string.scannings) + "..."
                scaleCl.visibility = View.GONE
                bindingDevice()
            }
            // An empty flag means the guide overlay has not been dismissed yet. Tapping the
            // overlay stores a non-empty flag, so the overlay is shown only until the first
            // dismissal.
            if (TextUtils.isEmpty(MMKVUtils.get(Configs.ISSHOWDEVICE3))){
                mTvBind1.visibility = View.VISIBLE
                mTvBind.visibility = View.INVISIBLE
                bindScaleTv1.visibility = View.VISIBLE
                scaleCl.visibility = View.VISIBLE
                scaleCl.alpha = 0.5f
                scaleIv11.alpha = 1f
                scaleCl.setOnClickListener {
                    scaleCl.visibility = View.GONE
                    MMKVUtils.set(Configs.ISSHOWDEVICE3,"is_show_device3")
                    mTvBind.visibility = View.VISIBLE
                    mTvBind1.visibility = View.GONE
                }
            }
            val addBean = Gson().fromJson(MMKVUtils.get(Configs.SELECTDEVICE), AddProductsBean::class.java)
            MMKVUtils.getInt(Configs.BINDSCALE)
            // BINDSCALE selects the instruction text: 0 and any value other than 2 share
            // scale_ts1, 0 also sets the second line, and 2 uses an inline text.
            if (MMKVUtils.getInt(Configs.BINDSCALE) == 0){
                bindScaleTv.text = getString(R.string.scale_ts1)
                bindScaleTv1.text = getString(R.string.scale_ts2)
            }else if (MMKVUtils.getInt(Configs.BINDSCALE) == 2){
                bindScaleTv.text = "点击搜索设备，然后赤脚上秤，等待体重数据稳定（秤面“---- ”标志闪烁完并显示体重数据）"
            }else{
                bindScaleTv.text = getString(R.string.scale_ts1)
            }
        }
        val sex = if (healthMemberInfoModel.sex!=0) PPUserGender.PPUserGenderMale else PPUserGender.PPUserGenderFemale
        userModel = PPUserModel.Builder()
            .setAge(healthMemberInfoModel.age!!)
            .setHeight(healthMemberInfoModel.height.toDouble().toInt())
            .setSex(sex)
            .build()
        // The only poster is the else branch of the work-state callback, so an unlisted scale
        // state restores the search button.
        EventUtils.get("BluetoothException", String::class.java).observe(this){
            viewBinding.mTvBind.isEnabled = true
            viewBinding.mTvBind.text = getString(R.string.search_devices)
        }
    }

    /**
     * Scale state callbacks. Each terminal case puts the bind button back into its searchable
     * state so the user can retry.
     */
    private var bleStateInterface: PPBleStateInterface = object : PPBleStateInterface() {
        override fun monitorBluetoothWorkState(
            ppBleWorkState: PPBleWorkState?,
            ppDeviceModel: PPDeviceModel?
        ) {
            when (ppBleWorkState) {
                PPBleWorkState.PPBleWorkStateDisconnected -> {
                    // Starts a new search round after a disconnect, but only while isScan is set.
                    if (isScan) bindingDevice()
                }

                PPBleWorkState.PPBleWorkStateConnecting -> {}
                PPBleWorkState.PPBleWorkStateConnected -> {}
                PPBleWorkState.PPBleWorkStateSearching -> {}
                PPBleWorkState.PPBleStateSearchCanceled -> {
                    // A cancelled search hands scanning back to the application-level
                    // bindingDevice.
                    MyApplication.instance.bindingDevice()
                }
                PPBleWorkState.PPBleWorkSearchTimeOut -> {
                    viewBinding.mTvBind.isEnabled = true
                    viewBinding.mTvBind.text = getString(R.string.search_devices)
                }

                else -> {
                    EventUtils.get("BluetoothException", String::class.java).post("")
                }
            }
        }

        // Bluetooth turning off, or any state other than On, re-enables the button so a later tap
        // can run the permission and enable flow again.
        override fun monitorBluetoothSwitchState(ppBleSwitchState: PPBleSwitchState) {
            when (ppBleSwitchState) {
                PPBleSwitchState.PPBleSwitchStateOff -> {
                    viewBinding.mTvBind.isEnabled = true
                    viewBinding.mTvBind.text = getString(R.string.search_devices)
                }

                PPBleSwitchState.PPBleSwitchStateOn -> {}
                else -> {
                    viewBinding.mTvBind.isEnabled = true
                    viewBinding.mTvBind.text = getString(R.string.search_devices)
                }
            }
        }
    }

    /**
     * Routes scale data: process data updates the weight label, and lock data drives validation
     * and the confirm dialog.
     */
    private fun getProtocalFilter(): ProtocalFilterImpl {
        val filter = ProtocalFilterImpl()
        filter.setPPProcessDateInterface { processDataModel, model ->
            if (!isLocking) {
                // The unit type is stored under "scaleUnit", and the lock handler reads it later
                // to choose how the weight is worded in the dialog.
                MMKVUtils.set("scaleUnit",processDataModel.unit.type)
            }
            Log.e("爱柚","过程数据type=="+processDataModel.unit.type)
            val value: String = PPUtil.getWeight1(
                processDataModel.unit,
                processDataModel.ppWeightKg
            )
            // Skips the zero reading so the label keeps the last non-zero weight instead of
            // showing 0.0kg.
            if (value != "0.0kg") {
                viewBinding.mTvWeight.text = value
            }
        }
        filter.setPPLockDataInterface { bodyDataModel, model ->
            isLocking = true

            // Data that locks before the heart-rate stage ends is ignored; only the final locked
            // packet is used.
            if (bodyDataModel.isHeartRateEnd) {
                Log.e("爱柚", "锁定数据" + bodyDataModel.ppWeightKg)
                mbodyDataModel = bodyDataModel
                // Names that contain 体重秤 skip these checks. For other names, an error type, a
                // non-positive body-fat value, or a weight outside 10–200 kg shows a toast and
                // returns, and the scan keeps running.
                if (!name.contains("体重秤")){
                    if (bodyDataModel.errorType != 0 || bodyDataModel.ppBodyfatPercentage <= 0) {
                        showToast(getString(R.string.scale_ts4))
                        return@setPPLockDataInterface
                    }

                    if (bodyDataModel.ppWeightKg < 10 || bodyDataModel.ppWeightKg > 200) {
                        showToast(getString(R.string.scale_ts5))
                        return@setPPLockDataInterface
                    }
                }

                // Stops Disconnected callbacks from restarting the search while the dialog is
                // open.
                isScan = false
                val hintDialog: HintDialog
                // For the jin unit the dialog shows the kg value doubled, so 60.5 kg is shown as
                // 121.0斤. The KG branch and the final branch build the same text through
                // PPUtil.getWeight1.
                hintDialog = if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_KG.type){
                    HintDialog(mContext, (getString(R.string.your_weight_is) +
                            PPUtil.getWeight1(
                                bodyDataModel.unit,
                                bodyDataModel.ppWeightKg
                            ) + getString(R.string.whether_to_device)))
                }else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type){
                    // 斤 = kg × 2
                    HintDialog(mContext, (getString(R.string.your_weight_is)+(bodyDataModel.ppWeightKg*2)+"斤"+getString(R.string.whether_to_device)))
                }else{
                    HintDialog(mContext, (getString(R.string.your_weight_is) +
                            PPUtil.getWeight1(
                                bodyDataModel.unit,
                                bodyDataModel.ppWeightKg
                            ) + getString(R.string.whether_to_device)))
                }
                // Confirming starts two independent requests. The measurement upload in updateData
                // finishes the screen when it succeeds, and the device registration posts its own
                // event. Neither request waits for the other.
                hintDialog.setOnBtnConfirmClickListener{
                    updateData(bodyDataModel,model.deviceMac)
                    healthDeviceMemberSave(model.deviceMac)
                    DeviceHelper.scaleMacs = model.deviceMac
                    hintDialog.dismiss()
                }
                // Rejecting the reading sets isScan back to true and searches again. bindingDevice
                // then clears the flag through disConnect.
                hintDialog.setOnBtnCancelClickListener {
                    isScan = true
                    bindingDevice()
                    hintDialog.dismiss()
                }
                hintDialog.show()
            }
        }
        filter.setDeviceInfoInterface(object : PPDeviceInfoInterface {
            override fun serialNumber(deviceModel: PPDeviceModel) {
                TODO("Not yet implemented")
            }

            override fun softwareRevision(deviceModel: PPDeviceModel) {

            }

            override fun batteryPower(deviceModel: PPDeviceModel) {

            }
        })

        return filter
    }

    /**
     * Search options passed to PPScale: normal scale features with a search tag of 0.
     */
    private fun getBleOptions(): BleOptions {
        return BleOptions.Builder()
            .setFeaturesFlag(BleOptions.ScaleFeatures.FEATURES_NORMAL)
            .setSearchTag(0)
            .build()
    }

    //扫描
    fun bindingDevice() {
        // The permission result arrives later, so the code below runs without waiting for it. A
        // denial closes the screen, and a grant with Bluetooth off opens the system enable
        // request.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {
                if (it) {
                    if (!BleManager.getInstance().isBlueEnable) {
                        myActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                } else {
                    showToast(getString(R.string.permission_not_granted))
                    finish()
                }
            }
        if (isExitActivity) return
        // The PPScale is built once and reused, so the user model and the filters are fixed by the
        // first call.
        if (ppScale == null) {
            ppScale = PPScale.Builder(this)
                .setProtocalFilterImpl(getProtocalFilter())
                .setBleOptions(getBleOptions())
                .setUserModel(userModel)
                .setBleStateInterface(bleStateInterface)
                .build()
        }
        // Tears down any earlier search or connection before the new search starts one second
        // later. The search receives 90 * 1000, and its timeout state re-enables the button.
        disConnect()
        Handler().postDelayed({ ppScale?.startSearchBluetoothScaleWithMacAddressList(90 * 1000) },1000)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("体脂秤绑定")
    }
    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops the search and the connection, and the search is not
        // restarted on resume.
        disConnect()
        MobclickAgent.onPageEnd("体脂秤绑定")
    }


    override fun onDestroy() {
        isExitActivity = true
        // Unregisters the launcher before super.onDestroy so it cannot deliver a result to a
        // destroyed screen.
        myActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Clears isScan first, so the disconnect it causes does not start a new search. The cache
     * refresh and disconnect use UserHelper.scaleMac, the stored MAC, and not a newly found one.
     */
    private fun disConnect() {
        isScan = false
        ppScale?.stopSearch()
        ppScale?.disConnect()
        ppScale?.bleClient?.refreshCache(UserHelper.scaleMac)
        ppScale?.bleClient?.disconnect(UserHelper.scaleMac)
    }

    /**
     * Maps locked scale data to the upload model. Mass fields pass through PPUtil.getWeight with
     * the measurement unit and are then formatted. Percentages are formatted without conversion,
     * and integer scores are copied as they are.
     */
    fun updateData(bodyFatModel: PPBodyFatModel, deviceMac: String){
        val model = ScaleDataModel()
        model.deviceMemberId = healthMemberInfoModel.memberId.toString()
        model.memberId = healthMemberInfoModel.memberId
        model.ppBmi = MySystem.formatDouble(bodyFatModel.ppBMI)
        model.ppBodyfatPercentage = MySystem.formatDouble(bodyFatModel.ppBodyfatPercentage)
        model.ppIdealWeightkg = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppIdealWeightKg))
        model.ppBodyStandard = MySystem.formatDouble(bodyFatModel.ppBonePercentage)
        model.ppBoneKg = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppBoneKg))
        model.ppWaterPercentage = MySystem.formatDouble(bodyFatModel.ppWaterPercentage)
        model.ppBodyAge = bodyFatModel.ppBodyAge
        model.ppMuscleKg = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppMuscleKg))
        model.ppproteinPercentage = MySystem.formatDouble(bodyFatModel.ppProteinPercentage)
        model.ppMusclePercentage = MySystem.formatDouble(bodyFatModel.ppMusclePercentage)
        model.ppBodyLbw = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppLoseFatWeightKg))
        model.ppBodyControl = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppControlWeightKg))
        model.ppBodyfatKg = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppBodyfatKg))
        model.ppBodySkeletal = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppBoneKg))
        model.ppVfal = bodyFatModel.ppVFAL
        model.ppBodyScore = bodyFatModel.ppBodyScore
        model.ppBodySubcutaneousFat = MySystem.formatDouble(bodyFatModel.ppVFPercentage)
        model.ppBodySMuscleControl = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit,bodyFatModel.ppBodyMuscleControlKg ))

        model.ppFatControlKg = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppFatControlKg))
        // Null health enums are stored as 0, the same value as an enum with ordinal 0.
        model.ppBodyHealth = if(bodyFatModel.ppBodyHealth == null) 0 else bodyFatModel.ppBodyHealth.ordinal
        model.ppBodyHealthGrade = if (bodyFatModel.ppBodyHealthGrade == null) 0 else bodyFatModel.ppBodyHealthGrade.ordinal
        model.ppBMR = bodyFatModel.ppBMR
        model.ppBodyType = bodyFatModel.ppBodyType
        model.ppBodyControlLiang = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppFatControlKg))
        model.ppFatGrade = if (bodyFatModel.ppFatGrade == null) 0 else bodyFatModel.ppFatGrade.ordinal
        model.ppWeightKg = MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppWeightKg))
        model.ppHeartRate = bodyFatModel.ppHeartRate
        // ppSign is 1 only for the Unit_LB unit and 0 for every other unit.
        if (bodyFatModel.unit.name == "Unit_LB") model.ppSign = 1 else model.ppSign = 0
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java).save(model)
            .compose(Transformer.setThread())
            .bindUntilEvent(this@BindScaleActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(mContext){
                // On a successful save, the new MAC becomes UserHelper.scaleMac before the
                // teardown below, so the cache refresh and disconnect target the scale that was
                // just bound. The screen then closes.
                override fun onSuccess() {
                    UserHelper.scaleMac = deviceMac
                    // Posts 1 to subscribers of the scale_bind_status_change tag.
                    EventBus.getDefault().post(1,"scale_bind_status_change")
                    ppScale?.disConnect()
                    ppScale?.stopSearch()
                    ppScale?.bleClient?.refreshCache(UserHelper.scaleMac)
                    ppScale?.bleClient?.disconnect(UserHelper.scaleMac)
                    finish()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    @Subscriber(tag = "skip_data_notify1", mode = ThreadMode.MAIN)
    fun bleStatusChange(bleStatus: Boolean) {}
    fun healthDeviceMemberSave(mac:String){
        // Registers the device for the logged-in user. The request carries the uid, the scale MAC,
        // and the id and name from the intent.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java).healthDeviceMemberSave(BindDevice(GetMMKUData.getUserInfo().uid.toString(),mac,id.toString(),name))
            .compose(Transformer.setThread())
            .subscribe(object : BaseReturnStringObserver(this@BindScaleActivity, false){
                override fun onSuccess(s: String) {
                    // Posted only on a successful binding. A failure is shown.
                    EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }
}
