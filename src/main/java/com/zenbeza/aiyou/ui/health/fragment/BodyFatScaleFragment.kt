/*
 * Shows a body fat scale screen: a weight figure, a weight trend line chart and a grid of labeled
 * body metrics for the latest stored record, plus a horizontal list of recommended devices. On
 * view creation it builds the scale user profile, asks for fine location permission and then
 * starts device binding through the application object, or first asks the system to enable
 * Bluetooth through myActivityLauncher. Live readings arrive as EventBus events: a finished, valid
 * reading is saved, and success posts scale_update_data_success, which comes back to
 * deviceUserSave to re-query and redraw. Historical readings posted on the HISTORICALDATA channel
 * are resolved to a member id, converted one by one into scaleDataModel, uploaded as one batch,
 * and then followed by queryHealthData. isActivity limits live readings to the span between
 * onResume and onStop, and isFriest makes only the first onResume load data.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBodyFatScaleBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.CommonObserver
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DeviceRecommendService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.retrofit.model.HealthMemberInfoModel
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.Resources
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.activity.BindScaleActivity
import com.zenbeza.aiyou.ui.health.activity.DataAnalyseActivity
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity
import com.zenbeza.aiyou.ui.health.activity.ScaleHistoricalDataActivity
import com.zenbeza.aiyou.ui.health.activity.ScaleTestReportActivity
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleAdapter
import com.zenbeza.aiyou.ui.health.adapter.DeviceRecommendAdapter
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil
import com.zenbeza.aiyou.util.ShapeUtils
import com.peng.ppscale.vo.PPBodyFatModel
import com.peng.ppscale.vo.PPUserGender
import com.peng.ppscale.vo.PPUserModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Suppress("NAME_SHADOWING")
class BodyFatScaleFragment : BaseFragment<FragmentBodyFatScaleBinding>() {

    /**
     * Metric labels for the grid, filled in onViewCreated with 23 entries. queryHealthData pairs
     * titleList[index] with the value at the same index of its own 23-entry array, so both lists
     * must keep the same order and length, or titleList[index] throws.
     */
    var titleList = mutableListOf<String>()
    /**
     * Stays null until the first successful queryHealthData, so the unfold toggle does nothing
     * before data arrives.
     */
    var adapter: BodyFatScaleAdapter? = null
    /**
     * Time in milliseconds of the previous isFastClick call. It is updated on every call, whether
     * that call passed or not.
     */
    var lastClickTime: Long = 0
    /**
     * Latest record from the server, taken as the first list element before the list is reversed.
     * It is passed to DataAnalyseActivity on grid item clicks and is an empty ScaleDataModel until
     * a query succeeds.
     */
    var model: ScaleDataModel = ScaleDataModel()
    /**
     * Set by queryHealthData from calendar. Month is 1-based because Calendar.MONTH is 0-based.
     */
    var month = 0
    var year = 0
    /**
     * Created with the fragment and refilled by submitList. The recommendation click handler
     * indexes its list by adapter position.
     */
    val deviceRecommendAdapter = DeviceRecommendAdapter(mutableListOf())
    /**
     * True from onResume until onStop. The scale event subscribers return early while it is false,
     * so readings that arrive while the fragment is stopped are dropped.
     */
    var isActivity = true

    /**
     * Handles the system enable-Bluetooth request. RESULT_OK means Bluetooth was turned on, so
     * binding starts; any other result only shows a toast. It is registered as a field initializer
     * because registerForActivityResult must be called before the fragment is created.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            when (resultCode) {
                RESULT_OK -> {
                    MyApplication.getInstance().bindingDevice()
                }
                else -> {
                    showToast(getString(R.string.please_allow_bluetooth))
                }
            }
        }

    companion object {
        fun newInstance(): BodyFatScaleFragment {
            return BodyFatScaleFragment()
        }
    }

    override fun onDestroy() {
        // The launcher is unregistered before super.onDestroy so no result can be delivered to a
        // destroyed fragment.
        myActivityLauncher.unregister()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so the application's user model (age, height, sex) is set before any
        // bindingDevice call below.
        initUserModel()

        // The permission result arrives asynchronously, so the rest of this method runs before it.
        // With permission, binding starts directly when Bluetooth is on; otherwise the enable
        // request is launched and binding happens in myActivityLauncher.
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->

                if (granted) {
                    if (BleManager.getInstance().isBlueEnable) {
                        MyApplication.getInstance().bindingDevice()
                    } else {
                        myActivityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                } else {
                    showToast(getString(R.string.permission_not_granted))
                }

            }
        // Order here defines the grid order and must match the arrays list built in
        // queryHealthData.
        titleList = arrayListOf(
            getString(R.string.share_bmi),
            getString(R.string.body_fat_percentage),
            getString(R.string.muscle_masss),
            getString(R.string.body_waters),
            getString(R.string.bone_mass),
            getString(R.string.basal_metabolism),
            getString(R.string.body_age),
            getString(R.string.visceral_fat_level),
            getString(R.string.protein_rate),
            getString(R.string.standard_weight),
            getString(R.string.weight_control),
            getString(R.string.lean_body_mass),
            getString(R.string.fat_mass),
            getString(R.string.body_type),
            getString(R.string.body_score),
            getString(R.string.subcutaneous_fat_rate),
            getString(R.string.skeletal_muscle_rate),
            getString(R.string.muscle_control),
            getString(R.string.fat_control),
            getString(R.string.health_level),
            getString(R.string.obesity_level),
            getString(R.string.health_assessment),
            getString(R.string.heart_rates)

        )

        viewBinding.run {
            mIcBind.run {

                // The dimension is already in pixels and the unit is COMPLEX_UNIT_PX, so
                // applyDimension returns it unchanged; radius is dp_12 in pixels.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dp_12),
                    resources.displayMetrics
                )
                // Only the two left corners are rounded, on a white fill.
                mClRecord.background = ShapeUtils.setShapeColor(
                    "#FFFFFF",
                    topLeftRadius = radius,
                    bottomLeftRadius = radius
                )

                // Both test buttons share one handler, which offers to clear the binding and
                // rebind when the device user has no member info.
                mTvTest.setOnClickListener { startTestScaleActivity() }
                mTvTest1.setOnClickListener { startTestScaleActivity() }
                // The metric grid shows three items per row.
                mRvData.layoutManager = GridLayoutManager(requireContext(),3)
                // The clicked position is passed together with the whole latest record, so the
                // detail screen indexes the metric itself.
                mRvData.setOnItemClickListener { _, position ->
                    DataAnalyseActivity.start(requireContext(), model,position)
                }
                // Flips adapter.type between 1 and 2 and keeps the label and arrow in step. A
                // fresh adapter starts at type 0, so the first tap takes the else branch: 0
                // becomes 1, the label shows unfold_all and the arrow turns 180°. The next tap
                // changes 1 to 2, shows retract and sets the arrow to 0°.
                mLlUnfoldAll.setOnClickListener {
                    adapter?.let { adapter ->
                        if (adapter.type == 1) {
                            adapter.type = 2
                            mTvUnfoldAll.text = getString(R.string.retract)
                            adapter.notifyDataSetChanged()
                            mIvArrow.rotation = 0f

                        } else {
                            adapter.type = 1
                            mTvUnfoldAll.text = getString(R.string.unfold_all)
                            adapter.notifyDataSetChanged()
                            mIvArrow.rotation = 180f
                        }
                    }
                }

                mTvHistoricalData.setOnClickListener {
                    ScaleHistoricalDataActivity.start(requireContext())
                }

                mTvReport.setOnClickListener {
                    ScaleTestReportActivity.start(requireContext())
                }

                // Horizontal list of recommended devices, with a transparent 36dp decoration that
                // only adds spacing.
                mRvList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                mRvList.addItemDecoration(
                    DefaultItemDecoration(
                        Color.TRANSPARENT,
                        resources.getDimensionPixelSize(R.dimen.dp_36),
                        0
                    )
                )
                // Position maps straight into the adapter's current list, so it must match what
                // submitList last delivered.
                mRvList.setOnItemClickListener { _, position ->
                    DeviceRecommendDetailActivity.start(
                        requireContext(),
                        deviceRecommendAdapter.list[position]
                    )
                }
                mRvList.adapter = deviceRecommendAdapter
                // Recommendations are loaded once per view creation, independent of the scale
                // state.
                queryDeviceRecommend()

                sportsEvents.run {

                    sportsIv2.setOnClickListener {
                        CenterActivity.start(requireContext())
                    }

                    sportsIv1.setOnClickListener {
                        ScaleHistoricalDataActivity.start(requireContext())
                    }

                    sportsIv3.setOnClickListener {
                        // Posts an empty string on the COUPONSHOP channel; whatever observes that
                        // channel does the navigation.
                        EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
                    }

                }

            }
            mIcUnbind.run {

                // Without member info on the device user, the same clear-and-rebind dialog as the
                // test buttons is shown and the handler returns. Otherwise the member info is
                // passed to BindScaleActivity.
                mTvBtnUnbind.setOnClickListener {
                    if (HealthFragment.deviceUserModel?.healthMenberInfo == null) {
                        val hintDialog =
                            HintDialog(requireContext(), getString(R.string.want_to_fill))
                        hintDialog.setOnBtnConfirmClickListener {
                            MyApplication.getInstance().clearBind()
                            MyApplication.getInstance().bindingDevice()
                        }
                        hintDialog.show()
                        return@setOnClickListener
                    }
                    BindScaleActivity.start(
                        requireContext(),
                        HealthFragment.deviceUserModel?.healthMenberInfo!!
                    )
                }


            }
            // The bound panel is shown at first; statusChange switches panels when the bind status
            // event arrives.
            mIcUnbind.root.visibility = View.GONE
            mIcBind.root.visibility = View.VISIBLE

            // Draws seven zero points so the chart has data to show before queryHealthData
            // returns.
            initLinChart(arrayOf(0, 0, 0, 0, 0, 0, 0))

            // Observed with this fragment as lifecycle owner. Each posted list is cast without a
            // check to PPBodyFatModel elements and sent for upload.
            EventUtils.get(
                Configs.HISTORICALDATA,
                List::class.java
            )
                .observe(this@BodyFatScaleFragment) {
                    sportInfoListByMemberId(it as MutableList<PPBodyFatModel>)
                }
        }
    }

    /**
     * Acts only when the device user has no member info. The dialog's confirm button clears the
     * current binding and starts binding again.
     */
    private fun startTestScaleActivity() {
        if (HealthFragment.deviceUserModel?.healthMenberInfo == null) {
            val hintDialog =
                HintDialog(requireContext(), getString(R.string.want_to_fill))
            hintDialog.setOnBtnConfirmClickListener {
                MyApplication.getInstance().clearBind()
                MyApplication.getInstance().bindingDevice()
            }
            hintDialog.show()
            return
        }

    }


    /**
     * Looks up the member for the logged-in user's uid (converted to Int), then converts every
     * historical reading with that member id. A null result or memberId stops here and nothing is
     * uploaded; failures are ignored. An empty list produces no upload, because forEach never
     * calls concatenatedArray.
     */
    private fun sportInfoListByMemberId(list: MutableList<PPBodyFatModel>) {
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .sportInfoListByMemberId(UserHelper.getUser().yxUser.uid.toInt())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : CommonObserver<HealthMemberInfoModel>(requireActivity()) {

                override fun onSucceed(result: HealthMemberInfoModel?) {
                    val memberId = result?.memberId ?: return
                    list.forEach {
                        concatenatedArray(memberId, it, list.size)
                    }
                }

                override fun onFail(msg: String?, code: String?) {
                }
            })
    }

    /**
     * Collects converted readings across concatenatedArray calls until the batch is complete, then
     * is cleared.
     */
    var scaleDataModel: MutableList<ScaleDataModel> = mutableListOf()

    /**
     * 把历史测量数据转换后收集起来，收齐后一起上传
     */
    fun concatenatedArray(id: Int, bodyFatModel: PPBodyFatModel, size: Int) {
        // Values are copied as reported, with no unit conversion, unlike updateData, which
        // converts weights through PPUtil.getWeight.
        val model = ScaleDataModel()
        model.memberId = id
        model.ppBmi = MySystem.formatDouble(bodyFatModel.ppBMI)
        model.ppWeightKg = MySystem.formatDouble(bodyFatModel.ppWeightKg)
        model.ppIdealWeightkg = MySystem.formatDouble(bodyFatModel.ppIdealWeightKg)
        model.ppBodyfatPercentage = MySystem.formatDouble(bodyFatModel.ppBodyfatPercentage)
        // Composition fields are copied only when body fat percentage is positive. Otherwise every
        // one is explicitly set to zero, so a weight-only reading uploads zeros for them.
        // ppBodyControlLiang is copied without formatDouble.
        if (bodyFatModel.ppBodyfatPercentage > 0.0) {
            model.ppBodyStandard = MySystem.formatDouble(bodyFatModel.ppBonePercentage)
            model.ppBoneKg = MySystem.formatDouble(bodyFatModel.ppBoneKg)
            model.ppWaterPercentage = MySystem.formatDouble(bodyFatModel.ppWaterPercentage)
            model.ppBodyAge = bodyFatModel.ppBodyAge
            model.ppMuscleKg = MySystem.formatDouble(bodyFatModel.ppMuscleKg)
            model.ppproteinPercentage = MySystem.formatDouble(bodyFatModel.ppProteinPercentage)
            model.ppMusclePercentage = MySystem.formatDouble(bodyFatModel.ppMusclePercentage)
            model.ppBodyLbw = MySystem.formatDouble(bodyFatModel.ppLoseFatWeightKg)
            model.ppBodyControl = MySystem.formatDouble(bodyFatModel.ppControlWeightKg)
            model.ppBodyfatKg = MySystem.formatDouble(bodyFatModel.ppBodyfatKg)
            model.ppBodySkeletal = MySystem.formatDouble(bodyFatModel.ppFatControlKg)
            model.ppVfal = bodyFatModel.ppVFAL
            model.ppBodyScore = bodyFatModel.ppBodyScore
            model.ppBodySubcutaneousFat = MySystem.formatDouble(bodyFatModel.ppVFPercentage)
            model.ppBodySMuscleControl = MySystem.formatDouble(bodyFatModel.ppBodyMuscleControlKg)
            model.ppFatControlKg = MySystem.formatDouble(bodyFatModel.ppFatControlKg)
            model.ppBodyHealth = bodyFatModel.ppBodyHealth.ordinal
            model.ppBodyHealthGrade = bodyFatModel.ppBodyHealthGrade.ordinal
            model.ppBMR = bodyFatModel.ppBMR
            model.ppBodyType = bodyFatModel.ppBodyType
            model.ppBodyControlLiang = bodyFatModel.ppFatControlKg
            model.ppFatGrade = bodyFatModel.ppFatGrade.ordinal
        } else {
            model.ppBodyStandard = 0.0
            model.ppBoneKg = 0.0
            model.ppWaterPercentage = 0.0
            model.ppBodyAge = 0
            model.ppMuscleKg = 0.0
            model.ppproteinPercentage = 0.0
            model.ppMusclePercentage = 0.0
            model.ppBodyLbw = 0.0
            model.ppBodyControl = 0.0
            model.ppBodyfatKg = 0.0
            model.ppBodySkeletal = 0.0
            model.ppVfal = 0
            model.ppBodyScore = 0
            model.ppBodySubcutaneousFat = 0.0
            model.ppBodySMuscleControl = 0.0
            model.ppFatControlKg = 0.0
            model.ppBodyHealth = 0
            model.ppBodyHealthGrade = 0
            model.ppBMR = 0
            model.ppBodyType = 0
            model.ppBodyControlLiang = 0.0
            model.ppFatGrade = 0
        }
        // Compares the unit enum by name: "Unit_LB" gives ppSign 1, and every other unit gives 0.
        if (bodyFatModel.unit.name == "Unit_LB") {
            model.ppSign = 1
        } else {
            model.ppSign = 0
        }
        scaleDataModel.add(model)
        // Uploads once the count equals the batch size. For example, with size 3 the third add
        // triggers the upload. toList makes a separate list, so the clear that follows does not
        // empty what is being uploaded.
        if (scaleDataModel.size == size) {
            uploadHistoricalData(scaleDataModel.toList())
            scaleDataModel.clear()
        }
    }

    /**
     * 上传历史测量数据
     */
    private fun uploadHistoricalData(list: List<ScaleDataModel>) {
        // The batch is wrapped in Resources. On success the display reloads from the server, so
        // uploaded history shows up in the chart and grid.
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .saveList(Resources(list))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : CommonObserver<Any?>(requireActivity()) {

                override fun onSucceed(any: Any?) {
                    queryHealthData()
                }
            })
    }

    /**
     * Created once with the fragment, so year and month reflect creation time, not each query.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    private val sdf = SimpleDateFormat(strDateFormat)

    /**
     * Returns before any request when no scale MAC is stored. Otherwise it requests up to 1000
     * records (page 0) for the current device user.
     */
    fun queryHealthData() {
        val year = calendar[Calendar.YEAR]
        this.year = year
        val month = calendar[Calendar.MONTH] + 1
        this.month = month

        if (TextUtils.isEmpty(UserHelper.getScaleMac())) return
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .list(HealthFragment.deviceUserModel!!.id, 0, 1000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : CommonObserver<MutableList<ScaleDataModel>>(activity) {


                // A null or empty list leaves the screen unchanged. data points to the same object
                // before and after reverse, so the shown record stays the first one returned, and
                // the chart plots it last.
                override fun onSucceed(list: MutableList<ScaleDataModel>?) {
                    if (list != null && list.isNotEmpty()) {
                        val data = list[0]
                        model = data
                        viewBinding.mIcBind.run{

                            list.reverse()
                            data.let {
                                mTvKcal.text = it.ppWeightKg.toString()

                                val integers = mutableListOf<Int>()
                                // Weights are truncated to Int for the chart, for example 65.8
                                // becomes 65.
                                list.forEach {
                                    integers.add(it.ppWeightKg.toInt())
                                }
                                initLinChart(integers.toTypedArray())

                                // Each entry lines up by index with titleList; units and percent
                                // signs are added here, not in the labels.
                                val arrays = arrayOf(
                                    "${it.ppBmi}",
                                    "${it.ppBodyfatPercentage}%",
                                    "${it.ppMuscleKg}kg",
                                    "${it.ppWaterPercentage}%",
                                    "${it.ppBoneKg}kg",
                                    "${it.ppBMR}kcal",
                                    "${it.ppBodyAge}",
                                    "${it.ppVfal}",
                                    "${it.ppproteinPercentage}%",
                                    "${it.ppIdealWeightkg}kg",
                                    "${it.ppBodyControl}kg",
                                    "${it.ppBodyLbw}kg",
                                    "${it.ppBodyfatKg}kg",
                                    PPUtil.getBodyType(it.ppBodyType),
                                    "${it.ppBodyScore}",
                                    "${it.ppBodySubcutaneousFat}%",
                                    "${it.ppBodySkeletal}%",
                                    "${it.ppBodySMuscleControl}kg",
                                    "${it.ppFatControlKg}kg",
                                    PPUtil.getHealthGrade(
                                        it.ppBodyHealthGrade,
                                        requireContext()
                                    ),
                                    PPUtil.getObesityGrade(it.ppFatGrade, requireContext()),
                                    "${it.ppBodyHealth}",
                                    "${it.ppHeartRate}"


                                )

                                val texts = mutableListOf<String>()

                                // Each cell text is label, then the cn_el string, then the value,
                                // for example the BMI label, separator and "21.5".
                                arrays.forEachIndexed { index, item ->
                                    texts.add(titleList[index] + getString(R.string.cn_el) + item)
                                }

                                // A new adapter with type 0 is built on every successful query, so
                                // the unfold state resets; the label and arrow keep their last
                                // state.
                                adapter = BodyFatScaleAdapter(
                                    texts,
                                    0
                                )
                                mRvData.run {
                                    this.adapter = this@BodyFatScaleFragment.adapter
                                }

                            }

                        }
                    }


                }
            })
    }

    /**
     * Fired after updateData saves a reading. It reloads the display and rebuilds the user
     * profile, and initUserModel restarts binding.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_update_data_success")
    fun deviceUserSave(a: String) {
        queryHealthData()
        initUserModel()
    }

    /**
     * Status 1 shows the bound panel, reloads data and restarts binding when a scale MAC is
     * stored. Any other value shows the unbind panel.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_bind_status_change")
    fun statusChange(status: Int) {
        if (1 == status) {
            viewBinding.mIcUnbind.root.visibility = View.GONE
            viewBinding.mIcBind.root.visibility = View.VISIBLE

            queryHealthData()
            if (!TextUtils.isEmpty(UserHelper.getScaleMac())) {
                MyApplication.getInstance().bindingDevice()
            }
        } else {
            viewBinding.mIcUnbind.root.visibility = View.VISIBLE
            viewBinding.mIcBind.root.visibility = View.GONE
        }
    }

    /**
     * A weight of 0.0 shows the application's lastWeight instead, so the figure never drops to
     * zero while a reading settles.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_notify")
    fun scaleDataNotify(weightKg: Double) {
        if (!isActivity) return
        if (weightKg == 0.0) {
            viewBinding.mIcBind.run {
                mTvKcal.text = MyApplication.getInstance().lastWeight.toString()
            }
        } else {
            viewBinding.mIcBind.run {
                mTvKcal.text = weightKg.toString()
            }
        }
    }

    /**
     * Acts only once the heart-rate phase has ended. Weights outside 10 to 200 are rejected with a
     * toast. Only an error-free reading with positive body fat is saved, and isFastClick drops
     * repeats that arrive within MIN_CLICK_DELAY_TIME.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "scale_data_upload")
    fun scaleDataUpload(model: com.zenbeza.aiyou.retrofit.model.evenbus.ScaleDataModel) {
        if (!isActivity) return
        if (model.fatModel.isHeartRateEnd) {
            if (model.fatModel.ppWeightKg < 10 || model.fatModel.ppWeightKg > 200) {
                showToast(getString(R.string.scale_ts5))
                return
            }
            if (model.fatModel.errorType == 0 && model.fatModel.ppBodyfatPercentage > 0) {
                MyApplication.getInstance().bindingDevice()
                if (isFastClick()) {
                    updateData(model.fatModel, model.deviceMac)
                }
            } else {
                showToast(getString(R.string.scale_ts4))
            }
        }

    }

    /**
     * Minimum gap in milliseconds between accepted calls of isFastClick.
     */
    var MIN_CLICK_DELAY_TIME = 1300
    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms passed since the previous call, and
     * always records this call's time. Calls at t=0, 1000 and 2000 after a long pause give true,
     * false, false: each gap is 1000 ms, measured from the rejected call as well.
     */
    fun isFastClick(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * 初始化用户数据
     */
    private fun initUserModel() {
        // sex 0 maps to female; any other value, and missing member info, maps to male.
        val ppUserGender =
            if (HealthFragment.deviceUserModel?.healthMenberInfo?.sex == 0) PPUserGender.PPUserGenderFemale else PPUserGender.PPUserGenderMale

        // Missing age or height become 0, and height is truncated to Int before it goes into the
        // profile.
        MyApplication.getInstance().userModel =
            PPUserModel.Builder().setAge(HealthFragment.deviceUserModel?.healthMenberInfo?.age ?: 0)
                .setHeight(HealthFragment.deviceUserModel?.healthMenberInfo?.height?.toInt() ?: 0)
                .setSex(ppUserGender)
                .build()
        // Binding restarts so the scale connection uses the profile just built.
        MyApplication.getInstance().bindingDevice()
    }

    private fun queryDeviceRecommend() {
        RetrofitFactory.getInstence().create(DeviceRecommendService::class.java)
            .list()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : CommonObserver<MutableList<DeviceRecommendModel>>(requireActivity()) {


                // The server list is passed to the adapter as received, including null.
                override fun onSucceed(list: MutableList<DeviceRecommendModel>?) {
                    deviceRecommendAdapter.submitList(list)
                }
            })

    }

    /**
     * Saves one live reading for the device user's member, or member 0 when member info is
     * missing. Weight-type fields are converted through PPUtil.getWeight using the reading's unit
     * and then formatted, and heart rate is included. On success binding restarts and
     * scale_update_data_success is posted, which deviceUserSave receives to refresh the screen.
     */
    private fun updateData(model: PPBodyFatModel, deviceMac: String) {
        val memberId = HealthFragment.deviceUserModel?.healthMenberInfo?.memberId ?: 0
        val scaleDataModel = ScaleDataModel().apply {
            deviceMemberId = memberId.toString()
            this.memberId = memberId
            ppBmi = MySystem.formatDouble(model.ppBMI)
            ppWeightKg =
                MySystem.formatDouble(PPUtil.getWeight(model.unit, model.ppWeightKg))
            ppIdealWeightkg = MySystem.formatDouble(
                PPUtil.getWeight(model.unit, model.ppIdealWeightKg)
            )
            ppBodyfatPercentage = MySystem.formatDouble(model.ppBodyfatPercentage)
            ppBodyStandard = MySystem.formatDouble(model.ppBonePercentage)
            ppBoneKg =
                MySystem.formatDouble(PPUtil.getWeight(model.unit, model.ppBoneKg))
            ppWaterPercentage = MySystem.formatDouble(model.ppWaterPercentage)
            ppBodyAge = model.ppBodyAge
            ppMuscleKg =
                MySystem.formatDouble(PPUtil.getWeight(model.unit, model.ppMuscleKg))
            ppproteinPercentage = MySystem.formatDouble(model.ppProteinPercentage)
            ppMusclePercentage = MySystem.formatDouble(model.ppMusclePercentage)
            ppBodyLbw =
                MySystem.formatDouble(PPUtil.getWeight(model.unit, model.ppLoseFatWeightKg))
            ppBodyControl = MySystem.formatDouble(
                PPUtil.getWeight(model.unit, model.ppControlWeightKg)
            )
            ppBodyfatKg =
                MySystem.formatDouble(PPUtil.getWeight(model.unit, model.ppBodyfatKg))
            ppBodySkeletal = MySystem.formatDouble(
                PPUtil.getWeight(model.unit, model.ppFatControlKg)
            )
            ppVfal = model.ppVFAL
            ppBodyScore = model.ppBodyScore
            ppBodySubcutaneousFat = MySystem.formatDouble(model.ppVFPercentage)
            ppBodySMuscleControl = MySystem.formatDouble(
                PPUtil.getWeight(model.unit, model.ppBodyMuscleControlKg)
            )
            ppFatControlKg = MySystem.formatDouble(
                PPUtil.getWeight(model.unit, model.ppFatControlKg)
            )
            ppBodyHealth = model.ppBodyHealth.ordinal
            ppBodyHealthGrade = model.ppBodyHealthGrade.ordinal
            ppBMR = model.ppBMR
            ppBodyType = model.ppBodyType
            ppBodyControlLiang = MySystem.formatDouble(
                PPUtil.getWeight(model.unit, model.ppFatControlKg)
            )
            ppFatGrade = model.ppFatGrade.ordinal
            ppHeartRate = model.ppHeartRate
        }

        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .save(scaleDataModel)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : CommonObserver<Any?>(requireActivity()) {


                override fun onSucceed(any: Any?) {
                    MyApplication.getInstance().bindingDevice()
                    EventUtils.get(
                        "scale_update_data_success",
                        String::class.java
                    ).post("")


                }

            })
    }


    override fun onResume() {
        // Set before super so subscribers accept readings as soon as the fragment resumes.
        isActivity = true
        super.onResume()
        // Only the first resume loads health data; later refreshes come from the events and
        // uploads.
        if (isFriest) {
            isFriest = false
            queryHealthData()
        }
        // Page tracking starts here and ends in onPause, so each visible span is counted once.
        MobclickAgent.onPageStart("体脂秤")
    }

    var isFriest = true

    override fun onStop() {
        // Cleared in onStop, so live scale events are ignored while the fragment is not visible.
        isActivity = false
        super.onStop()
    }

    override fun onPause() {

        super.onPause()
        MobclickAgent.onPageEnd("体脂秤")
    }

    /**
     * Plots yValues as points (index, value) and replaces any earlier data on each call. The Y
     * axis starts at 0 and X labels are hidden. X zoom is locked at 1.5, so about two thirds of
     * the points fit the width and dragging scrolls through the rest.
     */
    private fun initLinChart(yValues: Array<Int>) {

        viewBinding.mIcBind.run {
            mLineChart.run {

                //是否可以拖拽
                isDragEnabled = true
                //是否可以缩放
                setScaleYEnabled(false)
                setScaleXEnabled(true)
                //是否显示边界
                setDrawBorders(false)
                //是否显示网格背景
                setDrawGridBackground(false)

                //设置描述文本
                description = Description().apply {
                    setEnabled(false)
                }

                xAxis.run {
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    granularity = 1f
                    mLabelWidth = 15
                    labelCount = 4
                    setDrawLabels(false)
                }

                //设置动画效果
                animateY(2000, Easing.EaseInBack)

                //创建自定义的MarkLayoutView，并设置为mv。
                val mv = LineChartMarkView(requireContext())
                mv.setTextView("kg")
                // Gives the marker the chart so it can keep its popup inside the chart bounds.
                mv.chartView = this // For bounds
                marker = mv


                axisLeft.run {
                    labelCount = 3

                    enableGridDashedLine(10f, 0f, 0f)
                }

                axisRight.isEnabled = false
                axisLeft.setAxisMinimum(0f);
                axisLeft.setDrawAxisLine(true);
                //隐藏图例
                legend.isEnabled = false;

                // Equal min and max lock the zoom: X at 1.5 and Y at 1.0, so pinch gestures cannot
                // change it.
                viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
                viewPortHandler.setMinMaxScaleY(1.0f, 1.0f)
                var values = ArrayList<Entry>()
                yValues.forEachIndexed { index, yValue ->
                    values.add(
                        Entry(index.toFloat(), yValue.toFloat())
                    )
                }
                // create a dataset and give it a type

                val set1 = LineDataSet(values, "")
                set1.setDrawIcons(false);

                //设置折线的样式
                set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER;
                set1.setColor(ContextCompat.getColor(requireContext(), R.color.colors_FF7F53));
                set1.setDrawValues(false);
                set1.setCircleColor(Color.parseColor("#FF7F53"))
                set1.setDrawCircles(true)
                set1.lineWidth = 4f
                set1.circleRadius = 5f
                set1.setDrawCircleHole(true)
                set1.formLineWidth = 1f
                set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                set1.formSize = 15f
                set1.valueTextSize = 9f
                //是否显示十字线路
                set1.enableDashedHighlightLine(10f, 10f, 0f)
                //是否有折线下部渐变
                set1.setDrawFilled(true)
                // Fills the area under the line with the drawable, which draws the gradient below
                // the curve.
                set1.fillDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_chart_oranges)

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                // create a data object with the data sets
                val data = LineData(dataSets)

                // set data
                this.data = data

            }
        }




    }
}
