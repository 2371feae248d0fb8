package com.zenbeza.aiyou.ui.health.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBodyFatScale1Binding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.AppObserver
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.model.BasicData
import com.zenbeza.aiyou.retrofit.model.DeviceDataModel
import com.zenbeza.aiyou.retrofit.model.HospitalInfoModel
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam2
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PPUtil
import com.zenbeza.aiyou.viewmodel.DeviceBTViewModel
import com.peng.ppscale.vo.PPUserGender
import com.peng.ppscale.vo.PPUserModel
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import java.util.Calendar

// This file shows part of the class BodyFatScaleFragment1. This part covers the
// scale-unit text on the weight labels, sending a new weight, building the user
// model for the scale, and querying the health data for the current month.
// Members used here but declared in other parts:
//   private fun getName(): String
class BodyFatScaleFragment1 : BaseFragment<FragmentBodyFatScale1Binding>() {
    private val deviceBtViewModel: DeviceBTViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData delivers only once the fragment is started, after onViewCreated returns, so
        // `model` is assigned below before this block first reads it.
        deviceBtViewModel.weight.observe(this) {
            // Target weight label: kg for unit 0, jin (kg * 2) for unit 3
            if (MMKVUtils.getInt("scaleUnit") == 0) {
                viewBinding.tzcKgTv1.text = "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg ?: 0}kg"
            } else if (MMKVUtils.getInt("scaleUnit") == 3) {
                viewBinding.tzcKgTv1.text =
                    "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg?.let { target -> target.toDouble() * 2 } ?: 0}斤"
            }
            if (getName() != "体重秤") {
                // Unit 1 only changes the unit label, so tzcKgTv keeps whatever text it already
                // had.
                if (MMKVUtils.getInt("scaleUnit") == 1) {

                    viewBinding.tzcKgTv2.text = "(Lb)"
                } else if (MMKVUtils.getInt("scaleUnit") == 3) {

                    viewBinding.tzcKgTv2.text = "斤"
                    // Unit 3 passes doubled kilograms to kgToJin1; a 60 kg reading is passed as
                    // 120.
                    viewBinding.tzcKgTv.text = PPUtil.kgToJin1(model.ppWeightKg * 2).toString()
                } else if (MMKVUtils.getInt("scaleUnit") == 0) {

                    viewBinding.tzcKgTv2.text = "kg"
                    viewBinding.tzcKgTv.text = PPUtil.kgToJin1(model.ppWeightKg).toString()
                }
            }
        }
        // Throws if the "data" argument is missing or is not a ScaleDataModel.
        model = arguments?.getSerializable("data") as ScaleDataModel
        initUserModel()
        queryHealthData()


    }


    private fun updateWeight(weight: Int) {
        // Throws if HealthFragment.deviceUserModel is null; the weight is sent as a string.
        val param = DeviceUserParam2(HealthFragment.deviceUserModel!!.id, weight.toString())
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .update1(param)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : AppObserver<BasicData<HospitalInfoModel?>?>(this, requireActivity()) {
                override fun onSuccess(bean: BasicData<HospitalInfoModel?>?) {
                }

            })
    }

    @SuppressLint("SetTextI18n")
    private fun initUserModel() {
        // Female only when sex is exactly 0; a null sex or any other value counts as male.
        val isGender = (HealthFragment.deviceUserModel?.healthMenberInfo?.sex != null && (HealthFragment.deviceUserModel?.healthMenberInfo?.sex)!! == 0)
        val gender =
            if (isGender) PPUserGender.PPUserGenderFemale else PPUserGender.PPUserGenderMale
        MyApplication.instance.setUserModel(
            PPUserModel.Builder()
                .setAge(HealthFragment.deviceUserModel?.healthMenberInfo?.age ?: 0)
                .setHeight((HealthFragment.deviceUserModel?.healthMenberInfo?.height ?: 0).toInt())
                .setSex(gender)
                .build()
        )
        // The user model is set first so it is already in place when bindingDevice runs.
        MyApplication.instance.bindingDevice()
        // Unit 3 shows jin as kg * 2, so 55 becomes "110.0斤"; every other unit, including 1, shows
        // kg.
        if (MMKVUtils.getInt("scaleUnit") == 3) {
            viewBinding.tzcKgTv1.text =
                "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg?.let { target -> target.toDouble() * 2 } ?: 0}斤"
        } else {
            viewBinding.tzcKgTv1.text = "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg ?: 0}kg"
        }
        viewBinding.tzcNameTv.text = "Hi，\n" + (HealthFragment.deviceUserModel?.name ?: "UOIN")
        // The baby flag takes precedence over the gender-based avatar.
        if (MMKVUtils.getBoolean("tzcIsBaby")) {
            viewBinding.tzcNameIv.setImageResource(R.mipmap.tzc_bb)
        } else if (HealthFragment.deviceUserModel != null && HealthFragment.deviceUserModel?.healthMenberInfo?.sex != null && HealthFragment.deviceUserModel?.healthMenberInfo?.sex == 0) {
            viewBinding.tzcNameIv.setImageResource(R.mipmap.tzc_woman_head1)
        } else {
            viewBinding.tzcNameIv.setImageResource(R.mipmap.tzc_man_head1)
        }
    }

    var year = 0//年
    var month = 0//月

    fun queryHealthData() {
        // The calendar is created once with the fragment instance, so repeated calls reuse that
        // moment.
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January becomes 1.
        month = calendar[Calendar.MONTH] + 1
        // year and month are still set when no scale MAC is stored; only the request is skipped.
        if (TextUtils.isEmpty(UserHelper.scaleMac)) return;
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .list(HealthFragment.deviceUserModel!!.id, 0, 1000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object :
                AppObserver<BasicData<DeviceDataModel?>?>(this@BodyFatScaleFragment1, activity) {

                override fun onSuccess(bean: BasicData<DeviceDataModel?>?) {
                }
            })
    }

    private val calendar: Calendar = Calendar.getInstance()
    lateinit var model: ScaleDataModel
}
