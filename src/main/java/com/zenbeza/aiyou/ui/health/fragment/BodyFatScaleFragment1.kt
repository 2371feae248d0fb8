package com.zenbeza.aiyou.ui.health.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBodyFatScale1Binding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.activity.CustomEditingActivity
import com.zenbeza.aiyou.ui.health.activity.FoodListActivity
import com.zenbeza.aiyou.ui.health.activity.MemberManagementActivity
import com.zenbeza.aiyou.ui.health.activity.ScaleHistoricalDataActivity
import com.zenbeza.aiyou.ui.health.activity.TestScaleActivity
import com.zenbeza.aiyou.ui.health.activity.UnitConversionActivity
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleFragment1Adapter
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleFragment2Adapter
import com.zenbeza.aiyou.ui.health.bean.BodyFatScaleFragment1Bean
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.activity.WeeklyActivity
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.peng.ppscale.vo.PPBodyFatModel
import java.util.Calendar

class BodyFatScaleFragment1 : BaseFragment<FragmentBodyFatScale1Binding>() {

    var bodyFatScaleFragment1Adapter: BodyFatScaleFragment1Adapter? = null
    var bodyFatScaleFragment2Adapter: BodyFatScaleFragment2Adapter? = null
    private var lastClickTime: Long = 0

    private var model: ScaleDataModel = ScaleDataModel()
    private var scaleDataModel: MutableList<ScaleDataModel> = mutableListOf()
    private var isActivity = true
    private var MIN_CLICK_DELAY_TIME = 1300

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; registering later throws.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onMyActivityResult(result)
    }


    companion object {
        fun newInstance(name: String): BodyFatScaleFragment1 {
            val args = Bundle()
            args.putString("name", name)
            val fragment = BodyFatScaleFragment1()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reading name throws if the "name" argument is missing, so this fragment must be built
     * through newInstance.
     */
    private val name by lazy { arguments?.getString("name") as String }
    private val calendar: Calendar = Calendar.getInstance()
    private var year = 0
    private var month = 0

    private var isFriest = true


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            bodyFatScaleFragment1Adapter = BodyFatScaleFragment1Adapter()
            RecyclerViewUtils.setRecyclerViewAdapter(context, tzcRv, bodyFatScaleFragment1Adapter, RecyclerViewUtils.VERTICAL)


            bodyFatScaleFragment2Adapter = BodyFatScaleFragment2Adapter()
            RecyclerViewUtils.setRecyclerViewAdapter(context, tzcRv1, bodyFatScaleFragment2Adapter, 2)

            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bycz))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_stwd))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.food_ranking))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.events))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.sports_record1))
            bodyFatScaleFragment2Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.equipment_recommendation1))

            // Positions follow the order of the addData calls above, so reordering those calls
            // changes which screen each tile opens.
            bodyFatScaleFragment2Adapter!!.setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        // The first tile only opens the scale test when tzcIsBaby is stored as
                        // true; otherwise it shows a toast asking to switch the role to baby.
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
                        EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
                    }

                }
            }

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

            tzcIv.setOnClickListener {
                TestScaleActivity.start(requireContext(), name)
            }

            tzcIv3.setOnClickListener {
                ScaleHistoricalDataActivity.start(requireContext())
            }
            tzcKgTv1.setOnClickListener {
                val options1Items: MutableList<Int> = mutableListOf()
                // Fills the list with 1 to 99, so each list index equals the weight minus one.
                for (i in 1..<100) {
                    options1Items.add(i)
                }

                val pvOptions = OptionsPickerBuilder(
                    requireContext()
                ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    tzcKgTv1.text = "目标体重" + options1Items[options1] + "kg"
                    // options1 is a position in the list, not a weight; position 59 gives 60 kg.
                    updateWeight(options1Items[options1])
                }
                    .setSubmitColor(resources.getColor(R.color.bg_orange))
                    .setCancelColor(resources.getColor(R.color.bg_orange))
                    .setTitleText("设置目标体重（kg）")
                    .setTitleSize(15)
                    .setTitleColor(resources.getColor(R.color.bg_orange))
                    .build<Any>()
                pvOptions.setPicker(options1Items)
                // The picker opens on index 59, which shows 60 kg.
                pvOptions.setSelectOptions(59)
                pvOptions.show()
            }
            initUserModel()

            // Bound to this fragment's lifecycle, so updates stop arriving once the fragment is
            // destroyed.
            EventUtils.get(Configs.HISTORICALDATA, List::class.java)
                .observe(this@BodyFatScaleFragment1) { list ->

                    sportInfoListByMemberId(list as MutableList<PPBodyFatModel>)
                }


            // observeForever has no lifecycle owner, so this observer stays registered after the
            // view is gone.
            EventUtils.get("refresh_body_data", String::class.java)
                .observeForever {
                    initBodyReport(model)
                }
            EventUtils.get("MemberManagementPush", String::class.java)
                .observeForever {
                    // Reloads the health data before initUserModel re-reads the member, after a
                    // member change.
                    queryHealthData()
                    initUserModel()
                }
            // With no stored ISSHOWDEVICE4 value, the test icon is hidden and firstFatWeighing is
            // posted; it stays hidden until firstFatWeighing1 arrives.
            if (TextUtils.isEmpty(MMKVUtils.get(Configs.ISSHOWDEVICE4))) {
                viewBinding.tzcIv.visibility = View.INVISIBLE
                EventUtils.get("firstFatWeighing",String::class.java).post("")
            }
            EventUtils.get("firstFatWeighing1",String::class.java).observeForever {
                // This is the only place in this file where the hidden test icon is shown again.
                viewBinding.tzcIv.visibility = View.VISIBLE
            }
            EventUtils.get("scaleChangeUnit",String::class.java).observeForever {
                onScaleChangeUnit(it)
            }


        }
    }
}
