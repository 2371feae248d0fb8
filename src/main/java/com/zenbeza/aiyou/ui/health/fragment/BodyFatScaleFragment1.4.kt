package com.zenbeza.aiyou.ui.health.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBodyFatScale1Binding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.Resources
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleFragment1Adapter
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil
import com.peng.ppscale.vo.PPBodyFatModel
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BodyFatScaleFragment1() : BaseFragment<FragmentBodyFatScale1Binding>() {
    private var bodyFatScaleFragment1Adapter: BodyFatScaleFragment1Adapter? = null
    var lastClickTime = 0L
    var scaleDataModel: MutableList<ScaleDataModel> = ArrayList()

    companion object {
        // The name is stored under the "name" key, which is where readers of the arguments look
        // for it.
        fun newInstance(name: String): BodyFatScaleFragment1 {
            val fragment = BodyFatScaleFragment1()
            val bundle = Bundle()
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    var isActivity = false
    private fun sportInfoListByMemberId(ppBodyFatModel: MutableList<PPBodyFatModel>) {
        // uid is parsed with toInt, which throws NumberFormatException if it is not numeric.
        // requireActivity throws if the fragment is detached.
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .sportInfoListByMemberId(UserHelper.getUser().yxUser.uid.toInt())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(SportInfoListObserver(ppBodyFatModel, this, requireActivity()))
    }


    fun concatenatedArray(id: Int, item: PPBodyFatModel, size: Int) {

        val scaleDataModel = ScaleDataModel()
        scaleDataModel.memberId = id
        scaleDataModel.ppBmi = MySystem.formatDouble(item.ppBMI)
        scaleDataModel.ppWeightKg = MySystem.formatDouble(item.ppWeightKg)
        scaleDataModel.ppIdealWeightkg = MySystem.formatDouble(item.ppIdealWeightKg)
        scaleDataModel.ppBodyfatPercentage = MySystem.formatDouble(item.ppBodyfatPercentage)
        // Composition fields are copied only when a fat percentage was measured. Otherwise every
        // one of them is sent as zero, so a weight-only reading still produces a complete record.
        if (item.ppBodyfatPercentage > 0) {
            scaleDataModel.ppBodyStandard = MySystem.formatDouble(item.ppBonePercentage)
            scaleDataModel.ppBoneKg = MySystem.formatDouble(item.ppBoneKg) //骨量
            scaleDataModel.ppWaterPercentage = MySystem.formatDouble(item.ppWaterPercentage) //水百分比
            scaleDataModel.ppBodyAge = item.ppBodyAge//身体年龄
            scaleDataModel.ppMuscleKg = MySystem.formatDouble(item.ppMuscleKg)//肌肉量
            scaleDataModel.ppproteinPercentage =
                MySystem.formatDouble(item.ppProteinPercentage)  //蛋白质百分比
            scaleDataModel.ppMusclePercentage =
                MySystem.formatDouble(item.ppMusclePercentage)   //肌肉百分比
            scaleDataModel.ppBodyLbw = MySystem.formatDouble(item.ppLoseFatWeightKg)  //去脂体重
            scaleDataModel.ppBodyControl =
                MySystem.formatDouble(item.ppControlWeightKg)  //控制体重
            scaleDataModel.ppBodyfatKg = MySystem.formatDouble(item.ppBodyfatKg)//脂肪量
            scaleDataModel.ppBodySkeletal =
                MySystem.formatDouble(item.ppFatControlKg)
            scaleDataModel.ppVfal = item.ppVFAL//内脏脂肪等级
            scaleDataModel.ppBodyScore = item.ppBodyScore//身体得分
            scaleDataModel.ppBodySubcutaneousFat = MySystem.formatDouble(item.ppVFPercentage)
            scaleDataModel.ppBodySMuscleControl =
                MySystem.formatDouble(item.ppBodyMuscleControlKg)  //肌肉控制量
            scaleDataModel.ppFatControlKg = MySystem.formatDouble(item.ppFatControlKg)
            scaleDataModel.ppBodyHealth = item.ppBodyHealth.ordinal//身体健康等级
            scaleDataModel.ppBodyHealthGrade = item.ppBodyHealthGrade.ordinal//身体健康评分
            scaleDataModel.ppBMR = item.ppBMR//基础代谢
            scaleDataModel.ppBodyType = item.ppBodyType//身体类型
            scaleDataModel.ppBodyControlLiang = item.ppFatControlKg
            scaleDataModel.ppFatGrade = item.ppFatGrade.ordinal//脂肪等级
        } else {
            scaleDataModel.ppBodyStandard = 0.0
            scaleDataModel.ppBoneKg = 0.0
            scaleDataModel.ppWaterPercentage = 0.0
            scaleDataModel.ppBodyAge = 0
            scaleDataModel.ppMuscleKg = 0.0
            scaleDataModel.ppproteinPercentage = 0.0
            scaleDataModel.ppMusclePercentage = 0.0
            scaleDataModel.ppBodyLbw = 0.0
            scaleDataModel.ppBodyControl = 0.0
            scaleDataModel.ppBodyfatKg = 0.0
            scaleDataModel.ppBodySkeletal = 0.0
            scaleDataModel.ppVfal = 0
            scaleDataModel.ppBodyScore = 0
            scaleDataModel.ppBodySubcutaneousFat = 0.0
            scaleDataModel.ppBodySMuscleControl = 0.0
            scaleDataModel.ppFatControlKg = 0.0
            scaleDataModel.ppBodyHealth = 0
            scaleDataModel.ppBodyHealthGrade = 0
            scaleDataModel.ppBMR = 0
            scaleDataModel.ppBodyType = 0
            scaleDataModel.ppBodyControlLiang = 0.0
            scaleDataModel.ppFatGrade = 0
        }
        // The unit is matched by enum name. Unit_LB gives ppSign 1, and every other unit gives 0.
        if (item.unit.name == "Unit_LB") {
            scaleDataModel.ppSign = 1
        } else {
            scaleDataModel.ppSign = 0
        }

        this.scaleDataModel.add(scaleDataModel)
        // The batch is sent only when the list holds exactly size entries, so the caller must pass
        // the total number of records it will add. The local val above shadows this list, so only
        // this.scaleDataModel refers to the accumulated batch.
        if (this.scaleDataModel.size == size) {
            uploadHistoricalData(this.scaleDataModel)
        }


    }

    private fun uploadHistoricalData(scaleDataModels: MutableList<ScaleDataModel>) {
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .saveList(Resources(scaleDataModels))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(UploadHistoricalDataObserver(this, requireActivity()))

    }

    /**
     * Tags must match the poster's tag exactly, or the handler never fires. The String argument is
     * not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_update_data_success")
    fun deviceUserSave(a: String) {
        queryHealthData()
        initUserModel()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_bind_status_change")
    fun statusChange(status: Int) {
        // Only status 1 triggers a refresh. Every other status is ignored.
        if (1 == status) {
            queryHealthData()


            // Rebinding is attempted only when a scale MAC has been stored.
            if (!TextUtils.isEmpty(UserHelper.getScaleMac())) {
                MyApplication.getInstance().bindingDevice()
            }
        }
    }

    var MIN_CLICK_DELAY_TIME = 0
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_notify")
    fun skipDataNotify(weightKg: Double) {
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_upload")
    fun skipDataNotify(model: com.zenbeza.aiyou.retrofit.model.evenbus.ScaleDataModel) {
        // Readings are handled only between onResume and onStop. Data posted while the page is
        // hidden is dropped, not queued.
        if (!isActivity) return

        if (model.fatModel.isHeartRateEnd) {

            // Weights below 10 kg or above 200 kg are rejected with a toast before the error type
            // is checked.
            if (model.fatModel.ppWeightKg < 10 || model.fatModel.ppWeightKg > 200) {
                showToast(getString(R.string.scale_ts5))
            } else if (model.fatModel.errorType == 0 && model.fatModel.ppBodyfatPercentage > 0) {
                // Binding is requested before the time check, so it runs even when the upload
                // itself is skipped.
                MyApplication.getInstance().bindingDevice()
                if (!isFastClick())
                    return

                updateData(model.fatModel, model.deviceMac)

            } else {
                showToast(getString(R.string.scale_ts4))

            }
        }
    }


    fun isFastClick(): Boolean {
        val currentClickTime = System.currentTimeMillis() //当前系统时间
        // This is true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call.
        // With the delay at 0 it is true unless the clock moved backwards.
        val flag = currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME //判断是否是执行快速点击
        // The time is recorded on every call, including calls that return false, so repeated calls
        // keep pushing the window forward.
        lastClickTime = currentClickTime //把当前点击时间赋值给变量lastClickTime
        return flag
    }


    private fun updateData(skipDataModel: PPBodyFatModel, deviceMac: String) {
        val updateInfo = ScaleDataModel()
        // With no device user selected, the member id falls back to 0. deviceMemberId is the same
        // value as a string, for example 0 becomes "0".
        updateInfo.deviceMemberId = (HealthFragment.deviceUserModel?.healthMenberInfo?.memberId
            ?: 0).toString()
        updateInfo.memberId = (HealthFragment.deviceUserModel?.healthMenberInfo?.memberId
            ?: 0)
        updateInfo.ppBmi = MySystem.formatDouble(skipDataModel.ppBMI)
        // Mass fields go through PPUtil.getWeight with the reading's unit. Percentages, grades and
        // scores are sent unconverted.
        updateInfo.ppWeightKg =
            MySystem.formatDouble(
                PPUtil.getWeight(
                    skipDataModel.unit,
                    skipDataModel.ppWeightKg
                )
            )
        updateInfo.ppIdealWeightkg =
            MySystem.formatDouble(
                PPUtil.getWeight(
                    skipDataModel.unit,
                    skipDataModel.ppIdealWeightKg
                )
            )
        updateInfo.ppBodyfatPercentage = MySystem.formatDouble(skipDataModel.ppBodyfatPercentage)
        updateInfo.ppBodyStandard = MySystem.formatDouble(skipDataModel.ppBonePercentage)
        updateInfo.ppBoneKg = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppBoneKg
            )
        ) //骨量
        updateInfo.ppWaterPercentage =
            MySystem.formatDouble(skipDataModel.ppWaterPercentage) //水百分比
        updateInfo.ppBodyAge = skipDataModel.ppBodyAge //身体年龄
        updateInfo.ppMuscleKg = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppMuscleKg
            )
        ) //肌肉量
        updateInfo.ppproteinPercentage =
            MySystem.formatDouble(skipDataModel.ppProteinPercentage)  //蛋白质百分比
        updateInfo.ppMusclePercentage =
            MySystem.formatDouble(skipDataModel.ppMusclePercentage)   //肌肉百分比
        updateInfo.ppBodyLbw = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppLoseFatWeightKg
            )
        )  //去脂体重
        updateInfo.ppBodyControl = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppControlWeightKg
            )
        )  //控制体重
        updateInfo.ppBodyfatKg = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppBodyfatKg
            )
        ) //脂肪量
        // ppBodySkeletal, ppFatControlKg and ppBodyControlLiang are all filled from the same
        // source value, ppFatControlKg.
        updateInfo.ppBodySkeletal = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppFatControlKg
            )
        )
        updateInfo.ppVfal = skipDataModel.ppVFAL //内脏脂肪等级
        updateInfo.ppBodyScore = skipDataModel.ppBodyScore //身体得分
        updateInfo.ppBodySubcutaneousFat = MySystem.formatDouble(skipDataModel.ppVFPercentage)
        updateInfo.ppBodySMuscleControl = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppBodyMuscleControlKg
            )
        )  //肌肉控制量
        updateInfo.ppFatControlKg = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppFatControlKg
            )
        )
        updateInfo.ppBodyHealth = skipDataModel.ppBodyHealth.ordinal //身体健康等级
        updateInfo.ppBodyHealthGrade = skipDataModel.ppBodyHealthGrade.ordinal //身体健康评分
        updateInfo.ppBMR = skipDataModel.ppBMR //基础代谢
        updateInfo.ppBodyType = skipDataModel.ppBodyType  //身体类型
        updateInfo.ppBodyControlLiang = MySystem.formatDouble(
            PPUtil.getWeight(
                skipDataModel.unit,
                skipDataModel.ppFatControlKg
            )
        )
        updateInfo.ppFatGrade = skipDataModel.ppFatGrade.ordinal //脂肪等级
        updateInfo.ppHeartRate = skipDataModel.ppHeartRate

        //上传数据

        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .save(updateInfo)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                UpdateDataObserver(
                    deviceMac,
                    this,
                    requireActivity()
                )
            )
    }

    /**
     * registerForActivityResult has to run while the fragment is being constructed. That is why it
     * is a property initializer rather than a call made later on demand.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            MyApplication.getInstance().bindingDevice()
        } else {
            showToast(getString(R.string.please_allow_bluetooth))
        }
    }


    override fun onDestroy() {
        // The launcher is released before super.onDestroy so no result is delivered to a destroyed
        // fragment.
        myActivityLauncher.unregister()
        super.onDestroy()
    }

    override fun onStop() {
        isActivity = false
        super.onStop()
    }

    var isFriest = false
    override fun onResume() {
        isActivity = true
        super.onResume()

        // This is a one-shot refresh: the flag is cleared before querying, so later resumes skip
        // it.
        if (isFriest) {
            isFriest = false
            queryHealthData()
        }


        // This must stay paired with onPageEnd in onPause under the same page name, or the page
        // time is not recorded.
        MobclickAgent.onPageStart("体脂秤") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("体脂秤");
    }

}
