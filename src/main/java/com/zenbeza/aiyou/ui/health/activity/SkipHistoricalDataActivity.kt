/*
 * Shows one calendar month of the user's rope records at a time. calendar holds the month on
 * screen and starts at the current one. The arrows move it by a month, and queryData reloads;
 * pull-to-refresh also runs queryData. queryData asks SkipService for every record from the
 * month's first second to its last and sorts them newest first. It then hands them to the adapter
 * and fills the three totals, or shows the empty view when none came back.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDumbbellDataSkipBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity1
import com.zenbeza.aiyou.retrofit.base.BaseListObserver1
import com.zenbeza.aiyou.retrofit.model.SkipDataModel
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import com.zenbeza.aiyou.ui.health.adapter.SkipHistoricalDataAdapter
import com.zenbeza.aiyou.util.DateUtil
import java.util.Calendar

/** The user's rope sessions month by month, newest first, with the month's jumps, minutes and kcal. */
class SkipHistoricalDataActivity : BaseActivity<ActivityDumbbellDataSkipBinding>() {
    companion object {
        fun start(context: Context, type: SkipModelTypeEnum) {
            context.startActivity(Intent(context, SkipHistoricalDataActivity::class.java).putExtra("type", type.name))
        }
    }

    /**
     * Only its year and month are read. Calendar.add rolls the year, so one step back from month
     * index 0 (January) lands on December of the previous year.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val adapter = SkipHistoricalDataAdapter(ArrayList())

    override fun initData() {
        with(viewBinding) {
            mIvBack.setOnClickListener { finish() }
            mTvTitle.text = getString(R.string.historical_data)
            mRvList.layoutManager = LinearLayoutManager(mContext)
            mRvList.adapter = adapter
            // Only pull-to-refresh is used, because the whole month arrives in one request.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { queryData() }
            mIvArrowLeft.setOnClickListener { calendar.add(Calendar.MONTH, -1); queryData() }
            mIvArrowRight.setOnClickListener { calendar.add(Calendar.MONTH, 1); queryData() }
        }
        queryData()
    }

    private fun queryData() {
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so adding 1 gives the month number that the labels and
        // date helpers take: index 2 becomes 3.
        val month = calendar[Calendar.MONTH] + 1
        viewBinding.mTvYearMonth.text = "$year-$month"
        viewBinding.mTvMonth.text = month.toString()
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .list(DateUtil.getFirstDayOfMonth1(year, month) + " 00:00:00", DateUtil.getLastDayOfMonth1(year, month) + " 23:59:59",
                UserHelper.getUserSave().yxUser.uid, 0, 10000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver1<SkipDataModel>(mContext) {
                override fun onSuccess(t: BaseListEntity1<SkipDataModel>) {
                    // Called in both callbacks; otherwise a pull-to-refresh spinner would never
                    // stop.
                    viewBinding.refreshLayout.finishRefresh()
                    // A null data becomes an empty list, so the empty view shows and every total
                    // reads 0.
                    val list = (t.data ?: emptyList()).sortedByDescending { it.createTime }
                    adapter.list = list
                    adapter.mDataList = list
                    adapter.notifyDataSetChanged()
                    viewBinding.dumbbellCl1.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    viewBinding.mTvNumberValue.text = list.sumOf { it.num }.toString()
                    // The sportTime values are summed and then divided by 60. Records of 90 and
                    // 150 give 240 / 60, shown as "4.0".
                    viewBinding.mTvTimeValue.text = String.format("%.1f", list.sumOf { it.sportTime.toDouble() } / 60)
                    viewBinding.mTvKcalValue.text = String.format("%.2f", list.sumOf { it.calorie.toDouble() })
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }
            })
    }
}
