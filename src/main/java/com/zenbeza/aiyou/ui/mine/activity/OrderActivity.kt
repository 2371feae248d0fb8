/*
 * Shows six tabbed order pages: initData builds one title per order state and a matching
 * MyOrderFragment, then hands both lists to a pager adapter that the tab strip follows.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityOrderBinding
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.mine.fragment.MyOrderFragment

class OrderActivity : BaseActivity<ActivityOrderBinding>() {

    var titleList: MutableList<String> = mutableListOf()
    val fragmentList: MutableList<MyOrderFragment> = arrayListOf()
    override fun initData() {
        titleList =  arrayListOf(
            getString(R.string.allss),
            getString(R.string.pending_payment),
            getString(R.string.to_be_delivered),
            getString(R.string.pending_receipt),
            getString(R.string.completeds),
            getString(R.string.refundss)
        )
        // Fragment i is created with newInstance(i), so it lines up with titleList[i]; adding a
        // title adds a page.
        for (i in titleList.indices) {
            fragmentList.add(MyOrderFragment.newInstance(i))
        }

        viewBinding.mIcTitle.mFlLeft.setOnClickListener {
            this.finish()
        }
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.my_order)
        viewBinding.myOrderVp.adapter =
            FindTabAdapter(supportFragmentManager, fragmentList, titleList)
        // The tab strip is filled from the pager's adapter, so tab labels and swipes stay in step.
        viewBinding.myOrderTab.setupWithViewPager(viewBinding.myOrderVp)
    }


    companion object {
        /**
         * Needs no extras; initData builds everything.
         */
        fun start(context: Context) {
            val intent = Intent(context, OrderActivity::class.java)
            context.startActivity(intent)

        }
    }
}
