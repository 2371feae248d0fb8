/*
 * Hosts the user's collections in two tabs backed by a view pager. The first page is
 * MyCollectFragment under a fixed first title, and the second is MyCollectFragment2 under the
 * commodities string. FindTabAdapter receives both lists, which pair up by index, and the tab
 * layout is then linked to the pager.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCollectBinding
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.mine.fragment.MyCollectFragment
import com.zenbeza.aiyou.ui.mine.fragment.MyCollectFragment2

class CollectActivity : BaseActivity<ActivityCollectBinding>() {

    /**
     * Filled in initData. Its order must match titleList, since index i in each list describes the
     * same page.
     */
    val fragmentList: MutableList<Fragment> = arrayListOf()
    var titleList: List<String> = arrayListOf()

    override fun initData() {

        viewBinding.apply {
            with(mIcTitle) {
                mFlLeft.setOnClickListener { finish() }
                mTxtTitle.text =
                    getString(R.string.my_collections)
            }

            titleList = arrayListOf(
                "全部",
                getString(R.string.commoditys)
            )

            fragmentList.add(MyCollectFragment.newInstance())
            fragmentList.add(MyCollectFragment2.newInstance())

            myCollectVp.adapter =
                FindTabAdapter(supportFragmentManager, fragmentList, titleList)
            // Linking happens after the adapter is set, so the tabs come from the pager's two
            // pages.
            myCollectTab.setupWithViewPager(myCollectVp)

        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CollectActivity::class.java)
            context.startActivity(starter)
        }
    }
}
