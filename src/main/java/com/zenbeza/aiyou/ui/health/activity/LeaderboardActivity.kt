/*
 * Shows a tabbed leaderboard with jump rope, dumbbell and grip pages, each a LeaderboardFragment
 * built with index 0, 1 or 2, in a ViewPager linked to a TabLayout. The opening page comes from
 * the LEADERBOARDTYPE extra, matched against the Configs constants. On a tab selection, the tab
 * position is stored in `type` and the fragment whose constant equals it is told via
 * `type(position, "")`. Page time is reported to MobclickAgent between onResume and onPause.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityLeaderboardBinding
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.health.fragment.LeaderboardFragment
import com.zenbeza.aiyou.util.Configs
import com.umeng.analytics.MobclickAgent

//排行榜
class LeaderboardActivity : BaseActivity<ActivityLeaderboardBinding>() {

    /**
     * Starts as the intent value and is then overwritten by each selected tab's position.
     */
    private var type = 0
    var titleList: MutableList<String> = ArrayList()

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, LeaderboardActivity::class.java)
            intent.putExtra(Configs.LEADERBOARDTYPE, type)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The title order must follow the fragment order, because the adapter pairs them by index.
        titleList = arrayListOf(
            getString(R.string.jump_ropes),
            getString(R.string.dumbbels),
            getString(R.string.grips)
        )
        type = intent.getIntExtra(Configs.LEADERBOARDTYPE, 0)

        val skippingFragment: LeaderboardFragment = LeaderboardFragment.newInstance(0)
        val dumbbelFragment: LeaderboardFragment = LeaderboardFragment.newInstance(1)
        val gripFragment: LeaderboardFragment = LeaderboardFragment.newInstance(2)

        val view_fragment: MutableList<LeaderboardFragment> =
            arrayListOf(skippingFragment, dumbbelFragment, gripFragment)

        ImmersionBar.with(this).also {
            it.fitsSystemWindows(true)
                .statusBarColor(R.color.colors_FFD8B5)
                .autoDarkModeEnable(true)
                .init()
        }.init()

        viewBinding.run {
            mIvBack.setOnClickListener { finish() }

            leaderboardView.adapter = FindTabAdapter(
                supportFragmentManager,
                view_fragment,
                titleList
            )
            mTab.setupWithViewPager(leaderboardView)
            // With three pages, a limit of 2 keeps every page created from any position, so the
            // fragment references held here stay in use.
            leaderboardView.offscreenPageLimit = 2
            // If the extra equals none of the three constants, currentItem is left unchanged.
            if (type == Configs.SKIPPING)
                leaderboardView.currentItem = 0
            else if (type == Configs.DUMBBELL)
                leaderboardView.currentItem = 1
            else if (type == Configs.GRIP)
                leaderboardView.currentItem = 2

            mTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The position replaces type and is then compared with the Configs
                        // constants, so a fragment is notified only when its position equals one
                        // of them.
                        type = it.position
                    }

                    if (type == Configs.SKIPPING) {
                        tab?.let { skippingFragment.type(it.position, "") }
                    } else if (type == Configs.DUMBBELL) {
                        tab?.let { dumbbelFragment.type(it.position, "") }
                    } else if (type == Configs.GRIP) {
                        tab?.let { gripFragment.type(it.position, "") }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The same page name goes to onPageEnd in onPause, so each visit is paired by name.
        MobclickAgent.onPageStart("排行榜")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("排行榜")
    }
}
