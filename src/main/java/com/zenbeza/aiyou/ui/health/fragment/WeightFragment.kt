package com.zenbeza.aiyou.ui.health.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentWeightBinding
import com.zenbeza.aiyou.ui.health.activity.ScaleTestReportActivity
import com.zenbeza.aiyou.ui.widget.LineChartMarkView1

import org.simple.eventbus.EventBus

class WeightFragment : BaseFragment<FragmentWeightBinding>() {

    companion object {
        fun newInstance(): WeightFragment {
            return WeightFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = arrayListOf(0, 0, 0, 0, 0, 0, 0)
        initLinChart(list)

    }

    private fun initLinChart(data: List<Int>) {
        viewBinding.mLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null && requireActivity() is ScaleTestReportActivity) {
                    EventBus.getDefault().post(e.x.toInt(), "scale_test_report_refresh")
                }
            }

            override fun onNothingSelected() {

            }

        })
        viewBinding.mLineChart.setScaleYEnabled(false) // 禁止上下缩放
        viewBinding.mLineChart.setScaleXEnabled(true)
        viewBinding.mLineChart.setDragEnabled(true) // 可拖拽
        viewBinding.mLineChart.setDrawBorders(false)
        viewBinding.mLineChart.setDrawGridBackground(false)
        val description = Description()
        description.isEnabled = false
        viewBinding.mLineChart.description = description
        viewBinding.mLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM //设置X轴的显示位置
        viewBinding.mLineChart.xAxis.setDrawGridLines(false) //垂直的网格线不进行显示
        viewBinding.mLineChart.xAxis.granularity = 1f
        viewBinding.mLineChart.xAxis.mLabelWidth = 15
        viewBinding.mLineChart.xAxis.axisMinimum = 0f
        viewBinding.mLineChart.xAxis.setDrawLabels(false)
        viewBinding.mLineChart.axisLeft.enableGridDashedLine(10f, 0f, 0f)
        viewBinding.mLineChart.axisRight.isEnabled = false
        viewBinding.mLineChart.axisLeft.axisMinimum = 0f
        viewBinding.mLineChart.axisLeft.setDrawAxisLine(true) // Y 轴线
        viewBinding.mLineChart.axisLeft.setDrawZeroLine(true)
        viewBinding.mLineChart.legend.isEnabled = false
        val lineChartMarkView1 = LineChartMarkView1(requireContext())
        lineChartMarkView1.chartView = viewBinding.mLineChart
        viewBinding.mLineChart.marker = lineChartMarkView1 // 点击显示提示
        viewBinding.mLineChart.viewPortHandler.setMinMaxScaleX(1.2f, 1.2f)
        viewBinding.mLineChart.viewPortHandler.setMinMaxScaleY(0.9f, 0.9f)

        val values = ArrayList<Entry>()
        for ((i, o) in data.withIndex()) {
            values.add(Entry(i.toFloat(), o.toFloat()))
        }

        val set1: LineDataSet
        set1 = LineDataSet(values, "")
        set1.setDrawIcons(false)
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        // lines and points
        set1.color = ContextCompat.getColor(requireContext(), R.color.tv_orange_left)
        val parseColor: Int = Color.parseColor("#FFA047")
        set1.setCircleColor(parseColor)

        // line thickness and point size
        set1.setDrawValues(false)
        set1.setDrawCircles(true)
        set1.lineWidth = 4f
        set1.circleRadius = 5f
        set1.setDrawCircleHole(true)

        // customize legend entry
        set1.formLineWidth = 1f
        set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
        set1.formSize = 15f

        // text size of values
        set1.valueTextSize = 9f
        viewBinding.mLineChart.axisLeft.setLabelCount(3)

        // draw selection line as dashed
        set1.enableDashedHighlightLine(10f, 5f, 0f)

        // set the filled area
        set1.setDrawFilled(true)

        // set color of filled area
        viewBinding.mLineChart.animateY(2000, Easing.EaseInBack)
        set1.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_chart_oranges)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets
        val lineData = LineData(dataSets)
        viewBinding.mLineChart.data = lineData
    }

    fun reset(dataList: List<Float>, timeDataList: ArrayList<String>) {
        val values = ArrayList<Entry>()
        var max = 0.0
        for ((i, value) in dataList.withIndex()) {
            if (timeDataList?.size ?: 0 > i) {
                values.add(Entry(i.toFloat(), value, timeDataList?.get(i) ?: ""))
            } else {
                values.add(Entry(i.toFloat(), value, ""))
            }
            if (max == 0.0) {
                max = value.toDouble()
            } else if (max < value) {
                max = value.toDouble()
            }
        }
        viewBinding.mLineChart.axisLeft.axisMaximum = (max * 1.4).toFloat()

        val set1 = viewBinding.mLineChart.data.getDataSetByIndex(0) as LineDataSet
        set1.values = values
        (viewBinding.mLineChart.data!!).notifyDataChanged()
        viewBinding.mLineChart.notifyDataSetChanged()
        viewBinding.mLineChart.setVisibleXRangeMaximum(6f) // X轴可显示最大点数
        viewBinding.mLineChart.setVisibleXRangeMinimum(6f) // X轴可显示最小点数
        viewBinding.mLineChart.invalidate()
    }
}
