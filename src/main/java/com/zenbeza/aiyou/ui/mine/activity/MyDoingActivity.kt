/*
 * Shows three MyDoingFragment pages in a ViewPager with tabs, and a two-button switch that
 * broadcasts a type of 0 or 1 through EventUtils under Configs.MYACTIVITIES. initData must fill
 * titleList before initView runs, because one fragment is built per title. Each fragment gets the
 * type value held when it is created, which is 0. Later switches reach the fragments only through
 * the posted event.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.getNavigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMyDoingBinding
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.mine.fragment.MyDoingFragment
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr

class MyDoingActivity : BaseActivity<ActivityMyDoingBinding>() {


    /**
     * Replaced in initData; its size sets how many fragments are created.
     */
    var titleList: MutableList<String> = arrayListOf<String>()
    val fragmentList: MutableList<MyDoingFragment> =
        arrayListOf<MyDoingFragment>()

    /**
     * 0 after the initiate button, 1 after the participate button; the start value is what the
     * fragments are built with.
     */
    var type = 0

    override fun initData() {
        titleList =
            arrayListOf<String>(
                getString(R.string.processings),
                getString(R.string.has_not_started),
                getString(R.string.overs)
            )
        initView()
    }

    private fun initView() {
        val immersionBar = ImmersionBar.with(this)
        // Resets any earlier immersion bar settings before applying them again.
        immersionBar.reset()
        immersionBar.init()
        viewBinding.doingReturnIv.setOnClickListener {
            finish()
        }

        // Only the index is used; it becomes each fragment's page position.
        titleList.forEachIndexed { index, _ ->
            fragmentList.add(
                MyDoingFragment.newInstance(index, type)
            )
        }

        viewBinding.doingVp.adapter =
            FindTabAdapter(
                supportFragmentManager,
                fragmentList,
                titleList
            )

        viewBinding.doingTab.setupWithViewPager(viewBinding.doingVp)
        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        viewBinding.doingVp.offscreenPageLimit = 3

        // Top padding is the first nonzero of navigation bar height and status bar height, and
        // otherwise 100 pixels.
        if (getNavigationBarHeight() != 0) {
            viewBinding.doingCl.setPadding(
                0,
                getNavigationBarHeight(), 0, 0
            )
        } else if (AppScreenMgr.getStatusBarHeight(this) != 0) {
            viewBinding.doingCl.setPadding(
                0,
                AppScreenMgr.getStatusBarHeight(this), 0, 0
            )
        } else {
            viewBinding.doingCl.setPadding(0, 100, 0, 0)
        }

        // Highlights this button, clears the other's background with color 0 and posts type 0 to
        // listeners.
        viewBinding.doingInitiateTv.setOnClickListener {
            viewBinding.doingInitiateTv.setBackgroundColor(resources.getColor(R.color.colors_FFB780))
            viewBinding.doingParticipateTv.setBackgroundColor(0)
            type = 0
            EventUtils.get(
                Configs.MYACTIVITIES, Int::class.java
            ).post(type)

        }
        viewBinding.doingParticipateTv.setOnClickListener {
            viewBinding.doingParticipateTv.setBackgroundColor(resources.getColor(R.color.colors_FFB780))
            viewBinding.doingInitiateTv.setBackgroundColor(0)
            type = 1
            EventUtils.get(
                Configs.MYACTIVITIES, Int::class.java
            ).post(1)
        }


    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyDoingActivity::class.java
                )
            )
        }
    }

}
