/*
 * Shows one family member's body-composition report for a body-fat scale and keeps the member's
 * measurements in step with the server. onViewCreated builds two lists: a metric list that
 * initBodyReport fills, and a fixed grid of six entry tiles. It also wires taps to other screens
 * and subscribes to in-app events. HealthFragment.deviceUserModel is shared state that supplies
 * the member id, sex, age, height and target weight to almost every step. Readings posted under
 * scale_data_upload are checked and saved one at a time by updateData; historical lists are
 * converted by concatenatedArray and saved as one batch. Each render reads the stored scaleUnit to
 * choose kg or jin, where jin is the kg figure doubled.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.peng.ppscale.business.device.PPUnitType
import com.peng.ppscale.vo.PPBodyFatModel
import com.peng.ppscale.vo.PPUserGender
import com.peng.ppscale.vo.PPUserModel
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBodyFatScale1Binding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam2
import com.zenbeza.aiyou.retrofit.param.Resources
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.activity.CustomEditingActivity
import com.zenbeza.aiyou.ui.health.activity.FoodListActivity
import com.zenbeza.aiyou.ui.health.activity.IndividualRemindActivity
import com.zenbeza.aiyou.ui.health.activity.MemberManagementActivity
import com.zenbeza.aiyou.ui.health.activity.ScaleHistoricalDataActivity
import com.zenbeza.aiyou.ui.health.activity.TestScaleActivity
import com.zenbeza.aiyou.ui.health.activity.UnitConversionActivity
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleFragment1Adapter
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleFragment2Adapter
import com.zenbeza.aiyou.ui.health.bean.BodyFatScaleFragment1Bean
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.activity.WeeklyActivity
import com.zenbeza.aiyou.util.AnalyUtil
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.viewmodel.DeviceBTViewModel
import java.util.Calendar
import java.util.Locale
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Beyond the two adapters, the fragment keeps three pieces of state. model is the record on
 * display, scaleDataModel collects converted history rows, and lastClickTime, isActivity and
 * isFriest gate incoming readings and the first query.
 */
class BodyFatScaleFragment1 : BaseFragment<FragmentBodyFatScale1Binding>() {
    /**
     * Both adapters stay null until onViewCreated creates them. Every later use dereferences them
     * with !!, so initBodyReport and the click handlers must not run before the view exists.
     */
    var bodyFatScaleFragment1Adapter: BodyFatScaleFragment1Adapter? = null
    var bodyFatScaleFragment2Adapter: BodyFatScaleFragment2Adapter? = null
    /**
     * Holds the time of the last isFastClick call in System.currentTimeMillis units. It starts at
     * 0, so the first call always sees a gap far above the delay and passes.
     */
    private var lastClickTime: Long = 0

    /**
     * Holds the record whose weight the weight observer and onScaleChangeUnit display. It begins
     * as an empty ScaleDataModel and is replaced in onViewCreated only when the arguments carry a
     * "data" entry.
     */
    var model: ScaleDataModel = ScaleDataModel()
    /**
     * Collects the rows that concatenatedArray builds, one per call. The whole list is sent in one
     * upload once its size equals the size the caller passes.
     */
    var scaleDataModel: MutableList<ScaleDataModel> = mutableListOf()
    /**
     * Set false in onStop and true in onResume. While it is false, scaleDataUpload drops every
     * reading it receives.
     */
    private var isActivity = true
    /**
     * Sets the minimum gap, in milliseconds, that isFastClick requires between two calls before it
     * returns true.
     */
    private var MIN_CLICK_DELAY_TIME = 1300

