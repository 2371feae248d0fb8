/*
 * Shows a bar chart of body scores and lets a tapped bar drive the rest of a test report.
 * onViewCreated sets the title and builds the chart with seven zero-height placeholder bars, so a
 * dataset exists from the start. reset then swaps in real values by replacing the entries of that
 * first dataset, so it must only run after the view is created. Selecting a bar posts its x
 * position on the EventBus under a tag, but only when the host activity is
 * ScaleTestReportActivity.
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
import com.zenbeza.aiyou.databinding.FragmentBodyScoreBinding
import com.zenbeza.aiyou.ui.health.activity.ScaleTestReportActivity
import com.zenbeza.aiyou.ui.widget.BarChartMarkView2

import org.simple.eventbus.EventBus

class BodyScoreFragment : BaseFragment<FragmentBodyScoreBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.mTvTitle.text = getString(R.string.body_score)
        // Seven zeros give the chart one grey dataset, which reset later reuses instead of
        // rebuilding.
        initBarTable(arrayOf(0, 0, 0, 0, 0, 0, 0))
    }
    companion object {
        fun newInstance(): BodyScoreFragment {
            return BodyScoreFragment()
        }
    }


    /**
     * Bars sit at x = index + 1, so a seven-item array fills x 1 to 7. Styling, axes and listener
     * are all set here once.
     */
    private fun initBarTable(numberDataList: Array<Int>) {
        val values = ArrayList<BarEntry>()
        for (i in numberDataList.indices) {
            val time = numberDataList[i]
            values.add(BarEntry((i + 1).toFloat(), time.toFloat()))
        }
        val set = BarDataSet(values, "")
        set.setDrawValues(false)
        set.color = ContextCompat.getColor(requireContext(), R.color.colors_EBEFF0)
        set.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.colors_FF7F53))
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        data.barWidth = 0.5f
        viewBinding.mBarChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null) {
                    // The posted value is the bar's x as an int. Before reset that is index + 1;
                    // after reset it equals the index in dataList.
                    if (requireActivity() is ScaleTestReportActivity) {
                        EventBus.getDefault().post(e.x.toInt(), "scale_test_report_refresh")
                    }
                }
            }

            override fun onNothingSelected() {}
        })
        viewBinding.mBarChart.setScaleYEnabled(false)
        viewBinding.mBarChart.setScaleXEnabled(true)
        viewBinding.mBarChart.setMaxVisibleValueCount(60)
        viewBinding.mBarChart.isDragEnabled = true
        viewBinding.mBarChart.setDrawBorders(false)
        viewBinding.mBarChart.setDrawGridBackground(false)
        viewBinding.mBarChart.setDrawBarShadow(false)
        viewBinding.mBarChart.setHighlightFullBarEnabled(false)

        //隐藏右下角的描述
        val description = Description()
        description.isEnabled = false
        viewBinding.mBarChart.description = description
        //y轴的动画
        viewBinding.mBarChart.animateY(2000, Easing.EaseInBack)
        val markView = BarChartMarkView2(requireContext())
        markView.setChartView(viewBinding.mBarChart)
        viewBinding.mBarChart.marker = markView
        val xAxis = viewBinding.mBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.mLabelWidth = 15
        // Labels are counted but hidden by setDrawLabels(false) below, so only the grid spacing
        // shows.
        xAxis.setLabelCount(4, false)
        val axisLeft = viewBinding.mBarChart.axisLeft
        axisLeft.setLabelCount(3, false)
        axisLeft.enableGridDashedLine(10f, 0f, 0f)
        val rightAxis = viewBinding.mBarChart.axisRight
        rightAxis.isEnabled = false
        axisLeft.axisMinimum = 0f
        axisLeft.setDrawAxisLine(true)
        axisLeft.setDrawZeroLine(true)
        xAxis.setDrawLabels(false)
        //隐藏图例
        val legend = viewBinding.mBarChart.legend
        legend.isEnabled = false
        // Equal minimum and maximum pin the zoom at 1.2 horizontally and 0.9 vertically, so pinch
        // scaling cannot change it.
        viewBinding.mBarChart.viewPortHandler
            .setMinMaxScaleX(1.2f, 1.2f)
        viewBinding.mBarChart.viewPortHandler
            .setMinMaxScaleY(0.9f, 0.9f)
        viewBinding.mBarChart.data = data
        // Fit bars adds half a bar width of padding at each end so the outer bars are not clipped.
        viewBinding.mBarChart.setFitBars(true)
        viewBinding.mBarChart.setVisibleXRangeMaximum(10f)
    }

    /**
     * Replaces the bar values in place and rescales the y axis. Entries here are zero-based,
     * unlike initBarTable.
     */
    fun reset(dataList: List<Int>, timeDataList: ArrayList<String>) {
        val barChart = viewBinding.mBarChart
        var yMax = 0.0
        val values = ArrayList<BarEntry>()
        for ((i, value) in dataList.withIndex()) {
            // Each bar carries its matching time string as entry data. If timeDataList is shorter
            // or empty, the remaining bars get "".
            if (timeDataList.size > 0 && i < timeDataList.size) {
                values.add(BarEntry(i.toFloat(), value.toFloat(), timeDataList[i]))
            } else {
                values.add(BarEntry(i.toFloat(), value.toFloat(), ""))
            }

            // Tracks the largest value; the first value seeds it.
            if (yMax == 0.0) {
                yMax = value.toDouble()
            } else if (yMax < value.toDouble()) {
                yMax = value.toDouble()
            }
        }
        // Leaves 40% headroom above the tallest bar, e.g. values [3, 7, 5] give yMax 7 and an axis
        // maximum of 9.8. An empty list gives 0.
        val maxY = yMax * 1.4
        barChart.axisLeft.axisMaximum = maxY.toFloat()
        // Reusing dataset 0 keeps the colours and highlight set in initBarTable.
        val set1: BarDataSet = barChart.data.getDataSetByIndex(0) as BarDataSet
        set1.values = values
        // Both notifications are needed: the data recomputes its bounds, then the chart
        // recalculates its axes before redraw.
        barChart.data.notifyDataChanged()
        barChart.notifyDataSetChanged()
        // Equal minimum and maximum fix the window at exactly six bars; dragging scrolls to the
        // rest.
        barChart.setVisibleXRangeMaximum(6.0f)
        barChart.setVisibleXRangeMinimum(6.0f)
        barChart.invalidate()
    }
}
