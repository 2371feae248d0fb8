/*
 * Shows a titled bar chart that starts with seven zero-value bars and is refilled later through
 * reset with values and per-bar labels. initBarTable builds the single BarDataSet and configures
 * the chart once, from onViewCreated. reset then replaces that data set's entries, so it depends
 * on initBarTable having run first. Tapping a bar posts its x position as an Int on EventBus under
 * the tag scale_test_report_refresh, but only when the host is ScaleTestReportActivity.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBmiBinding
import com.zenbeza.aiyou.ui.health.activity.ScaleTestReportActivity
import com.zenbeza.aiyou.ui.widget.BarChartMarkView1
import org.simple.eventbus.EventBus

class BMIFragment : BaseFragment<FragmentBmiBinding>() {
    companion object {
        fun newInstance(): BMIFragment {
            return BMIFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            mTvTitle.text = "BMI"
            // Seven zeros give placeholder bars until reset supplies real values.
            val numberDataList = arrayOf(0, 0, 0, 0, 0, 0, 0)
            initBarTable(numberDataList = numberDataList)
        }
    }

    private fun initBarTable(
        numberDataList: Array<Int>,
    ) {
        val valuse1: MutableList<BarEntry> = ArrayList<BarEntry>()
        var i = 0
        numberDataList.forEach {
            // Pre-increment starts x at 1, so the placeholders sit at x 1 to 7, whereas reset
            // numbers bars from 0.
            valuse1.add(BarEntry((++i).toFloat(), it.toFloat()))
        }
        val set1 = BarDataSet(valuse1, "")
        // 柱形颜色与高亮颜色
        set1.color = ContextCompat.getColor(requireContext(), R.color.colors_EBEFF0)
        set1.highLightColor = ContextCompat.getColor(requireContext(), R.color.colors_FF7F53)
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.barWidth = 0.5f
        viewBinding.mBarChart.apply {
            setOnChartValueSelectedListener(object: OnChartValueSelectedListener{
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (e != null && requireActivity() is ScaleTestReportActivity) {
                        // The bar's x is truncated to Int; after reset, the fourth bar posts 3.
                        EventBus.getDefault().post(e.x.toInt(),"scale_test_report_refresh")
                    }

                }

                override fun onNothingSelected() {

                }

            })
            // 设置Y轴缩放是否可用
            isScaleYEnabled = false
            // 设置X轴缩放是否可用
            isScaleXEnabled = true
            // 设置是否可以拖拽
            isDragEnabled = true
            setDrawBorders(false) //不显示边界
            // 图表是否绘制背景
            setDrawGridBackground(false)
            // 是否绘制柱形阴影
            isDrawBarShadow = false
            isHighlightFullBarEnabled = false
            val desc = Description()
            desc.isEnabled = false
            description = desc
            // 自定义当点击图表条目时，弹出视图
            val mv = BarChartMarkView1(requireContext())
            mv.setChartView(this) // For bounds control
            marker = mv // Set the marker to the chart
            //X轴配置
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            set1.setDrawValues(false)
            // X轴最小间隔
            xAxis.granularity = 1f
            xAxis.mLabelWidth = 15
            xAxis.setLabelCount(7)
            axisLeft.setLabelCount(3)
            axisLeft.enableGridDashedLine(10f, 0f, 0f)
            axisRight.isEnabled = false
            axisLeft.axisMinimum = 0f
            axisLeft.setDrawAxisLine(true)
            axisLeft.setDrawZeroLine(true)
            xAxis.setDrawLabels(false)
            legend.isEnabled = false
            animateY(2000, Easing.EaseInBack)
            // Equal minimum and maximum lock the zoom at 1.2 on X and 0.9 on Y, so pinch zoom
            // cannot change it.
            viewPortHandler.setMinMaxScaleX(1.2f, 1.2f)
            viewPortHandler.setMinMaxScaleY(0.9f, 0.9f)
            // reset reads data set 0 from this data, so attaching it here must happen before any
            // reset call.
            this.data = data
            setFitBars(true)
            setVisibleXRangeMaximum(10f)
        }
    }

    /**
     * Labels beyond timeDataList's size become empty strings, and extra labels are ignored.
     */
    fun reset(dataList: List<Float>, timeDataList: ArrayList<String>) {
        run {
            viewBinding.mBarChart.run {
                val valuse: MutableList<BarEntry> = ArrayList<BarEntry>()
                var yinum = 0.0
                dataList.forEachIndexed { index, i ->
                    // 构造X轴时间标签
                    if (timeDataList.size > index) {
                        // The label travels as the entry's data object, next to x and the value.
                        valuse.add(BarEntry(index.toFloat(), i, timeDataList[index]))
                    } else {
                        valuse.add(BarEntry(index.toFloat(), i, ""))
                    }
                    // 出现最大值,增加Y轴显示上限,不要卡着显示
                    if (yinum==0.0) {
                        yinum = i.toDouble()
                    }else if (yinum < i) {
                        yinum = i.toDouble()
                    }
                }
                // The axis top sits 40% above the maximum, so a maximum of 5 gives 7.0; an empty
                // or all-zero list gives 0.
                axisLeft.axisMaximum = (yinum * 1.4).toFloat()
                // The cast assumes initBarTable's BarDataSet is still at index 0.
                val set1 = data.getDataSetByIndex(0) as BarDataSet
                set1.values = valuse
                // The data recomputes its ranges first, then the chart recomputes axes and
                // offsets, before invalidate redraws.
                data.notifyDataChanged()
                this.notifyDataSetChanged()
                // Equal limits pin the visible window at 6 x units, overriding the maximum of 10
                // set in initBarTable; more bars than that are reached by dragging.
                setVisibleXRangeMaximum(6f) // 最大显示个数
                setVisibleXRangeMinimum(6f) // 最小显示个数
                invalidate()
            }
        }
    }
}