    /**
     * The launcher is registered as a field initializer, so registration happens while the
     * fragment is being constructed, which the Activity Result API requires before the fragment is
     * created. Its callback forwards the result to onMyActivityResult, and onDestroy unregisters
     * it.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onMyActivityResult(result)
    }


    companion object {
        /**
         * Stores name under the "name" key, which the lazy name property reads back. No "data"
         * entry is stored, so fragments made here keep their default model.
         */
        fun newInstance(name: String): BodyFatScaleFragment1 {
            val args = Bundle()
            args.putString("name", name)
            val fragment = BodyFatScaleFragment1()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The `as String` cast throws if the fragment was created without a "name" argument. The value
     * is passed to TestScaleActivity and compared with "体重秤" in the weight observer.
     */
    private val name by lazy { arguments?.getString("name") as String }
    /**
     * The Calendar is captured once, when the fragment is constructed. queryHealthData therefore
     * reads the year and month of that moment, not of the moment it is called.
     */
    private val calendar: Calendar = Calendar.getInstance()
    var year = 0//年
    var month = 0//月

    /**
     * Starts true so that onResume runs queryHealthData only on the first resume, then clears it.
     */
    private var isFriest = true


    /**
     * activityViewModels gives the same DeviceBTViewModel instance to every fragment of the host
     * activity, so weight values set elsewhere in that activity also reach the observer registered
     * here.
     */
    private val deviceBtViewModel: DeviceBTViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The metric list starts empty; initBodyReport clears and refills it each time a
            // report is rendered.
            bodyFatScaleFragment1Adapter = BodyFatScaleFragment1Adapter()
            RecyclerViewUtils.setRecyclerViewAdapter(context, tzcRv, bodyFatScaleFragment1Adapter, RecyclerViewUtils.VERTICAL)


            bodyFatScaleFragment2Adapter = BodyFatScaleFragment2Adapter()
            RecyclerViewUtils.setRecyclerViewAdapter(context, tzcRv1, bodyFatScaleFragment2Adapter, 2)

            // The order of these six tiles fixes their positions 0 to 5, and the click handler
            // below switches on exactly those positions. Reordering or inserting a tile changes
            // which screen each tap opens.
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bycz))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_stwd))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.food_ranking))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.events))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.sports_record1))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.equipment_recommendation1))

            // Position 1 has no branch, so tapping the second tile does nothing. Every other
            // position opens a screen, except 5, which posts an event.
            bodyFatScaleFragment2Adapter!!.setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        // The first tile opens the scale test only when the stored tzcIsBaby flag
                        // is true. Otherwise it shows a toast asking the user to switch the role
                        // to baby first.
                        if (MMKVUtils.getBoolean("tzcIsBaby")) {
                            TestScaleActivity.start(requireContext(), name)
                        } else {
                            showToast("抱婴模式请先切换角色为婴儿")
                        }
                    }

                    2 -> {
                        FoodListActivity.start(requireContext())
                    }

                    3 -> {
                        CenterActivity.start(requireContext())
                    }

                    4 -> {
                        WeeklyActivity.start(requireContext())
                    }

                    5 -> {
                        // Posts an empty string under Configs.COUPONSHOP. Whatever listens for
                        // that key decides what happens next.
                        EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
                    }

                }
            }

            // Editing body data is refused in baby mode with a toast. Outside baby mode it opens
            // CustomEditingActivity, whose saved order is what initBodyReport later reads from
            // customEditingAdapter1.
            tzcIv1.setOnClickListener {
                if (MMKVUtils.getBoolean("tzcIsBaby")) {
                    showToast("婴儿模式暂不能设置身体数据")
                } else {
                    CustomEditingActivity.start(requireContext())
                }
            }

            tzcNameIv.setOnClickListener {
                MemberManagementActivity.start(requireContext())
            }

            tzcIv2.setOnClickListener {
                UnitConversionActivity.start(requireContext())
            }

            // Unlike tile 0, this icon opens the scale test without checking the tzcIsBaby flag.
            tzcIv.setOnClickListener {
                TestScaleActivity.start(requireContext(), name)
            }

            tzcIv3.setOnClickListener {
                ScaleHistoricalDataActivity.start(requireContext())
            }
            tzcKgTv1.setOnClickListener {
                // The picker offers whole kilograms from 1 to 99, because 1..<100 excludes 100.
                val options1Items: MutableList<Int> = mutableListOf()
                for (i in 1..<100) {
                    options1Items.add(i)
                }

                // The callback gets indexes, not values. options1Items maps the index back to a
                // weight; for example, index 59 gives 60. The label written here has no colon
                // after 目标体重, unlike the labels set in initUserModel and the weight observer.
                val pvOptions = OptionsPickerBuilder(
                    requireContext()
                ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    tzcKgTv1.text = "目标体重" + options1Items[options1] + "kg"
                    // Sends the chosen whole-kg value to the server. The label above has already
                    // changed, whatever the request's outcome.
                    updateWeight(options1Items[options1])
                }
                    .setSubmitColor(resources.getColor(R.color.bg_orange))
                    .setCancelColor(resources.getColor(R.color.bg_orange))
                    .setTitleText("设置目标体重（kg）")
                    .setTitleSize(15)
                    .setTitleColor(resources.getColor(R.color.bg_orange))
                    .build<Int>()
                pvOptions.setPicker(options1Items)
                // Preselects index 59, so the picker opens on 60 kg.
                pvOptions.setSelectOptions(59)
                pvOptions.show()
            }
            // Fills the name, avatar and target-weight label, and hands the member's profile to
            // MyApplication, before the observers below can fire.
            initUserModel()

            // Registered with the fragment itself as owner, not viewLifecycleOwner like the
            // observers below. The received list is cast unchecked to MutableList<PPBodyFatModel>,
            // so a list of any other element type fails only later, when its elements are used.
            EventUtils.get(Configs.HISTORICALDATA, List::class.java)
                .observe(this@BodyFatScaleFragment1) { list ->

                    sportInfoListByMemberId(list as MutableList<PPBodyFatModel>)
                }


            // Bound to the view's lifecycle, so this observer is removed when the view is
            // destroyed.
            EventUtils.get("refresh_body_data", String::class.java)
                .observe(viewLifecycleOwner) {
                    // Re-renders from the model field, the same object the weight observer reads.
                    // initBodyReport overwrites its age, height and sex from the current member
                    // before judging.
                    initBodyReport(model)
                }
            EventUtils.get("MemberManagementPush", String::class.java)
                .observe(viewLifecycleOwner) {
                    // After a member change, both the measurement query and the profile refresh
                    // run, so the list and the header reflect the newly selected member.
                    queryHealthData()
                    initUserModel()
                }
            // If nothing is stored under Configs.ISSHOWDEVICE4, the scale-test icon is hidden and
            // firstFatWeighing is posted. The icon reappears only when firstFatWeighing1 arrives.
            if (TextUtils.isEmpty(MMKVUtils.get(Configs.ISSHOWDEVICE4))) {
                viewBinding.tzcIv.visibility = View.INVISIBLE
                EventUtils.get("firstFatWeighing",String::class.java).post("")
            }
            EventUtils.get("firstFatWeighing1",String::class.java).observe(viewLifecycleOwner) {
                viewBinding.tzcIv.visibility = View.VISIBLE
            }
            // The unit string carried by the event is not used; onScaleChangeUnit only re-posts
            // the current weight so that the labels are rebuilt.
            EventUtils.get("scaleChangeUnit",String::class.java).observe(viewLifecycleOwner) {
                onScaleChangeUnit(it)
            }


        }
        // The value delivered by the observer is ignored. The labels are built from
        // HealthFragment.deviceUserModel and the model field, so setting the LiveData's value acts
        // as a refresh signal. Observed with the fragment as owner.
        deviceBtViewModel.weight.observe(this) {
            // Target weight label: kg for unit 0, jin (kg * 2) for unit 3
            if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_KG.type) {
                viewBinding.tzcKgTv1.text = "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg ?: 0}kg"
            } else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                viewBinding.tzcKgTv1.text =
                    "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg?.let { target -> target.toDouble() * 2 } ?: 0}斤"
            }
            // The weight figure and its unit label are rewritten only when the fragment's name is
            // not "体重秤". For the lb unit only the unit label changes, and tzcKgTv keeps its
            // previous text.
            if (name != "体重秤") {
                if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_LB.type) {

                    viewBinding.tzcKgTv2.text = "(Lb)"
                } else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {

                    viewBinding.tzcKgTv2.text = "斤"
                    // Jin doubles the kg value before it goes through PPUtil.kgToJin1; for
                    // example, 60 kg is passed as 120. The kg branch below passes the value
                    // unchanged.
                    viewBinding.tzcKgTv.text = PPUtil.kgToJin1(model.ppWeightKg * 2).toString()
                } else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_KG.type) {

                    viewBinding.tzcKgTv2.text = "kg"
                    viewBinding.tzcKgTv.text = PPUtil.kgToJin1(model.ppWeightKg).toString()
                }
            }
        }
        // as? yields null both when "data" is missing and when it is not a ScaleDataModel. In
        // either case the elvis keeps the existing model, so newInstance fragments never throw
        // here.
        model = arguments?.getSerializable("data") as? ScaleDataModel ?: model
        // initUserModel runs first so that MyApplication holds the member's profile before
        // queryHealthData asks the server for that member's measurements.
        initUserModel()
        queryHealthData()


    }

    /**
     * Sends the member id and the target as a decimal string; for example, 60 becomes "60". The
     * request is bound to FragmentEvent.DESTROY, so destroying the fragment disposes it, and the
     * result goes to BodyFatScaleFragment1UpdateWeightObserver.
     */
    private fun updateWeight(weight: Int) {
        // HealthFragment.deviceUserModel must be set before the picker is confirmed; the !! throws
        // otherwise.
        val param = DeviceUserParam2(HealthFragment.deviceUserModel!!.id, weight.toString())
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .update1(param)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(BodyFatScaleFragment1UpdateWeightObserver(this, requireActivity()))
    }

    @SuppressLint("SetTextI18n")
    private fun initUserModel() {
        // Only a sex value of exactly 0 counts as female. Null sex, a missing member or any other
        // number falls through to male.
        val isFemale = (HealthFragment.deviceUserModel?.healthMenberInfo?.sex != null && (HealthFragment.deviceUserModel?.healthMenberInfo?.sex)!! == 0)
        val gender =
            if (isFemale) PPUserGender.PPUserGenderFemale else PPUserGender.PPUserGenderMale
        // Missing age and height default to 0 in the built PPUserModel. Height goes through toInt,
        // so any fractional part is dropped before it reaches the scale profile.
        MyApplication.instance.setUserModel(
            PPUserModel.Builder()
                .setAge(HealthFragment.deviceUserModel?.healthMenberInfo?.age ?: 0)
                .setHeight((HealthFragment.deviceUserModel?.healthMenberInfo?.height ?: 0).toInt())
                .setSex(gender)
                .build()
        )
        // bindingDevice is called only after setUserModel, so the device binding sees the profile
        // just built.
        MyApplication.instance.bindingDevice()
        // Jin shows the target multiplied as a Double. A target of 55 therefore reads 目标体重:110.0斤,
        // while the kg branch shows 55kg. With no member or no target, both show 0.
        if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
            viewBinding.tzcKgTv1.text =
                "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg?.let { target -> target.toDouble() * 2 } ?: 0}斤"
        } else {
            viewBinding.tzcKgTv1.text = "目标体重:${HealthFragment.deviceUserModel?.targetWeightKg ?: 0}kg"
        }
        // Falls back to the literal "UOIN" when no member or member name is available.
        viewBinding.tzcNameTv.text = "Hi，\n" + (HealthFragment.deviceUserModel?.name ?: "UOIN")
        // Baby mode wins over sex when choosing the avatar. Then sex 0 picks the woman head, and
        // any other case, including no member, picks the man head.
        if (MMKVUtils.getBoolean("tzcIsBaby")) {
            viewBinding.tzcNameIv.setImageResource(R.mipmap.tzc_bb)
        } else if (HealthFragment.deviceUserModel != null && HealthFragment.deviceUserModel?.healthMenberInfo?.sex != null && HealthFragment.deviceUserModel?.healthMenberInfo?.sex == 0) {
            viewBinding.tzcNameIv.setImageResource(R.mipmap.tzc_woman_head1)
        } else {
            viewBinding.tzcNameIv.setImageResource(R.mipmap.tzc_man_head1)
        }
    }


    /**
     * Sets the year and month before the MAC check, so they are updated even when no request is
     * made.
     */
    fun queryHealthData() {
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so one is added: a March calendar gives 2 + 1 = 3.
        month = calendar[Calendar.MONTH] + 1
        // Without a stored scale MAC there is no request and the current list stays as it is.
        if (TextUtils.isEmpty(UserHelper.scaleMac)) return;
        // Requests the current member's records with the arguments 0 and 1000.
        // HealthFragment.deviceUserModel must be non-null here, and the response is handled by
        // BodyFatScaleFragment1QueryHealthDataObserver.
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .list(HealthFragment.deviceUserModel!!.id, 0, 1000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(BodyFatScaleFragment1QueryHealthDataObserver(this@BodyFatScaleFragment1, activity))
    }

    /**
     * Rebuilds the metric list from model, in the order the user saved under
     * customEditingAdapter1. Each entry gets an icon, name, display value, colour resource, status
     * text and unit. The status comes from the MySystem or AnalyUtil judge matching that metric,
     * or from a fixed threshold table. model must be non-null, because its fields are read through
     * !!.
     */
    fun initBodyReport(model : ScaleDataModel?){

        // When member info exists, its age, height and sex overwrite those of the passed model.
        // This mutates the caller's object, which is the model field when called from the refresh
        // event. Height is truncated by toInt.
        HealthFragment.deviceUserModel?.healthMenberInfo?.let {
            model!!.age = it.age
            model.height = it.height.toInt()
            model.sex = it.sex
        }

        // Clearing and notifying first means that an early return or an exception further down
        // leaves an empty list, not the previous report.
        bodyFatScaleFragment1Adapter!!.data.clear()
        bodyFatScaleFragment1Adapter!!.notifyDataSetChanged()

        //显示顺序的自定义编辑
        if(!TextUtils.isEmpty(MMKVUtils.get("customEditingAdapter1"))){
            // The saved order is a comma-separated list of metric names. Any name with no matching
            // branch below, including one with stray spaces, adds nothing.
            val showOrder1 = MMKVUtils.get("customEditingAdapter1")
            val split = showOrder1.split(",")
            //是否小孩模式
            if(MMKVUtils.getBoolean("tzcIsBaby")){
                // In baby mode only "BMI" entries produce rows; every other name in the saved
                // order is skipped.
                for (i in split.indices) {
                    if (split[i]=="BMI"){
                        // judgeBmi takes the BMI and the age. A result of -1 gives the low status,
                        // 0 gives standard, and any other value gives higher.
                        when(MySystem.judgeBmi(model!!.ppBmi.toDouble(), model.age.toInt())){
                            -1 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.low))) }// 偏低
                            0 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_1FCB87,getString(R.string.standard))) }// 标准
                            else -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.higher))) }// 偏高
                        }
                    }
                }
            } else{//不是小孩模式
                // Outside baby mode each name in the saved order adds at most one row, in the
                // saved sequence. A name listed twice therefore appears twice.
                for (i in split.indices) {
                    when (split[i]) {
                        "BMI" -> {
                            //bmi
                            when(MySystem.judgeBmi(model!!.ppBmi.toDouble(), model.age.toInt())){
                                -1 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.low))) }// 偏低
                                // A standard BMI is the only BMI case drawn with colors_1FCB87;
                                // the low and high cases both use colors_FF1511.
                                0 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_1FCB87,getString(R.string.standard))) }// 标准
                                else -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.higher))) }// 偏高
                            }
                        }
                        "骨量" -> {
                            //骨量
                            when (MySystem.judgeBone(
                                model!!.ppBoneKg.toDouble(),
                                model.age.toInt(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // Bone mass reads -1 from judgeBone as insufficient, 0 as
                                    // standard, and anything else as excellent. Standard and
                                    // excellent share colors_1FCB87, and the unit is kg.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_gl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBoneKg.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.insufficient),
                                            "kg"
                                        )
                                    )
                                }// 不足
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_gl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBoneKg.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "kg"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_gl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBoneKg.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.excellent),
                                            "kg"
                                        )
                                    )
                                }// 优秀
                            }


                        }
                        "肌肉量" -> {
                            //肌肉量
                            if (model!!.sex != null && model.sex.toInt() == 1) {
                                // This return leaves initBodyReport entirely, not just this entry.
                                // The remaining metrics are not added and the item click listener
                                // at the end is not set for this render.
                                if (model.height==null){
                                    return
                                }
                                // This table applies when sex is 1. A height of 160 satisfies this
                                // first test, so it is judged here and the next range effectively
                                // covers 161 to 169.
                                if (model.height >= 0 && model.height < 161) {
                                    when {
                                        // Muscle mass below 38.5 is insufficient, above 46.5 is
                                        // excellent, and anything from 38.5 to 46.5 inclusive is
                                        // standard.
                                        model.ppMuscleKg.toDouble() < 38.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }
                                        model.ppMuscleKg.toDouble() > 46.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }
                                    }
                                } else if (160 <= model.height && model.height < 170) {
                                    // For heights up to 169, below 44 is insufficient and above
                                    // 52.4 is excellent. For example, 50 falls between the two
                                    // bounds and is shown as standard.
                                    when {
                                        model.ppMuscleKg.toDouble() < 44 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }// 不足

                                        model.ppMuscleKg.toDouble() > 52.4 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                } else {
                                    // Heights of 170 and over, and any negative height, land here
                                    // with bounds 49.4 and 59.4. For example, height 175 with 50
                                    // muscle is standard, and with 60 it is excellent.
                                    when {
                                        model.ppMuscleKg.toDouble() < 49.4 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }// 不足
                                        model.ppMuscleKg.toDouble() > 59.4 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                }
                            } else {
                                // Any sex other than 1, including null, uses this table. Here
                                // height is compared without the null check the other branch
                                // makes. A height of 150 passes the first test, so it uses the
                                // 29.1 and 34.7 bounds.
                                if (model.height >= 0 && model.height < 151) {
                                    when {
                                        model.ppMuscleKg.toDouble() < 29.1 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }// 不足
                                        model.ppMuscleKg.toDouble() > 34.7 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }// 优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                } else if (150 <= model.height && model.height < 160) {
                                    // For heights 151 to 159 the bounds are 32.9 and 37.5. For
                                    // example, height 155 with 38 kg of muscle is above 37.5 and
                                    // shows as excellent.
                                    when {
                                        model.ppMuscleKg.toDouble() < 32.9 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }//不足
                                        model.ppMuscleKg.toDouble() > 37.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                } else {
                                    // Heights of 160 and over, and negative heights, use bounds
                                    // 36.5 and 42.5.
                                    when {
                                        model.ppMuscleKg.toDouble() < 36.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }//不足
                                        model.ppMuscleKg.toDouble() > 42.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                }
                            }


                        }
                        "体脂率" -> {
                            //体脂率
                            when (MySystem.judgeBf(
                                model!!.ppBodyfatPercentage.toDouble(),
                                model.age.toInt(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // judgeBf takes the body-fat percentage, age and sex. It maps
                                    // -1 to lean, 0 to standard, 1 to alert, 2 to chubby and 3 to
                                    // obesity, and any other result to higher. Only standard uses
                                    // colors_1FCB87.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.lean),
                                            "%"
                                        )
                                    )
                                }// 偏瘦
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.alert),
                                            "%"
                                        )
                                    )
                                }// 警惕
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.chubby),
                                            "%"
                                        )
                                    )
                                }// 偏胖
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.obesity),
                                            "%"
                                        )
                                    )
                                }// 肥胖
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高

                            }

                        }
                        "皮下脂肪率" -> {
                            //皮下脂肪率
                            when (MySystem.judgeBodySubcutaneousFat(
                                model!!.ppBodySubcutaneousFat.toDouble(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // Subcutaneous fat is judged from ppBodySubcutaneousFat and
                                    // sex only; age is not passed. The result -1 is lean, 0 is
                                    // standard and anything else is higher.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_pxzfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodySubcutaneousFat.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.lean),
                                            "%"
                                        )
                                    )
                                }// 偏瘦
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_pxzfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodySubcutaneousFat.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_pxzfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodySubcutaneousFat.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高

                            }

                        }
                        "体水分率" -> {
                            //体水分率

                            when (MySystem.judgeWaterPercentage(
                                model!!.ppWaterPercentage.toDouble(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // The second argument to judgeWaterPercentage is model.sex,
                                    // as with the other judges here that take sex.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tsfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppWaterPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.low),
                                            "%"
                                        )
                                    )
                                } // 偏低
                                // Water percentage shows standard for 0 and excellent for anything
                                // above -1. Both use colors_1FCB87, so only the low case is drawn
                                // with colors_FF1511.
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tsfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppWaterPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tsfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppWaterPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.excellent),
                                            "%"
                                        )
                                    )
                                }// 优秀

                            }


                        }
                        "内脏脂肪等级" -> {

                            //内脏脂肪等级
                            when (MySystem.judgeVfal(model!!.ppVfal.toInt())) {
                                // The visceral fat level is shown as its raw integer with no unit.
                                // judgeVfal 0 is standard, 1 is vigilant, and anything else is
                                // risk.
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_nzzfdj,
                                            split[i],
                                            model.ppVfal.toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            ""
                                        )
                                    )
                                }// 标准
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_nzzfdj,
                                            split[i],
                                            model.ppVfal.toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.vigilant),
                                            ""
                                        )
                                    )
                                }// 警惕
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_nzzfdj,
                                            split[i],
                                            model.ppVfal.toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.risk),
                                            ""
                                        )
                                    )
                                }// 风险

                            }




                        }
                        //身体年龄
                        "身体年龄" -> {
                            // Body age is not judged: it is always shown with colors_1FCB87 and
                            // the standard status, followed by 岁.
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_stnl,
                                    split[i],
                                    model!!.ppBodyAge.toString(),
                                    R.color.colors_1FCB87,
                                    getString(R.string.standard),
                                    "岁"
                                )
                            )
                        }
                        "身体得分" -> {

                            //身体得分
                            when (MySystem.judgeBodyScore(model!!.ppBodyScore.toInt())) {
                                // judgeBodyScore results 0 to 4 map to hidden danger, sub-health,
                                // general, good and best. Any other value matches no branch, so no
                                // body-score row is added.
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.hidden_danger),
                                            ""
                                        )
                                    )
                                }//隐患
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.sub_health),
                                            ""
                                        )
                                    )
                                } // 亚健康
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.generallys),
                                            ""
                                        )
                                    )
                                } // 一般
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.goods),
                                            ""
                                        )
                                    )
                                } // 良好
                                4 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.good),
                                            ""
                                        )
                                    )
                                } // 优
                            }


                        }
                        "基础代谢" -> {
                            //基础代谢
                            if (MySystem.judgeBmr(
                                    model!!.ppBMR.toInt().toDouble() / model.ppWeightKg.toDouble(),
                                    model.age.toInt(),
                                    model.sex.toInt()
                                ) == -1
                            ) {
                                // The BMR is divided by the weight before judging; for example, a
                                // BMR of 1500 at 60 kg passes 25.0. A zero weight makes the Double
                                // division give Infinity or NaN, not an exception. Only a result
                                // of -1 shows low; every other result shows excellent.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_jcdx,
                                        split[i],
                                        model.ppBMR.toString(),
                                        R.color.colors_FF1511,
                                        getString(R.string.low),
                                        ""
                                    )
                                )
                            } else {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_jcdx,
                                        split[i],
                                        model.ppBMR.toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.excellent),
                                        ""
                                    )
                                )
                            }
                        }
                        "蛋白质率" -> {

                            //蛋白质率
                            when (MySystem.judgeProteinPercentage(model!!.ppproteinPercentage.toDouble())) {
                                -1 -> {
                                    // Protein percentage maps -1 to insufficient, 0 to standard,
                                    // and any other result to higher. It passes through
                                    // PPUtil.kgToJin1 for display like the other percentages.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_dbzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppproteinPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.insufficient),
                                            "%"
                                        )
                                    )
                                }// 不足
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_dbzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppproteinPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_dbzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppproteinPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高

                            }


                        }
                        "去脂体重" -> {
                            //去脂体重

                            if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                                // Lean body weight is never judged. Only the unit changes: with
                                // jin the kg value is doubled before kgToJin1 and labelled 斤, and
                                // otherwise it is shown as kg.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_qztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppBodyLbw.toDouble() * 2)
                                            .toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "斤"
                                    )
                                )
                            } else {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_qztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppBodyLbw.toDouble()).toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "kg"
                                    )
                                )
                            }
                        }
                        "脂肪量" -> {

                            //脂肪量
                            var typename = ""
                            // getHealthFat takes the weight, sex, age and fat mass in that order.
                            // Results 0 to 4 pick a status string, and any other result leaves
                            // typename empty.
                            when (
                                AnalyUtil.getHealthFat(
                                    model!!.ppWeightKg.toDouble(),
                                    model.sex.toInt(),
                                    model.age.toInt(),
                                    model.ppBodyfatKg.toDouble()
                                )
                            ) {
                                0 -> typename =
                                    resources.getString(R.string.lean) // 偏瘦
                                1 -> typename =
                                    resources.getString(R.string.standard) //标准
                                2 -> typename =
                                    resources.getString(R.string.vigilant) //警惕
                                3 -> typename =
                                    resources.getString(R.string.chubby) //偏胖
                                4 -> typename =
                                    resources.getString(R.string.obesity) //肥胖
                            }

                            // The row colour is chosen by comparing typename with the same
                            // resource strings. An empty typename, from an unmatched result,
                            // matches none of the comparisons and adds no fat-mass row.
                            if (resources.getString(R.string.lean) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(

                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.standard) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i], PPUtil.kgToJin1(model.ppBodyfatKg.toDouble())
                                            .toString(), R.color.colors_1FCB87, typename, "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.vigilant) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.chubby) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.obesity) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            }
                        }
                        "控制体重" -> {
                            //控制体重
                            if (model!!.ppWeightKg.toDouble() > model.ppIdealWeightkg.toDouble()) {
                                // When the weight is above the ideal weight, the control amount is
                                // labelled need_lose_weight; with jin it is doubled and labelled
                                // 斤.
                                if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble() * 2)
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_lose_weight),
                                            "斤"
                                        )
                                    )
                                } else {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_lose_weight),
                                            "kg"
                                        )
                                    )
                                }
                            } else if (model.ppWeightKg.toDouble() < model.ppIdealWeightkg.toDouble()) {
                                // When the weight is below the ideal weight, the same
                                // ppBodyControl figure is shown with need_gain_weight instead.
                                if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble() * 2)
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_gain_weight),
                                            "斤"
                                        )
                                    )
                                } else {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_gain_weight),
                                            "kg"
                                        )
                                    )
                                }
                            } else {
                                // Only an exact equality of weight and ideal weight reaches this
                                // branch, which is drawn with colors_1FCB87 and the standard
                                // status. For example, 60.0 against 60.0 lands here.
                                if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble() * 2)
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "斤"
                                        )
                                    )
                                } else {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "kg"
                                        )
                                    )
                                }
                            }
                        }
                        "标准体重" -> {
                            //标准体重
                            if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
                                // The standard weight is always shown with the standard status. It
                                // is doubled for jin the same way as the other weights here.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_bztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppIdealWeightkg.toDouble() * 2)
                                            .toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "斤"
                                    )
                                )
                            } else {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_bztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppIdealWeightkg.toDouble())
                                            .toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "kg"
                                    )
                                )
                            }
                        }
                        "心率" -> {
                            // 心率
                            if(model!!.ppHeartRate==null){
                                // A null heart rate is shown as "0" followed by the second_rate
                                // string, so the row keeps its place in the list.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_xl,
                                        split[i],
                                        "0" + resources.getString(R.string.second_rate),
                                        R.color.white,
                                        "",
                                        ""
                                    )
                                )
                            } else{
                                // The heart rate is truncated by toInt before display; for
                                // example, 72.9 shows as 72. The colour is white and the status
                                // and unit are empty.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_xl,
                                        split[i],
                                        (model.ppHeartRate.toInt())
                                            .toString() + resources.getString(R.string.second_rate),
                                        R.color.white,
                                        "",
                                        ""
                                    )
                                )
                            }
                        }
                        "健康评估" -> {
                            // The grade is the enum ordinal stored by concatenatedArray or
                            // updateData. 0 to 3 map to hidden danger, sub-health, general and
                            // good.
                            when (model!!.ppBodyHealthGrade) {
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.hidden_danger),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }//隐患
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.sub_health),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 亚健康
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.generallys),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 一般
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.goods),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 良好
                                else -> {
                                    // Grades above 3, and any negative value, show hidden danger,
                                    // the same text as grade 0.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.hidden_danger),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }

                            }


                        }
                        "身体类型" -> {
                            // 体型
                            var str = ""
                            // Body types 0 to 8 each map to their own string. Any other value,
                            // like type 4, shows the standards string.
                            when (model!!.ppBodyType) {
                                0 -> {
                                    str = resources.getString(R.string.thin)
                                }
                                1 -> {
                                    str = resources.getString(R.string.lean_muscle_type)
                                }
                                2 -> {
                                    str = resources.getString(R.string.muscular)
                                }
                                3 -> {
                                    str = resources.getString(R.string.lack_of_movement)
                                }
                                4 -> {
                                    str = resources.getString(R.string.standards)
                                }
                                5 -> {
                                    str = resources.getString(R.string.standard_muscle_type)
                                }
                                6 -> {
                                    str = resources.getString(R.string.puffy_obesity)
                                }
                                7 -> {
                                    str = resources.getString(R.string.fat_muscle_type)
                                }
                                8 -> {
                                    str = resources.getString(R.string.muscular_fat)
                                }
                                else -> {
                                    str = resources.getString(R.string.standards)
                                }
                            }

                            // The body type row is always added, since every path through the when
                            // above assigns str.
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_stlx,
                                    split[i],
                                    str,
                                    R.color.white,
                                    "",
                                    ""
                                )
                            )
                        }
                        "肥胖等级" -> {
                            //肥胖等级
                            when (AnalyUtil.getHealthObesity(model!!.ppBmi.toDouble())) {
                                // getHealthObesity is fed the BMI. Results 0 to 5 map to lean,
                                // standard, standard1 and obesity levels 1 to 3, and any other
                                // result adds no row.
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.lean),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.standard),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 标准
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.standard1),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.obesity_level_1),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                4 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.obesity_level_2),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                5 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.obesity_level_3),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }

                            }


                        }
                        "健康等级" -> {
                            //健康等级
                            var str = ""
                            // getHealthLevel results 0 to 3 fill str. Any other result leaves it
                            // empty, and the row below is still added with blank text.
                            when (AnalyUtil.getHealthLevel(model!!.ppBmi.toDouble())) {
                                0 -> {
                                    str = resources.getString(R.string.lean)
                                }
                                1 -> {
                                    str = resources.getString(R.string.standard)
                                } // 标准
                                2 -> {
                                    str = resources.getString(R.string.standard1)
                                }
                                3 -> {
                                    str = resources.getString(R.string.severe_obesity)
                                }
                            }

                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_jkdj,
                                    split[i],
                                    str,
                                    R.color.white,
                                    "",
                                    ""
                                )
                            )
                        }
                        "骨骼肌率" -> {
                            //骨骼肌率
                            when (MySystem.judgeBonePercentage(
                                model!!.ppBodyStandard.toDouble(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // The skeletal muscle rate reads ppBodyStandard, which
                                    // concatenatedArray and updateData fill from ppBonePercentage.
                                    // judgeBonePercentage maps -1 to low, 0 to standard and
                                    // anything else to higher.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_ggjl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyStandard.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.low),
                                            "%"
                                        )
                                    )
                                }// 偏低
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_ggjl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyStandard.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_ggjl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyStandard.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高
                            }
                        }
                        "肌肉控制量" -> {
                            //肌肉控制量
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_jrkzl,
                                    split[i],
                                    PPUtil.kgToJin1(model!!.ppBodySMuscleControl.toDouble())
                                        .toString(),
                                    R.color.colors_FF1511,
                                    resources.getString(R.string.higher),
                                    "kg"
                                )
                            )
                        }
                        "脂肪控制量" -> {
                            //脂肪控制量，保留一位小数
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_zfkzl,
                                    split[i],
                                    String.format(Locale.US, "%.1f", model!!.ppBodyControlLiang).toDouble()
                                        .toString(),
                                    R.color.colors_FF1511,
                                    resources.getString(R.string.higher),
                                    "kg"
                                )
                            )
                        }
                    }
                }
            }
        }else{
            // With no saved order, the list holds a single BMI row in colors_55F1A6 with an empty
            // status. The text falls back to "0.0" only when PPUtil.kgToJin1 returns null.
            bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  "BMI", if(null == PPUtil.kgToJin1(model!!.ppBmi.toDouble())) "0.0" else PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_55F1A6,""))
        }


        // The listener is set again on every render. It reads the tapped row back from the
        // adapter's data, so its extras always match what is currently shown.
        bodyFatScaleFragment1Adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), IndividualRemindActivity::class.java)
            intent.putExtra("img",bodyFatScaleFragment1Adapter!!.data[position].img)
            intent.putExtra("name",bodyFatScaleFragment1Adapter!!.data[position].name)
            intent.putExtra("val1",bodyFatScaleFragment1Adapter!!.data[position].val1)
            // The type is read through iType at tap time, so a scale bound after the last render
            // is still reflected.
            intent.putExtra("type",iType)
            intent.putExtra("startName",bodyFatScaleFragment1Adapter!!.data[position].startName)
            intent.putExtra("danwei",bodyFatScaleFragment1Adapter!!.data[position].danwei)
            // This is the model passed to initBodyReport, after the member's age, height and sex
            // were written into it, not necessarily the model field.
            intent.putExtra("model",model)
            // The MAC may be null when no scale is stored.
            intent.putExtra("strmac",getMac())
            startActivity(intent)
        }


    }


    /**
     * Asks for the user's sport info by the numeric form of yxUser.uid. The scale records received
     * from the HISTORICALDATA event are handed to the result observer alongside that response.
     */
    private fun sportInfoListByMemberId(ppBodyFatModel: MutableList<PPBodyFatModel>) {
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .sportInfoListByMemberId(UserHelper.getUser().yxUser.uid.toInt())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(BodyFatScaleFragment1SportInfoListObserver(ppBodyFatModel, this, requireActivity()))
    }


    /**
     * Converts one scale record into a ScaleDataModel for member id and appends it to the
     * scaleDataModel list. size is the number of rows expected in the batch. The upload starts
     * only on the call that makes the list size equal size; with size 3, the third call uploads
     * all three rows.
     */
    fun concatenatedArray(id: Int, item: PPBodyFatModel, size: Int) {

        // This local shadows the field of the same name, so this.scaleDataModel is needed below to
        // reach the accumulating list.
        val scaleDataModel = ScaleDataModel()
        scaleDataModel.memberId = id
        // Weight, ideal weight, BMI and body-fat percentage are copied in every case. Unlike
        // updateData, the weights go through formatDouble only, with no PPUtil.getWeight unit
        // conversion.
        scaleDataModel.ppBmi = MySystem.formatDouble(item.ppBMI)
        scaleDataModel.ppWeightKg = MySystem.formatDouble(item.ppWeightKg)
        scaleDataModel.ppIdealWeightkg = MySystem.formatDouble(item.ppIdealWeightKg)
        scaleDataModel.ppBodyfatPercentage = MySystem.formatDouble(item.ppBodyfatPercentage)
        // A body-fat percentage of 0 or below is treated as a weight-only record: every
        // composition field is zeroed instead of copied.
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
            // ppBodyHealth, ppBodyHealthGrade and ppFatGrade store enum ordinals, so their meaning
            // depends on the declaration order of those library enums.
            scaleDataModel.ppBodyHealth = item.ppBodyHealth.ordinal//身体健康等级
            scaleDataModel.ppBodyHealthGrade = item.ppBodyHealthGrade.ordinal//身体健康评分
            scaleDataModel.ppBMR = item.ppBMR//基础代谢
            scaleDataModel.ppBodyType = item.ppBodyType//身体类型
            scaleDataModel.ppBodyControlLiang = item.ppFatControlKg
            scaleDataModel.ppFatGrade = item.ppFatGrade.ordinal//脂肪等级
        } else {
            // The zero values keep a weight-only row in the same shape as a full one, so the
            // server receives explicit zeros rather than unset fields.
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
        // The unit is compared by enum name: only Unit_LB sets ppSign to 1, and every other unit
        // sets 0.
        if (item.unit.name == "Unit_LB") {
            scaleDataModel.ppSign = 1
        } else {
            scaleDataModel.ppSign = 0
        }

        this.scaleDataModel.add(scaleDataModel)
        // The test is for equality, not at least. If the list already holds more entries than size
        // when a row is added, it never matches and no upload starts from this call.
        if (this.scaleDataModel.size == size) {
            uploadHistoricalData(this.scaleDataModel)
        }


    }

    /**
     * Wraps the whole accumulated list in Resources and sends it in one saveList request. The
     * request is disposed if the fragment is destroyed, and the result goes to
     * BodyFatScaleFragment1UploadHistoricalDataObserver.
     */
    private fun uploadHistoricalData(scaleDataModels: MutableList<ScaleDataModel>) {
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .saveList(Resources(scaleDataModels))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(BodyFatScaleFragment1UploadHistoricalDataObserver(this, requireActivity()))

    }

    /**
     * Runs on the main thread for posts tagged scale_update_data_success. The string payload is
     * ignored; the method reloads the records and refreshes the profile.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_update_data_success")
    fun deviceUserSave(a: String) {
        queryHealthData()
        initUserModel()
    }

    /**
     * Runs on the main thread for scale_bind_status_change posts. Only status 1 triggers anything;
     * other values are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_bind_status_change")
    fun statusChange(status: Int) {
        if (1 == status) {
            queryHealthData()


            // Rebinding is skipped when no scale MAC is stored, even though the query above has
            // already been issued.
            if (!TextUtils.isEmpty(UserHelper.getScaleMac())) {
                MyApplication.getInstance().bindingDevice()
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_notify")
    fun scaleDataNotify(weightKg: Double) {
    }


    /**
     * Handles a finished reading posted under scale_data_upload. Only readings whose heart-rate
     * measurement has ended are considered. Each one is range-checked, then error-checked, then
     * throttled, before updateData saves it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_upload")
    fun scaleDataUpload(model: com.zenbeza.aiyou.retrofit.model.evenbus.ScaleDataModel) {
        // Readings that arrive between onStop and the next onResume are dropped, with no toast.
        if (!isActivity) return

        if (model.fatModel.isHeartRateEnd) {

            // Weights under 10 or over 200 are rejected with scale_ts5. For example, 9.8 is
            // rejected, while exactly 200.0 passes on to the next test.
            if (model.fatModel.ppWeightKg < 10 || model.fatModel.ppWeightKg > 200) {
                showToast(getString(R.string.scale_ts5))
            } else if (model.fatModel.errorType == 0 && model.fatModel.ppBodyfatPercentage > 0) {
                // bindingDevice runs before the throttle check, so it is called even for a reading
                // that isFastClick then turns away.
                MyApplication.getInstance().bindingDevice()
                // isFastClick returns false when the previous call was under 1300 ms ago. Such a
                // reading is dropped without a toast.
                if (!isFastClick())
                    return

                // Only readings with errorType 0 and a positive body-fat percentage reach the
                // upload. Every other in-range reading shows scale_ts4.
                updateData(model.fatModel, model.deviceMac)

            } else {
                showToast(getString(R.string.scale_ts4))

            }
        }
    }


    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call. For
     * example, calls at 0, 1000 and 2000 ms after a passing call return false, then false again,
     * because each call moves the reference time.
     */
    fun isFastClick(): Boolean {
        val currentClickTime = System.currentTimeMillis() //当前系统时间
        val flag = currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME //判断是否是执行快速点击
        // lastClickTime moves on every call, including rejected ones. A steady stream of calls
        // less than 1300 ms apart is therefore rejected for as long as it lasts.
        lastClickTime = currentClickTime //把当前点击时间赋值给变量lastClickTime
        return flag
    }


    /**
     * Converts a reading into a ScaleDataModel for the current member and saves it. The request is
     * disposed at fragment destroy, and the result goes to BodyFatScaleFragment1UpdateDataObserver
     * together with deviceMac.
     */
    private fun updateData(fatModel: PPBodyFatModel, deviceMac: String) {
        val updateInfo = ScaleDataModel()
        // With no member info, both member ids fall back to 0; deviceMemberId holds it as the
        // string "0" and memberId as the number.
        updateInfo.deviceMemberId = (HealthFragment.deviceUserModel?.healthMenberInfo?.memberId
            ?: 0).toString()
        updateInfo.memberId = (HealthFragment.deviceUserModel?.healthMenberInfo?.memberId
            ?: 0)
        updateInfo.ppBmi = MySystem.formatDouble(fatModel.ppBMI)
        // Every mass field passes through PPUtil.getWeight with the reading's unit before
        // formatDouble. Percentages, ages, levels and scores are copied without that step.
        updateInfo.ppWeightKg =
            MySystem.formatDouble(
                PPUtil.getWeight(
                    fatModel.unit,
                    fatModel.ppWeightKg
                )
            )
        updateInfo.ppIdealWeightkg =
            MySystem.formatDouble(
                PPUtil.getWeight(
                    fatModel.unit,
                    fatModel.ppIdealWeightKg
                )
            )
        updateInfo.ppBodyfatPercentage = MySystem.formatDouble(fatModel.ppBodyfatPercentage)
        updateInfo.ppBodyStandard = MySystem.formatDouble(fatModel.ppBonePercentage)
        updateInfo.ppBoneKg = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppBoneKg
            )
        ) //骨量
        updateInfo.ppWaterPercentage =
            MySystem.formatDouble(fatModel.ppWaterPercentage) //水百分比
        updateInfo.ppBodyAge = fatModel.ppBodyAge //身体年龄
        updateInfo.ppMuscleKg = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppMuscleKg
            )
        ) //肌肉量
        updateInfo.ppproteinPercentage =
            MySystem.formatDouble(fatModel.ppProteinPercentage)  //蛋白质百分比
        updateInfo.ppMusclePercentage =
            MySystem.formatDouble(fatModel.ppMusclePercentage)   //肌肉百分比
        updateInfo.ppBodyLbw = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppLoseFatWeightKg
            )
        )  //去脂体重
        updateInfo.ppBodyControl = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppControlWeightKg
            )
        )  //控制体重
        updateInfo.ppBodyfatKg = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppBodyfatKg
            )
        ) //脂肪量
        updateInfo.ppBodySkeletal = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppFatControlKg
            )
        )
        // Visceral fat level, body score, body age, BMR and body type are copied as the scale
        // reported them, without formatDouble.
        updateInfo.ppVfal = fatModel.ppVFAL //内脏脂肪等级
        updateInfo.ppBodyScore = fatModel.ppBodyScore //身体得分
        updateInfo.ppBodySubcutaneousFat = MySystem.formatDouble(fatModel.ppVFPercentage)
        updateInfo.ppBodySMuscleControl = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppBodyMuscleControlKg
            )
        )  //肌肉控制量
        updateInfo.ppFatControlKg = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppFatControlKg
            )
        )
        // Stored as ordinals, as in concatenatedArray, so the health-grade mapping in
        // initBodyReport depends on that enum order.
        updateInfo.ppBodyHealth = fatModel.ppBodyHealth.ordinal //身体健康等级
        updateInfo.ppBodyHealthGrade = fatModel.ppBodyHealthGrade.ordinal //身体健康评分
        updateInfo.ppBMR = fatModel.ppBMR //基础代谢
        updateInfo.ppBodyType = fatModel.ppBodyType  //身体类型
        updateInfo.ppBodyControlLiang = MySystem.formatDouble(
            PPUtil.getWeight(
                fatModel.unit,
                fatModel.ppFatControlKg
            )
        )
        updateInfo.ppFatGrade = fatModel.ppFatGrade.ordinal //脂肪等级
        // The heart rate is copied raw. It is the only field that concatenatedArray does not set.
        updateInfo.ppHeartRate = fatModel.ppHeartRate

        //上传数据

        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .save(updateInfo)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                BodyFatScaleFragment1UpdateDataObserver(
                    deviceMac,
                    this,
                    requireActivity()
                )
            )
    }

    /** The answer of the Bluetooth-enable request: search the scale again, or ask to allow Bluetooth. */
    private fun onMyActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including a cancelled dialog, only shows the
        // please_allow_bluetooth toast.
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            MyApplication.getInstance().bindingDevice()
        } else {
            showToast(getString(R.string.please_allow_bluetooth))
        }
    }

    /** A unit change re-labels the weights through the weight observer. */
    private fun onScaleChangeUnit(unit: String) {
        // Assigning the current weight, even unchanged, delivers it again to the weight observer.
        // The observer then rebuilds the target, weight and unit labels with the newly stored
        // scaleUnit.
        deviceBtViewModel.weight.value = model.ppWeightKg
    }

    /** The scale model being used (Configs.BINDSCALE), handed to the metric page. */
    private val iType: Int get() = MMKVUtils.getInt(Configs.BINDSCALE)

    /**
     * Reads the stored scale MAC each time it is called, so the value handed to the metric page is
     * current at tap time.
     */
    private fun getMac(): String? = UserHelper.scaleMac

    /**
     * Unregisters the result launcher before the base class tears down. The Rx requests bound to
     * FragmentEvent.DESTROY end at the same point.
     */
    override fun onDestroy() {
        myActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Clearing the flag before super.onStop makes scaleDataUpload ignore readings once the
     * fragment is no longer visible.
     */
    override fun onStop() {
        isActivity = false
        super.onStop()
    }

    /**
     * The flag is set again before super.onResume, so readings posted during or after resume are
     * handled.
     */
    override fun onResume() {
        isActivity = true
        super.onResume()

        // The first resume issues one more queryHealthData after the one from onViewCreated. Later
        // resumes do not query.
        if (isFriest) {
            isFriest = false
            queryHealthData()
        }


        // Starts page timing for 体脂秤; onPause ends it with the same name, so the two calls must
        // stay paired.
        MobclickAgent.onPageStart("体脂秤") //统计页面
    }

    /**
     * Ends the page timing begun in onResume under the same page name.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("体脂秤");
    }

}
