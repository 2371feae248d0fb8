/*
 * Shows a body-fat scale test report: one ScaleDataModel fills the weight, BMI and score header
 * and a one-record grid, while a tabbed ViewPager holds weight, BMI and score chart fragments. The
 * record comes from the start intent or, failing that, from the first fetched record. initData
 * builds the adapter and views before setModel and queryHealthData run, because both write into
 * adapter.list. queryHealthData fills dataList and pushes matching value and date series into the
 * three fragments. An event-bus refresh later swaps the shown record for dataList at a given
 * index.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.ActivityScaleTestReportBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleAdapter
import com.zenbeza.aiyou.ui.health.fragment.BMIFragment
import com.zenbeza.aiyou.ui.health.fragment.BodyScoreFragment
import com.zenbeza.aiyou.ui.health.fragment.WeightFragment
import com.zenbeza.aiyou.util.ShapeUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ScaleTestReportActivity : BaseActivity<ActivityScaleTestReportBinding>() {
    /**
     * Grid cell labels, reassigned in initData before being handed to BodyFatScaleAdapter.
     */
    var titleLists : MutableList<String> = ArrayList()
    lateinit var adapter: BodyFatScaleAdapter
    /**
     * Tab titles in the same order as fragmentList: weight, BMI, score.
     */
    private val titleList: ArrayList<String> by lazy {
        arrayListOf(getString(R.string.weight), "BMI", getString(R.string.body_score))
    }
    /**
     * Read from the intent once, on first access; null when start was called without a model.
     */
    private val model: ScaleDataModel? by lazy {
        intent.getParcelableExtra<ScaleDataModel?>("model")
    }
    /**
     * onSuccess casts indices 0, 1 and 2 to WeightFragment, BMIFragment and BodyScoreFragment, so
     * this order must not change.
     */
    private val fragmentList: ArrayList<BaseFragment<out ViewBinding>> by lazy {
        arrayListOf(
            WeightFragment.newInstance(),
            BMIFragment.newInstance(),
            BodyScoreFragment.newInstance()
        )
    }

    override fun initData() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
        titleLists= arrayListOf(getString(R.string.share_bmi)
            ,getString(R.string.body_fat_percentage)
            ,getString(R.string.muscle_masss)
            ,getString(R.string.body_waters)
            ,getString(R.string.bone_mass)
            ,getString(R.string.basal_metabolism)
            ,getString(R.string.body_age)
            ,getString(R.string.visceral_fat_level)
            ,getString(R.string.protein_rate)
            ,getString(R.string.standard_weight)
            ,getString(R.string.weight_control)
            ,getString(R.string.lean_body_mass)
            ,getString(R.string.fat_mass)
            ,getString(R.string.body_type)
            ,getString(R.string.body_score)
            ,getString(R.string.subcutaneous_fat_rate)
            ,getString(R.string.skeletal_muscle_rate)
            ,getString(R.string.muscle_control)
            ,getString(R.string.fat_control)
            ,getString(R.string.health_level)
            ,getString(R.string.obesity_level)
            ,getString(R.string.health_assessment)
            ,getString(R.string.heart_rates)
        );
        // Starts with an empty list; setModel later keeps exactly one record in it.
        adapter= BodyFatScaleAdapter(ArrayList(), 2, titleLists)
        // With COMPLEX_UNIT_PX the value from getDimension passes through unchanged, so this is
        // dp_12 in pixels, reused for all three backgrounds.
        val applyDimension = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_12),
            resources.displayMetrics
        )
        viewBinding.mView.background = ShapeUtils.setShapeColor("#FF7259", applyDimension)
        viewBinding.mLlTable.background = ShapeUtils.setShapeColor("#FFFFFF", applyDimension)
        viewBinding.mLlReport.background = ShapeUtils.setShapeColor("#FFFFFF", applyDimension)
        // Three columns per row for the per-metric cells.
        viewBinding.mRvData.layoutManager= GridLayoutManager(mContext, 3)
        viewBinding.mVp.adapter = FindTabAdapter(supportFragmentManager, fragmentList, titleList)
        // A limit of 3 covers every page of this three-page pager, so swiping does not destroy a
        // chart fragment.
        viewBinding.mVp.offscreenPageLimit = 3
        viewBinding.mTab.setupWithViewPager(viewBinding.mVp)
        // Opens analysis for the record shown now, held at adapter.list[0], and the index of the
        // tapped cell.
        viewBinding.mRvData.setOnItemClickListener { view, position ->
            DataAnalyseActivity.start(mContext, adapter.list[0], position)
        }
        viewBinding.mRvData.adapter=adapter
        // A passed-in model is shown at once; otherwise the header waits for the first fetched
        // record.
        model?.let {
            setModel(it)
        }
        queryHealthData()
    }

    /**
     * Fills the header and replaces the grid's single record; also called from onSuccess and
     * refresh.
     */
    private fun setModel(it: ScaleDataModel) {
        viewBinding.mTvWeight.text = it.ppWeightKg.toString()
        it.ppSign.let {
            // ppSign 1 labels the unit "Lb"; every other value labels it "kg".
            if (it==1)
                viewBinding.mTvWeight1.text = "Lb"
            else
                viewBinding.mTvWeight1.text = "kg"
        }
        viewBinding.mTvBmi.text = it.ppBmi.toString()
        viewBinding.mTvScore.text = it.ppBodyScore.toString()
        // Clear then add keeps adapter.list at one entry, which the click listener reads at index
        // 0.
        adapter.list.clear()
        adapter.list.add(it)
        adapter.notifyDataSetChanged()
    }

    private fun queryHealthData(){
        // With no scale address stored, nothing is fetched and the charts are never reset.
        if (TextUtils.isEmpty(UserHelper.scaleMac))
            return
        val service = RetrofitFactory.getInstence().create(
            HealthDeviceMemberDataService::class.java
        )
        // HealthFragment.deviceUserModel must already be non-null here, because the !! throws
        // otherwise.
        service.list(HealthFragment.deviceUserModel!!.id,0,1000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object: BaseListObserver<ScaleDataModel>(mContext) {
                override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
                    // Null or empty data leaves the header, grid and charts as they were.
                    if (t.data!=null&&t.data!!.isNotEmpty()){
                        // Indices passed to refresh point into this list, in the order the server
                        // returned.
                        dataList.addAll(t.data!!)
                        if (model==null){
                            setModel(dataList[0])
                        }
                        // Four parallel series built in dataList order, so index i in each refers
                        // to the same record.
                        val weights=ArrayList<Float>()
                        val bmis=ArrayList<Float>()
                        val scores = ArrayList<Int>()
                        val dates= ArrayList<String>()
                        dataList.forEach {
                            weights.add(it.ppWeightKg.toFloat())
                            bmis.add(it.ppBmi.toFloat())
                            scores.add(it.ppBodyScore)
                            dates.add(it.createTime)
                        }
                        // Pad short series with zeros so the charts have enough points
                        if (weights.size<7) {
                            // The inclusive range adds 8 minus size entries, so 3 records get 5
                            // zeros and every numeric series ends at 8 points, while dates keeps
                            // only the real dates.
                            for (i in weights.size..7) {
                                weights.add(0f)
                                bmis.add(0f)
                                scores.add(0)
                            }
                        }
                        (fragmentList[0] as WeightFragment).reset(weights,dates)
                        (fragmentList[1] as BMIFragment).reset(bmis,dates)
                        (fragmentList[2] as BodyScoreFragment).reset(scores,dates)

                    }
                }

                // Any request error only shows its message as a toast; the screen keeps its
                // current content.
                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Empty until onSuccess runs, so refresh ignores every index before data arrives.
     */
    private val dataList= mutableListOf<ScaleDataModel>()
    /**
     * Runs on the main thread because setModel touches views; only posts carrying this tag arrive
     * here.
     */
    @Subscriber(mode= ThreadMode.MAIN,tag = "scale_test_report_refresh")
    fun refresh(index : Int){
        Log.e("sss","index:${index}")
        // With five records, index 2 shows the third one, while 5 or -1 is dropped.
        if (index < 0 || index >= dataList.size)
            return
        setModel(dataList[index])
    }

    companion object {
        /**
         * With model left null, getParcelableExtra yields null and the first fetched record is
         * shown instead.
         */
        fun start(context: Context, model: ScaleDataModel? = null) = Intent(
            context,
            ScaleTestReportActivity::class.java
        ).apply {
            putExtra("model", model)
        }.let {
            context.startActivity(it)
        }
    }
}
