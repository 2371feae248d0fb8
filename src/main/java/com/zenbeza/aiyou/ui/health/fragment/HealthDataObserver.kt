/*
 * Renders a list of body-scale records into a BodyFatScaleFragment's bound layout when a list
 * request succeeds. onSuccess treats element 0 as the current reading and stores it on the
 * fragment and in MyApplication.instance.lastWeight. It fills the score, weight and BMI texts, the
 * progress ring and the fragment's adapter, and compares them with element 1 when there is one. It
 * then reduces the list to one weight per calendar day and writes those values as points into the
 * fragment's LineChart. An empty or null list switches the layout to its no-data views and resets
 * lastWeight to 0.0.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleAdapter
import com.zenbeza.aiyou.util.Arith
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.PPUtil
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr
import kotlin.math.abs

/**
 * Built with the fragment whose viewBinding, model, adapter, titleList, year and month this
 * observer reads and writes. The false flag is passed straight to BaseListObserver.
 */
class HealthDataObserver(private val fragment: BodyFatScaleFragment, activity: FragmentActivity) :
    BaseListObserver<ScaleDataModel>(
        activity, false
    ) {
    override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
        // A detached fragment has no context, so the response is dropped before any view update or
        // requireContext call can run.
        if (fragment.context == null)
            return
        if (t.data != null && t.data?.isNotEmpty() == true) {
            // 每次最新一条数据
            fragment.model = t.data!![0]
            // The empty-list branch below sets this same field to 0.0, so it holds either the
            // newest weight or zero.
            MyApplication.instance.lastWeight = fragment.model.ppWeightKg!!.toDouble()
            // 正常模式
            fragment.viewBinding.mIcBind.apply {
                scaleCl1.visibility = View.GONE
                mIvNoData.visibility = View.GONE
                mTvNoData.visibility = View.GONE
                mTvTest.visibility = View.GONE
                mClData.visibility = View.VISIBLE
                mLlBodyReport.visibility = View.VISIBLE
                // 初始化数据
                mTvTime.text = fragment.model.ppBodyScore.toString()
                // The weight is shown after PPUtil.kgToJin1 conversion, not as the raw kilogram
                // value.
                mTvKcal.text = PPUtil.kgToJin1(fragment.model.ppWeightKg!!).toString()
                mTvNumber.text = PPUtil.kgToJin1(fragment.model.ppBmi!!).toString()
                // A ppSign of 1 relabels the weight unit as pounds. Any other value, or null,
                // leaves the layout's label unchanged.
                fragment.model.ppSign?.let {
                    if (it == 1) {
                        mTvExpendLabel1.text = "(Lb)"
                    }
                }
                // The ring runs from 0 to 100, so ppBodyScore is drawn against that range. A null
                // score throws here.
                mCpv.totalProgress = 100
                mCpv.setProgress(fragment.model.ppBodyScore!!)
                mTvScore.text = fragment.model.ppBodyScore.toString()
                // The adapter is created and attached once. Later responses reuse it and replace
                // its list with only the newest record, so it never shows more than one reading.
                if (fragment.adapter == null) {
                    fragment.adapter = BodyFatScaleAdapter(
                        arrayListOf(fragment.model),
                        titleList = fragment.titleList
                    )
                    mRvData.adapter = fragment.adapter
                } else {
                    fragment.adapter?.apply {
                        list.clear()
                        list.add(fragment.model)
                        notifyDataSetChanged()
                    }
                }
                // 与上次的数据进行对比
                if (t.data!!.size > 1) {
                    mIcKcalArrow.visibility = View.VISIBLE
                    mTvKcalContrast.visibility = View.VISIBLE
                    // 体重
                    val comparatorWeight = Arith.sub(
                        fragment.model.ppWeightKg!!.toDouble(),
                        t.data!![1].ppWeightKg!!.toDouble()
                    )
                    // For example, 70.5 now and 71.0 before give -0.5. The text shows
                    // kgToJin1(0.5), and the colour is green because the value did not rise.
                    mTvKcalContrast.text = PPUtil.kgToJin1(abs(comparatorWeight)).toString()
                    // Only a strict increase turns red with the red triangle. A drop, or an
                    // unchanged value such as a difference of 0.0, is shown in green.
                    if (comparatorWeight > 0) {
                        mTvKcalContrast.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tv_red
                            )
                        )
                        mIcKcalArrow.setImageResource(R.mipmap.ic_triangle_red)
                    } else {
                        mTvKcalContrast.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tv_green
                            )
                        )
                        mIcKcalArrow.setImageResource(R.mipmap.ic_triangle_green)
                    }
                    // BMI
                    mIcNumberArrow.visibility = View.VISIBLE
                    mTvNumberContrast.visibility = View.VISIBLE
                    val comparatorBmi = Arith.sub(
                        fragment.model.ppBmi!!.toDouble(),
                        t.data!![1].ppBmi!!.toDouble()
                    )
                    // The BMI delta is shown as an unsigned raw difference, with no unit
                    // conversion.
                    mTvNumberContrast.text = abs(comparatorBmi).toString()
                    if (comparatorBmi > 0) {
                        mTvNumberContrast.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tv_red
                            )
                        )
                        mIcNumberArrow.setImageResource(R.mipmap.ic_triangle_red)
                    } else {
                        mTvNumberContrast.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tv_green
                            )
                        )
                        mIcNumberArrow.setImageResource(R.mipmap.ic_triangle_green)
                    }
                    // 分数
                    mTvTimeContrast.visibility = View.VISIBLE
                    mIcTimeArrow.visibility = View.VISIBLE
                    // The body score delta uses plain subtraction and the same colour rule: a
                    // higher score is shown in red.
                    val comparatorScore =
                        fragment.model.ppBodyScore!! - t.data!![1].ppBodyScore!!
                    mTvTimeContrast.text = abs(comparatorScore).toString()
                    if (comparatorScore > 0) {
                        mTvTimeContrast.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tv_red
                            )
                        )
                        mIcTimeArrow.setImageResource(R.mipmap.ic_triangle_red)
                    } else {
                        mTvTimeContrast.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tv_green
                            )
                        )
                        mIcTimeArrow.setImageResource(R.mipmap.ic_triangle_green)
                    }
                } else {
                    mIcKcalArrow.visibility = View.GONE
                    mTvKcalContrast.visibility = View.GONE
                    mIcNumberArrow.visibility = View.GONE
                    mTvNumberContrast.visibility = View.GONE
                    mTvTimeContrast.visibility = View.GONE
                    mIcTimeArrow.visibility = View.GONE
                }

                val dataList: java.util.ArrayList<ScaleDataModel> = java.util.ArrayList()
                val todayList: java.util.ArrayList<ScaleDataModel> = java.util.ArrayList()
                val yesList: java.util.ArrayList<ScaleDataModel> = java.util.ArrayList()
                val dateString: String = DateUtil.getDateByString()
                val beforeDay: String = DateUtil.getBeforeDay()
                try {
                    // Each record's date is the first ten characters of createTime, compared with
                    // today's and yesterday's strings from DateUtil. A createTime shorter than ten
                    // characters throws, and the empty catch ends the loop there. dataList then
                    // holds only the records before that one.
                    for (itemSportBean in t.data!!) {
                        dataList.add(itemSportBean)
                        val substring = itemSportBean.createTime.substring(0, 10)
                        if (substring == dateString) {
                            todayList.add(itemSportBean)
                        }
                        val substring1 = itemSportBean.createTime.substring(0, 10)
                        if (substring1 == beforeDay) {
                            yesList.add(itemSportBean)
                        }
                    }
                } catch (e: Exception) {
                }


                /**
                 * //月
                 */
                val monthList: java.util.ArrayList<ScaleDataModel> = dataList
                // dateInterval counts the days from the first day of the fragment's selected year
                // and month up to today. pastDate is sized from that range and zero-filled.
                val date: String = DateUtil.getFirstDayOfMonth1(fragment.year, fragment.month)
                val dateInterval: Int =
                    AppDateMgr.getDateInterval(date, DateUtil.getDateByString())
                val dayMonthList = DateUtil.getPastDateList(dateInterval + 1)
                val count = dayMonthList.size

                val pastDate = arrayOfNulls<Double>(count)

                for (i in 0 until count) {
                    pastDate[i] = 0.0
                }
                //判断本月是否有旺，有的汪赋值
                val monthSize: Int = monthList.size
                val monthValue = arrayOfNulls<Double>(monthSize)
                for (i in 0 until monthSize) {
                    monthValue[i] = 0.0
                }
                // Holds the date of the last record kept. Its empty start value makes the first
                // record always differ.
                var dateString2 = ""

                val monthTreeMap = LinkedHashMap<Int, String?>()
                // A record is stored only when its date differs from the preceding kept record's
                // date, so the first record of each run of same-day records is kept. For example,
                // dates 05-03, 05-03, 05-02 fill indexes 0 and 2, and index 1 stays 0.0. Same-day
                // records separated by another day are both kept.
                for ((index, itemBean) in monthList.withIndex()) {
                    if (itemBean.createTime.take(10) == dateString2) {
                        continue
                    } else {
                        monthValue[index] = itemBean.ppWeightKg
                        // Keys are positions in monthList, so only kept indexes have a createTime
                        // entry.
                        monthTreeMap[index] = itemBean.createTime
                    }

                    dateString2 = itemBean.createTime.take(10)
                }

                //月
                val mBindChartData2: LineChart = mLineChart
                val entriesChart2: ArrayList<Entry> = ArrayList()

                //本月最大值
                var maxMonth = 0.0
                // dayi follows the position in monthValue and is used to look up the createTime
                // label. dayI2 counts only plotted points and becomes the x coordinate.
                var dayi: Int = 0

                var dayI2: Int = 0

                // Example: monthValue [70.2, 0.0, 69.8] yields Entry(0, 70.2, time of index 0) and
                // Entry(1, 69.8, time of index 2), with maxMonth ending at 70.2.
                for (stepBeaningMonthDay in monthValue) {
                    val data2: Float = stepBeaningMonthDay!!.toFloat()
                    if (data2 > 0F) {
                        entriesChart2.add(
                            Entry(
                                dayI2.toFloat(),
                                data2,
                                monthTreeMap.get(dayi)
                            )
                        )

                        dayI2++
                    }

                    // maxMonth starts at 0.0, so the first value replaces it. After that, only
                    // larger values replace it, so the 0.0 slots never do.
                    if (maxMonth == 0.0 || maxMonth < stepBeaningMonthDay) {
                        maxMonth = stepBeaningMonthDay
                    }

                    dayi++
                }
                // Fewer than four points get a fixed X zoom of 0.5, otherwise 2.6. Min and max are
                // equal, so the scale is pinned to that value.
                if (entriesChart2.size < 4)
                    mBindChartData2.viewPortHandler.setMinMaxScaleX(0.5f, 0.5f);
                else
                    mBindChartData2.viewPortHandler.setMinMaxScaleX(2.6f, 2.6f);

                // The top of the left axis sits 40 percent above the heaviest value. For example,
                // 70.2 gives 98.28.
                mBindChartData2.axisLeft.axisMaximum = (maxMonth * 1.4).toFloat()
                // The chart must already hold LineData whose first set is a LineDataSet, or this
                // line throws. Only that set's values are replaced, so its styling is kept.
                val set1: LineDataSet =
                    mBindChartData2.data.getDataSetByIndex(0) as LineDataSet
                set1.values = entriesChart2
                // Both the data and the chart are notified so min, max and axes are recomputed
                // before invalidate redraws.
                mBindChartData2.data.notifyDataChanged()
                mBindChartData2.notifyDataSetChanged()
                // Equal minimum and maximum fix the visible window at six x units.
                mBindChartData2.setVisibleXRangeMaximum(6F)
                mBindChartData2.setVisibleXRangeMinimum(6F)

                mBindChartData2.invalidate()
            }
        } else {
            // scaleCl1 is not touched here, so it keeps whatever visibility it had.
            fragment.viewBinding.mIcBind.apply {
                mIvNoData.visibility = View.VISIBLE
                mTvNoData.visibility = View.VISIBLE
                mTvTest.visibility = View.VISIBLE
                mClData.visibility = View.GONE
                mLlBodyReport.visibility = View.GONE
            }
            MyApplication.instance.lastWeight = 0.0
        }
    }

    /**
     * A failed request leaves the views showing whatever the previous response rendered.
     */
    override fun onFailure(error: String) {
    }

}
