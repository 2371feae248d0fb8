/*
 * Hosts the exchange records as a tabbed pager of four ExchangeRecordFragment pages, one per
 * title, and closes on the back icon. initData builds the titles and fragments in the same order
 * and hands both lists to FindTabAdapter before the TabLayout is bound to the pager.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent

import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityExchangeRecord2Binding
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.shop.fragment.ExchangeRecordFragment

class ExchangeRecordActivity : BaseActivity<ActivityExchangeRecord2Binding>() {

    var titleList : List<String> = mutableListOf()

    val fragmentList: MutableList<ExchangeRecordFragment> = mutableListOf()

    override fun initData() {
        viewBinding.apply {
            titleList = mutableListOf(
                getString(R.string.allss),getString(R.string.to_be_delivered),getString(
                    R.string.shippeds
                ),getString(R.string.completeds)
            )
            // Maps tab position to the value given to newInstance: tab 0 gets -1, and tabs 1 to 3
            // get their own index.
            for (i in 0 until titleList.size) {
                when (i) {
                    0 -> {
                        fragmentList.add(ExchangeRecordFragment.newInstance(-1))
                    }
                    1 -> {
                        fragmentList.add(ExchangeRecordFragment.newInstance(1))
                    }
                    2 -> {
                        fragmentList.add(ExchangeRecordFragment.newInstance(2))
                    }
                    3 -> {
                        fragmentList.add(ExchangeRecordFragment.newInstance(3))
                    }
                }
            }
            exchangeVp.adapter =
                FindTabAdapter(supportFragmentManager, fragmentList, titleList)
            // Called after the adapter is set, since the TabLayout builds its tabs from the
            // pager's adapter.
            exchangeTab.setupWithViewPager(exchangeVp)
            // Keeps one page on each side of the current one alive.
            exchangeVp.offscreenPageLimit = 1

            exchangeReturnIv.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ExchangeRecordActivity::class.java)
            context.startActivity(intent)
        }
    }


}
