/*
 * Shows saved scale measurements one calendar month at a time, with a summary of weight, BMI and
 * body score taken from the first record of that month. initData sets up the header, arrows and
 * list, then queryData loads up to 2000 records once into allList. calculate keeps the records
 * whose creation-time prefix matches startTime's, moves them through allData into the adapter, and
 * refreshes the summary. The arrows move calendar, year, month and startTime together and set
 * stats, so that calculate can undo the move when the new month has no records. The unit saved
 * under "scaleUnit" in MMKV decides how the weight is shown.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityHistoricalDataScaleBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.ScaleHistoricalDataAdapter
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PPUtil
import com.zenbeza.aiyou.util.ShapeUtils
import com.zenbeza.aiyou.util.TestData
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.peng.ppscale.business.device.PPUnitType
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import java.util.Calendar
import java.util.Date

class ScaleHistoricalDataActivity :BaseActivity<ActivityHistoricalDataScaleBinding>(){
    /**
     * Month currently shown, 1 to 12. It is derived from Calendar.MONTH plus one because Calendar
     * counts January as 0.
     */
    var month=0
    var pageIndex=0
    /**
     * Direction of the last arrow press: 0 before any press, 1 after left, 2 after right.
     * calculate reads it to know which way to undo an empty month.
     */
    var stats=0
    var year=0
    private val deviceMemberId by lazy {
        // Falls back to 0 when deviceUserModel, its member info or the member id is null.
        HealthFragment.deviceUserModel?.healthMenberInfo?.memberId?:0
    }
    /**
     * adapter.list is the visible month's records; the summary, the report click and the row taps
     * all read it.
     */
    val adapter = ScaleHistoricalDataAdapter(ArrayList())
    override var statusBarColor=R.color.bg_white_1
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Its first seven characters identify the shown month and are compared against each record's
     * createTime; it starts at the first day of the current month.
     */
    var startTime = ""

    /**
     * allList holds every record from the last non-empty response, and allData is the per-month
     * filter result rebuilt on each calculate.
     */
    val allList: MutableList<ScaleDataModel> = ArrayList()
    val allData: MutableList<ScaleDataModel> = ArrayList()

    override fun initData() {
        viewBinding.mTvTitle.text=getString(R.string.historical_data)
        viewBinding.mIvBack.setOnClickListener { finish() }

        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1

        // Built from the same calendar fields as year and month above, so startTime, year and
        // month all name the same month at start.
        startTime = DateUtil.getFirstDayOfMonth1(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
        var language = AppSysMgr.getLanguage()
        // Chinese locales show the month number and DateUtil's header. Other locales hide mTvMonth
        // and show a month name, using the current year from Date(), which equals year at this
        // point.
        if (language.contains("zh")) {
            viewBinding.mTvMonth.text=month.toString()
            viewBinding.mTvYearMonth.text=DateUtil.getMonth()
        }else{
            viewBinding.mTvMonth.visibility=View.GONE
            when (month) {
                1 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.January)
                    viewBinding.mTvYearMonth.text = getString(R.string.January)+ AppDateMgr.parseYyyy(Date())
                }
                2 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.February)
                    viewBinding.mTvYearMonth.text = getString(R.string.February)+ AppDateMgr.parseYyyy(Date())
                }

                3 -> {

                    viewBinding.mTvMonth1.text= getString(R.string.March)
                    viewBinding.mTvYearMonth.text = getString(R.string.March)+ AppDateMgr.parseYyyy(Date())
                }

                4 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.April)
                    viewBinding.mTvYearMonth.text = getString(R.string.April)+ AppDateMgr.parseYyyy(Date())
                }

                5 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.May)
                    viewBinding.mTvYearMonth.text = getString(R.string.May)+ AppDateMgr.parseYyyy(Date())
                }

                6 -> {

                    viewBinding.mTvMonth1.text= getString(R.string.June)
                    viewBinding.mTvYearMonth.text = getString(R.string.June)+ AppDateMgr.parseYyyy(Date())
                }

                7 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.July)
                    viewBinding.mTvYearMonth.text = getString(R.string.July)+ AppDateMgr.parseYyyy(Date())
                }

                8 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.August)
                    viewBinding.mTvYearMonth.text = getString(R.string.August)+ AppDateMgr.parseYyyy(Date())
                }

                9 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.September)
                    viewBinding.mTvYearMonth.text = getString(R.string.September)+ AppDateMgr.parseYyyy(Date())
                }
                10 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.October)
                    viewBinding.mTvYearMonth.text = getString(R.string.October)+ AppDateMgr.parseYyyy(Date())
                }
                11 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.November)
                    viewBinding.mTvYearMonth.text = getString(R.string.November)+ AppDateMgr.parseYyyy(Date())
                }
                12 -> {
                    viewBinding.mTvMonth1.text= getString(R.string.December)
                    viewBinding.mTvYearMonth.text = getString(R.string.December)+ AppDateMgr.parseYyyy(Date())
                }
            }
        }

        viewBinding.mClTop.setOnClickListener {

            // The monthly report needs at least two records in the shown month. Otherwise only a
            // toast appears.
            if(adapter.list.size<=1){
                showToast(getString(R.string.please_take_more_measurements))
                return@setOnClickListener
            }
            // year and month are restored by calculate whenever a step finds no data, so they name
            // the month currently listed.
            ScaleMonthReportActivity.start(getMContext(),year,month)
        }


        viewBinding.mIvArrowLeft.setOnClickListener {
            // Example: from January, adding -1 gives December of the previous year, so year drops
            // by one and month becomes 12. startTime is then stepped with TestData.subDay so the
            // filter prefix follows the calendar.
            calendar.add(Calendar.MONTH, -1)
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            stats=1
            startTime = TestData.subDay(startTime)
            calculate()
        }

        // Mirror of the left arrow: it steps forward and uses TestData.subMonth. With stats 2,
        // calculate undoes it with subDay if the month is empty.
        viewBinding.mIvArrowRight.setOnClickListener {
            calendar.add(Calendar.MONTH, 1)
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            stats=2
            startTime = TestData.subMonth(startTime)
            calculate()
        }


        // The 12dp radius is converted to pixels for the current screen density. One drawable
        // instance is shared by the three value tiles.
        viewBinding.mClBottom.setBackground(ShapeUtils.setShapeColor("#FFFFFF", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, resources.displayMetrics)))
        val drawable = ShapeUtils.setShapeColor("#FFE5DB", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, resources.displayMetrics))
        viewBinding.mViewKcal.setBackground(drawable)
        viewBinding.mViewNumber.setBackground(drawable)
        viewBinding.mViewTime.setBackground(drawable)

        viewBinding.mRvList.layoutManager= LinearLayoutManager(getMContext())
        // A tap opens the detail report for the record at that position of the shown month.
        viewBinding.mRvList.setOnItemClickListener { view, position ->
            ScaleTestReportActivity.start(getMContext(),adapter.list[position])
        }
        viewBinding.mRvList.adapter=adapter
        queryData()
        // Unit codes as read here: 0 is kg, and 3 is jin at half a kilogram, so 60.0 kg shows as
        // 120.0. Code 1 converts a kg record to Lb. Only the first record in
        // the adapter feeds this value.
        EventUtils.get("scaleChangeUnit", String::class.java).observe(this) {
            if (MMKVUtils.getInt("scaleUnit")==PPUnitType.Unit_LB.type){
                viewBinding.mTvKcalValue1.text="(Lb)"
                // A record saved in pounds (ppSign 1) already holds Lb; a kg record is converted.
                if (adapter.list.isNotEmpty() && adapter.list[0].ppSign != 1) {
                    viewBinding.mTvKcalValue.text=PPUtil.kgToLb1(adapter.list[0].ppWeightKg).toString()
                }
            }
            else if(MMKVUtils.getInt("scaleUnit")==PPUnitType.PPUnitJin.type){
                viewBinding.mTvKcalValue1.text="斤"
                if (adapter.list.isNotEmpty()) {
                    viewBinding.mTvKcalValue.text=(adapter.list[0].ppWeightKg*2).toString()
                }
            }
            else if(MMKVUtils.getInt("scaleUnit")==PPUnitType.Unit_KG.type){
                viewBinding.mTvKcalValue1.text="kg"
                if (adapter.list.isNotEmpty()) {
                    viewBinding.mTvKcalValue.text=adapter.list[0].ppWeightKg.toString()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one passed to onPageEnd in onPause for the analytics
        // pairing.
        MobclickAgent.onPageStart("体脂秤月度报告")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("体脂秤月度报告")
    }

    private fun queryData(){
        // A single request of up to 2000 records. Nothing here changes pageIndex, so it always
        // asks for page 0. deviceUserModel must be set before this activity starts, or the !!
        // throws.
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .list(HealthFragment.deviceUserModel!!.id,pageIndex, 2000)
            .compose<BaseListEntity<ScaleDataModel>>(Transformer.setThread<BaseListEntity<ScaleDataModel>>())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<ScaleDataModel>(getMContext(),pageIndex==0){
                override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
                    // A null or empty response leaves allList and the screen as they were, and
                    // calculate is not run.
                    if(t.data!=null&&t.data!!.isNotEmpty()){
                        allList.clear()
                        allList.addAll(t.data)
                        calculate()
                    }
                }

                override fun onFailure(error: String) {
                }
            })
    }


    /**
     * The first seven characters of startTime from the last filter pass. The header and mTvMonth
     * split it on "-" into year and month parts.
     */
    var end = ""

    // Shows only the records of the month that startTime falls in; steps back if that month has none
    @SuppressLint("SetTextI18n")
    fun calculate(){
        viewBinding?.run {
            allData.clear()
            for (model in allList){
                var createTime = model.getCreateTime()
                // Both createTime and startTime must have at least seven characters, or substring
                // throws.
                var s = createTime.substring(0, 7)
                end = startTime.substring(0, 7)
                if (end==s){
                    allData.add(model)
                }
            }

            if(allData.size>0){
                var language = AppSysMgr.getLanguage()
                if (language.contains("zh")) {
                    // The Chinese header is the year part, the years string, the month part and
                    // then the moon string.
                    mTvYearMonth.setText(end!!.split("-")!![0]+getString(R.string.years)+end!!.split("-")!![1]+getString(R.string.moon))
                }else{
                    when (month) {
                        1 -> {
                            mTvYearMonth.text = getString(R.string.January)+ year
                        }
                        2 -> {
                            mTvYearMonth.text = getString(R.string.February)+ year
                        }

                        3 -> {
                            mTvYearMonth.text = getString(R.string.March)+ year
                        }

                        4 -> {
                            mTvYearMonth.text = getString(R.string.April)+ year
                        }

                        5 -> {
                            mTvYearMonth.text = getString(R.string.May)+ year
                        }

                        6 -> {
                            mTvYearMonth.text = getString(R.string.June)+ year
                        }

                        7 -> {
                            mTvYearMonth.text = getString(R.string.July)+ year
                        }

                        8 -> {
                            mTvYearMonth.text = getString(R.string.August)+ year
                        }

                        9 -> {
                            mTvYearMonth.text = getString(R.string.September)+ year
                        }
                        10 -> {
                            mTvYearMonth.text = getString(R.string.October)+ year
                        }
                        11 -> {
                            mTvYearMonth.text = getString(R.string.November)+ year
                        }
                        12 -> {
                            mTvYearMonth.text = getString(R.string.December)+ year
                        }
                    }
                    // Removing the year digits from the header leaves just the month name for
                    // mTvMonth1.
                    mTvMonth1.text = mTvYearMonth.text.removeSuffix(year.toString())
                }
                // The text after the first dash of end, as stored in startTime.
                mTvMonth.text=end!!.split("-")!![1]
                adapter.list.clear()
                adapter.list.addAll(allData!!)
                adapter.notifyDataSetChanged()
            }else{

                // This reverses the step just taken. A right press (stats 2) used subMonth, so
                // subDay undoes it; a left press (stats 1) used subDay, so subMonth undoes it.
                // Example: on the only month with data, pressing left finds nothing, so startTime
                // and calendar return and the list, header and report target stay on that month.
                if(stats==2){
                    startTime= TestData.subDay(startTime!!)
                }else if(stats==1){
                    startTime= TestData.subMonth(startTime!!)
                }


                // On the first load stats is 0, so an empty current month shows this toast but
                // nothing is stepped back.
                showToast(getString(R.string.no_more_datas))
                if(stats==2){
                    calendar.add(Calendar.MONTH, -1)
                }else if(stats==1){
                    calendar.add(Calendar.MONTH, 1)
                }
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH] + 1
            }

            // The summary always describes the first record of the adapter, in the order the
            // server returned them.
            if(adapter.list.size>0){
                mTvKcalValue.text=adapter.list!![0].ppWeightKg.toString()
                // A record flagged ppSign 1 gets the "Lb" label first. The kg and jin branches
                // below overwrite it, and with the Lb setting its raw value stays as it is.
                adapter.list!![0].ppSign?.run {
                    if(this==1){
                        viewBinding.mTvKcalValue1.text="Lb"
                    }
                }


                if (MMKVUtils.getInt("scaleUnit")==PPUnitType.Unit_KG.type){
                    viewBinding.mTvKcalValue1.text="kg"
                    viewBinding.mTvKcalValue.text=adapter.list[0].ppWeightKg.toString()
                }else if(MMKVUtils.getInt("scaleUnit")==PPUnitType.PPUnitJin.type){
                    viewBinding.mTvKcalValue1.text="斤"
                    viewBinding.mTvKcalValue.text=(adapter.list[0].ppWeightKg*2).toString()

                }else if(MMKVUtils.getInt("scaleUnit")==PPUnitType.Unit_LB.type && adapter.list[0].ppSign != 1){
                    viewBinding.mTvKcalValue.text=PPUtil.kgToLb1(adapter.list[0].ppWeightKg).toString()
                }
                // BMI is formatted to one decimal in the default locale, so 22.46 shows as 22.5.
                mTvNumberValue.text=String.format("%.1f",adapter.list!![0].ppBmi)
                mTvTimeValue.text=adapter.list!![0].ppBodyScore.toString()
            }else{
                // Reached only when no month with records has been shown yet, since an empty month
                // keeps the previous list.
                mTvKcalValue.text="0"
                mTvNumberValue.text="0"
                mTvTimeValue.text="0"
            }
        }
    }


    companion object {
        /**
         * No extras are passed; the records come from HealthFragment.deviceUserModel at query
         * time.
         */
        fun start(context:Context){
            val intent=Intent(context,ScaleHistoricalDataActivity::class.java)
            context.startActivity(intent)
        }
    }

}
