/*
 * Drives a scale-measuring screen that reacts to event-bus messages tagged for scale connection
 * status, live weight and final body-composition results, then checks the final result and uploads
 * it. initData stops any earlier scale session, sets up the views, and asks for location
 * permission and Bluetooth before asking the application object to bind the device.
 * bleStatusChange switches between the not-connected hints and the radar animation, while
 * scaleDataNotify and scaleDataUpload show the weight in the stored unit. On a finished
 * measurement, scaleDataUpload applies range, body-fat and weight-change checks, or the two-step
 * baby flow, before updateData posts the model built by getScaleDataModel. isActivity, isDialog,
 * tzcIsBaby and firstWeight carry state across repeated bus events.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.clj.fastble.BleManager
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityTestScaleBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.HealthMemberInfoModel
import com.zenbeza.aiyou.retrofit.model.evenbus.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil
import com.peng.ppscale.business.ble.PPScale
import com.peng.ppscale.business.device.PPUnitType
import com.peng.ppscale.vo.PPBodyFatModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import java.math.BigDecimal
import java.text.DecimalFormat
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TestScaleActivity : BaseActivity<ActivityTestScaleBinding>() {

    //体重
    var firstWeight = 0.0

    //弹窗
    var isDialog = false

    private var isTest = false

    //进入该页面的类型
    private val name: String by lazy { intent.getStringExtra("name")!! }

    //成员数据
    private val healthMemberInfoModel: HealthMemberInfoModel by lazy { HealthFragment.deviceUserModel?.healthMenberInfo!! }

    var ppScale: PPScale? = null

    /**
     * Cleared in onDestroy; every bus handler checks it first, so events that arrive after
     * destruction never touch the binding.
     */
    var isActivity = true

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. If the user declines to turn Bluetooth on, the screen closes,
     * since the scale cannot be reached.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                MyApplication.instance.bindingDevice()
            } else {
                showToast(getString(R.string.please_allow_bluetooth))
                finish()
            }
        }

    /**
     * Step counter for baby mode: 1 waits for the reading with the baby held, 2 waits for the
     * reading without the baby.
     */
    var tzcIsBaby = 1

    companion object {
        /**
         * Supplies the "name" extra that the lazy name property requires.
         */
        fun start(context: Context, name: String) {
            val intent = Intent(context, TestScaleActivity::class.java)
            intent.putExtra("name",name)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Drops any connection and search left on the application-wide scale object before binding
        // again.
        if (MyApplication.instance.ppScale != null) {
            MyApplication.instance.ppScale?.disConnect()
            MyApplication.instance.ppScale?.stopSearch()
        }

        viewBinding.apply {


            // A stored MMKV flag puts the screen in baby mode, which starts with the held-baby
            // prompt.
            if (MMKVUtils.getBoolean("tzcIsBaby")) {
                mTv5.text = "第一次测量，请抱起宝宝测量"
            }

            mIvBack.setOnClickListener {
                finish()
            }
            //加载动画
            val operatAnim = AnimationUtils.loadAnimation(
                mContext,
                R.anim.anim_small
            )
            // Both icons share one animation object, so the single start() below drives both.
            mClNoConnect.apply {
                mIv1.setAnimation(operatAnim)
                mIv2.setAnimation(operatAnim)
            }
            operatAnim.start()

            mTvTitle.text = getString(R.string.body_fat_measurement)
            mLlBleStatus.setBackgroundResource(R.drawable.edit_shape)

            // Sets the initial state from the application's connection flag, because the bus event
            // only arrives on later changes.
            bleStatusChange(MyApplication.instance.scaleIsConnect)

            testTv.text = "HI" + if (HealthFragment.deviceUserModel?.name != null) {
                HealthFragment.deviceUserModel?.name
            } else {
                ""
            }
        }

        // Bluetooth LE scanning on Android needs location permission; denial closes the screen
        // instead of waiting.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    if (BleManager.getInstance().isBlueEnable) {
                        MyApplication.instance.bindingDevice()
                    } else {
                        //跳转页面打开系统蓝牙开关
                        myActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                } else {
                    showToast(getString(R.string.permission_not_granted))
                    finish()
                }
            }
    }

    override fun onDestroy() {
        // Stops scanning and clears isActivity before the view is torn down, so late scale events
        // are ignored rather than touching a destroyed binding.
        MyApplication.instance.ppScale?.stopSearch()
        isActivity = false
        myActivityLauncher.unregister()
        viewBinding.mRadar.stop()
        super.onDestroy()
    }

    /**
     * 体脂秤连接状态发生变化时调用
     *
     * @param bleStatus
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_ble_status_change")
    fun bleStatusChange(bleStatus: Boolean) {
        if (!isActivity) {
            return
        }
        viewBinding.apply {
            //显示数据连接状态
            if (bleStatus) {
                mIvBleStatus.setImageResource(R.drawable.yuan_edit_while)
                mTvBleStatus.text = getString(R.string.connecteds)
                mClTest.visibility = View.GONE
                testCl.visibility = View.GONE
                mClRadar.visibility = View.VISIBLE
                //开启雷达
                if (!mRadar.isstart) {
                    mRadar.start()
                }
            } else {
                mIvBleStatus.setImageResource(R.drawable.yuan_edit_while1)
                mTvBleStatus.text = getString(R.string.un_connecteds)
                mClTest.visibility = View.VISIBLE
                testCl.visibility = View.VISIBLE
                //关闭雷达
                mClRadar.visibility = View.GONE
                mRadar.stop()
            }
        }
    }

    /**
     * Receives live weights in kg. Because data arriving implies a connection, the status is
     * forced to connected first.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_notify")
    fun scaleDataNotify(weightKg: Double) {
        if (!isActivity) {
            return
        }

        //显示数据连接状态
        bleStatusChange(true)

        // Rounds HALF_UP to two decimals, then goes through Float so trailing zeros drop. For
        // example, 61.237 kg shows "61.24", and in jin (kg × 2) it shows "122.47". Any unit other
        // than the two matched falls back to kg.
        if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_KG.type) {
            viewBinding.mTvWeight1.text = "kg"
            viewBinding.mTvWeight.text =
                BigDecimal(weightKg).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat().toString()
        } else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
            viewBinding.mTvWeight1.text = "斤"
            viewBinding.mTvWeight.text =
                BigDecimal(weightKg * 2).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat().toString()
        } else {
            viewBinding.mTvWeight1.text = "kg"
            viewBinding.mTvWeight.text =
                BigDecimal(weightKg).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat().toString()
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_upload")
    fun scaleDataUpload(model: ScaleDataModel) {
        if (!isActivity) {
            return
        }

        // Unlike scaleDataNotify, only unit 3 is treated specially here, and every other unit shows
        // kg.
        if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
            viewBinding.mTvWeight1.text = "斤"
            viewBinding.mTvWeight.text =
                BigDecimal(model.fatModel.ppWeightKg * 2).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toFloat()
                    .toString()
        } else {
            viewBinding.mTvWeight1.text = "kg"
            viewBinding.mTvWeight.text =
                BigDecimal(model.fatModel.ppWeightKg).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toFloat()
                    .toString()
        }

        // 测量结束

        if (model.fatModel.isHeartRateEnd) {
            //当秤环测量完毕后，防止多次调用
            if (isDialog) {
                return
            }
            //判断是宝宝体重称还是体重秤：true为宝宝体重称
            if (!MMKVUtils.getBoolean("tzcIsBaby")) {
                //1.判断体重是否在10-200公斤这个范围内，不是这个范围的不会上传。
                if (name != "体重秤") {
                    // For example, 8.5 kg shows a toast and uploads nothing. isDialog stays false,
                    // so the next final event is checked again.
                    if (model.fatModel.ppWeightKg < 10 || model.fatModel.ppWeightKg > 200) {
                        showToast(getString(R.string.scale_ts5))
                        return
                    }
                    //2.判断体脂率是否为0（如果体脂率为0，数据认为异常，不会上传，且会弹窗提示）
                    if (model.fatModel.errorType != 0 || model.fatModel.ppBodyfatPercentage <= 0) {
                        isDialog = true
                        val dialog1 = HintDialog(mContext, getString(R.string.scale_ts4))
                        dialog1.setOnBtnCancelClickListener {
                            isDialog = false
                        }
                        dialog1.setOnBtnConfirmClickListener {
                            dialog1.dismiss()
                            isDialog = false
                        }
                        dialog1.show()
                        return
                    }
                }

                //3.第一次测量(lastWeight == 0)或与上一次体重相差不超过5公斤时上传，否则跳转到测量结果页面
                val lastWeight: Double = MyApplication.instance.lastWeight
                // A lastWeight of 0.0 means there is no earlier reading. For example, with a last
                // weight of 60.0 kg, a reading of 63.2 kg (difference 3.2) is uploaded here, while
                // 66.0 kg (difference 6.0) opens the result page with the data and closes this
                // screen without uploading.
                if (0.0 == lastWeight || Math.abs(model.fatModel.ppWeightKg - lastWeight) < 5.0) {
                    //通过以上校验之后，将数据解析：上传体重、体脂率、骨量等，且数据传输到服务器上。
                    viewBinding.mClTest.visibility = View.GONE
                    MyApplication.instance.bindingDevice()

                    updateData(model.fatModel)
                } else {
                    //直接跳转到测量完毕之后的页面
                    ScaleTestConsequenceActivity.start(
                        mContext,
                        getScaleDataModel(
                            model.fatModel
                        )
                    )
                    finish()
                }
            } else {
                // The first final reading in baby mode is only stored; the method returns before
                // any upload.
                if (tzcIsBaby == 1) {
                    firstWeight = model.fatModel.ppWeightKg
                    tzcIsBaby += 1
                    viewBinding.mTv5.text = "第二次测量，请放下宝宝进行测量"
                    return
                } else if (tzcIsBaby == 2) {
                    HintDialog.getLoadingDialog()
                    //第一次抱着宝宝，第二次放下宝宝，两次之差为宝宝体重
                    if (firstWeight - model.fatModel.ppWeightKg > 0) {
                        model.fatModel.ppWeightKg = firstWeight - model.fatModel.ppWeightKg
                        val df = DecimalFormat("#.00")
                        val dialog = HintDialog(
                            mContext, "婴儿体重为" + df.format(model.fatModel.ppWeightKg) + "kg"
                        )
                        dialog.setOnBtnConfirmClickListener {
                            dialog.dismiss()
                            updateData(model.fatModel)
                        }
                        dialog.setOnBtnCancelClickListener { dialog.dismiss() }
                        dialog.show()
                    } else {
                        // A difference of zero or less lands here. Confirm resets to step 1 so the
                        // next reading counts as the held one, while cancel leaves the flow
                        // waiting for a second reading.
                        val dialog1 = HintDialog(
                            mContext, "本次测量结果为负数，请重新上秤测量"
                        )
                        dialog1.setOnBtnConfirmClickListener {
                            dialog1.dismiss()
                            tzcIsBaby = 1
                        }
                        dialog1.setOnBtnCancelClickListener { dialog1.dismiss() }
                        dialog1.show()
                        return
                    }
                }
            }
        }
    }

    /**
     * Builds the request with getScaleDataModel and runs it on the threads chosen by
     * Transformer.setThread. Binding it to DESTROY disposes the call if the screen closes first.
     * On failure, only a toast is shown and all state is kept, so the next final reading retries.
     */
    fun updateData(bodyFatModel: PPBodyFatModel) {
        RetrofitFactory.getInstence().create(
            HealthDeviceMemberDataService::class.java
        )
            .save(getScaleDataModel(bodyFatModel))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(mContext) {
                override fun onSuccess() {
                    //清空宝宝称的缓存
                    tzcIsBaby = 1
                    firstWeight = 0.0
                    //主界面刷新数据
                    EventBus.getDefault().post("save", "scale_update_data_success")
                    EventUtils.get("scaleChangeUnit", String::class.java).post("")
                    finish()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Copies the library's fat model into the server model. Mass fields go through
     * PPUtil.getWeight with the model's unit and then MySystem.formatDouble, while percentages are
     * only formatted. Both member-id fields come from the same memberId, one as a string.
     */
    private fun getScaleDataModel(bodyFatModel: PPBodyFatModel): com.zenbeza.aiyou.retrofit.model.ScaleDataModel {
        val scaleDataModel = com.zenbeza.aiyou.retrofit.model.ScaleDataModel()
        scaleDataModel.deviceMemberId = healthMemberInfoModel.memberId.toString()
        scaleDataModel.memberId = healthMemberInfoModel.memberId
        scaleDataModel.ppBmi = MySystem.formatDouble(bodyFatModel.ppBMI)
        scaleDataModel.ppBodyfatPercentage =
            MySystem.formatDouble(bodyFatModel.ppBodyfatPercentage)
        scaleDataModel.ppIdealWeightkg = MySystem.formatDouble(
            PPUtil.getWeight(
                bodyFatModel.unit, bodyFatModel.ppIdealWeightKg
            )
        )
        scaleDataModel.ppBodyStandard = MySystem.formatDouble(bodyFatModel.ppBonePercentage)
        scaleDataModel.ppBoneKg =
            MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppBoneKg))
        scaleDataModel.ppWaterPercentage = MySystem.formatDouble(bodyFatModel.ppWaterPercentage)
        scaleDataModel.ppBodyAge = bodyFatModel.ppBodyAge
        scaleDataModel.ppMuscleKg =
            MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppMuscleKg))
        scaleDataModel.ppproteinPercentage = MySystem.formatDouble(bodyFatModel.ppProteinPercentage)
        scaleDataModel.ppMusclePercentage = MySystem.formatDouble(bodyFatModel.ppMusclePercentage)
        scaleDataModel.ppBodyLbw = MySystem.formatDouble(
            PPUtil.getWeight(
                bodyFatModel.unit, bodyFatModel.ppLoseFatWeightKg
            )
        )
        scaleDataModel.ppBodyControl = MySystem.formatDouble(
            PPUtil.getWeight(
                bodyFatModel.unit, bodyFatModel.ppControlWeightKg
            )
        )

        scaleDataModel.ppBodyfatKg = MySystem.formatDouble(
            PPUtil.getWeight(
                bodyFatModel.unit, bodyFatModel.ppBodyfatKg
            )
        )
        scaleDataModel.ppBodySkeletal =
            MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppBoneKg))
        scaleDataModel.ppVfal = bodyFatModel.ppVFAL
        scaleDataModel.ppBodyScore = bodyFatModel.ppBodyScore
        scaleDataModel.ppBodySubcutaneousFat = MySystem.formatDouble(bodyFatModel.ppVFPercentage)
        scaleDataModel.ppBodySMuscleControl = MySystem.formatDouble(
            PPUtil.getWeight(
                bodyFatModel.unit, bodyFatModel.ppBodyMuscleControlKg
            )
        )

        // These enum fields are copied only when non-null, otherwise the server model keeps its
        // default. The stored values are ordinals, so reordering the library enums would change
        // the numbers sent.
        if (bodyFatModel.ppBodyHealth != null) {
            scaleDataModel.ppBodyHealth = bodyFatModel.ppBodyHealth.ordinal
        }

        if (bodyFatModel.ppBodyHealthGrade != null) {
            scaleDataModel.ppBodyHealthGrade = bodyFatModel.ppBodyHealthGrade.ordinal
        }
        scaleDataModel.ppBMR = bodyFatModel.ppBMR
        scaleDataModel.ppBodyType = bodyFatModel.ppBodyType
        scaleDataModel.ppBodyControlLiang =
            MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppFatControlKg))
        if (bodyFatModel.ppFatGrade != null) {
            scaleDataModel.ppFatGrade = bodyFatModel.ppFatGrade.ordinal
        }
        scaleDataModel.ppHeartRate = bodyFatModel.ppHeartRate
        scaleDataModel.ppWeightKg =
            MySystem.formatDouble(PPUtil.getWeight(bodyFatModel.unit, bodyFatModel.ppWeightKg))

        // The sign is taken from the unit enum's name string: 1 for "Unit_LB" and 0 for every
        // other unit.
        if (bodyFatModel.unit.name == "Unit_LB") {
            scaleDataModel.ppSign = 1
        } else {
            scaleDataModel.ppSign = 0
        }
        return scaleDataModel
    }

}
