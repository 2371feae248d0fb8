package com.zenbeza.aiyou.ui.health.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentLeaderboardBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import java.util.Calendar

class LeaderboardFragment : BaseFragment<FragmentLeaderboardBinding>() {
    lateinit var todayFragment: RankFragment
    lateinit var weekFragment: RankFragment
    lateinit var monthFragment: RankFragment
    lateinit var allFragment: RankFragment
    var titleList = mutableListOf<String>()
    var skipPage = 0
    var dumbbelPage = 0
    var gripPage = 0
    var skipALlPage = 0
    var dumbbelAllPage = 0
    var skipLoadMore = false
    var gripLoadMore = false
    var dumbbelMore = false


    var startTime = ""
    var endTime = ""


    /**
     * Read once when the fragment is created, so the month and overall ranges use that month even
     * after the calendar month has changed.
     */
    val calendar: Calendar = Calendar.getInstance()
    var index = 0

    // Last equipment type passed to type(); -1 until the first call
    var position1 = -1

    /**
     * Is 0 when no arguments were set; newInstance stores the value under the same "position" key.
     */
    private val position: Int by lazy { arguments?.getInt("position", 0) ?: 0 }


    companion object {
        fun newInstance(position: Int): LeaderboardFragment {
            return LeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleList =
            arrayListOf(
                getString(R.string.daily_lists),
                getString(R.string.weekly_lists),
                getString(R.string.monthly_lists),
                getString(R.string.overall_lists)
            )
        todayFragment = RankFragment.newInstance(0, position)
        weekFragment = RankFragment.newInstance(1, position)
        monthFragment = RankFragment.newInstance(2, position)
        allFragment = RankFragment.newInstance(3, position)
        val mFragments = arrayListOf(todayFragment, weekFragment, monthFragment, allFragment)
        viewBinding.leaderboardViewpager.setAdapter(
            FindTabAdapter(
                childFragmentManager,
                mFragments,
                titleList
            )
        )
        viewBinding.mTab.setupWithViewPager(viewBinding.leaderboardViewpager)
        viewBinding.mTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions run day, week, month, overall, and type() matches this index
                // against Configs.TYPEDAY, WEEK, MONTH and TUPEALL, so the tab order and those
                // constants must agree.
                index = tab?.position!!
                // Reload for the equipment last shown; until type() has run once, fall back to the
                // one passed in the arguments.
                if (position1 != -1) {
                    type(position1, "")
                } else {
                    type(position, "")
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // The posted string reaches type() as action, so "refresh" restarts paging, "loadMore"
        // advances it, and any other value reloads the current page.
        EventUtils.get(Configs.GRIPLEADERBOARDCHANGE, String::class.java).observe(this) {
            if (position1 != -1) {
                type(position1, it)
            } else {
                type(position, it)
            }

        }
        // The listener is added after setupWithViewPager, so selecting the first tab never fires
        // it; the first day list is requested here instead.
        startTime = DateUtil.getDateByString()
        endTime = DateUtil.getNextDay()
        if (position == Configs.SKIPPING) {
            skippingDayRank(todayFragment, "1")
        } else if (position == Configs.DUMBBELL) {
            dumbbelDayRank(todayFragment, "1")
        } else {
            gripDayRank(todayFragment, "1")
        }

    }

    /**
     * All three load-more flags are cleared first, so at most the flag of the equipment handled in
     * this call is set afterwards. An empty action, as sent on tab changes, leaves the page number
     * as it is.
     */
    fun type(position1: Int, action: String) {
        skipLoadMore = false
        gripLoadMore = false
        dumbbelMore = false
        this.position1 = position1

        if (position1 == Configs.SKIPPING) {
            if (action == "refresh") {
                skipPage = 0
            } else if (action == "loadMore") {
                skipPage += 1
                skipLoadMore = true
            }
            when (index) {
                Configs.TYPEDAY -> {
                    startTime = DateUtil.getDateByString()
                    endTime = DateUtil.getNextDay()
                    // The day list is sent type status "1"; week, month and overall lists send
                    // "2".
                    skippingDayRank(todayFragment, "1")
                }
                Configs.WEEK -> {
                    // Covers the seven days before today up to today.
                    startTime = DateUtil.getPastDate(7)
                    endTime = DateUtil.getDateByString()
                    skippingDayRank(weekFragment, "2")
                }
                Configs.MONTH -> {
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12; the January value 0
                    // becomes 1.
                    val month = calendar.get(Calendar.MONTH) + 1
                    startTime = DateUtil.getFirstDayOfMonth1(year, month)
                    endTime = DateUtil.getLastDayOfMonth1(year, month)
                    skippingDayRank(monthFragment, "2")
                }
                // The overall skipping list pages with skipALlPage; on "loadMore" skipPage has
                // already been advanced above as well.
                Configs.TUPEALL -> {
                    if (action == "refresh") {
                        skipALlPage = 0
                    } else if (action == "loadMore") {
                        skipALlPage += 1
                        skipLoadMore = true
                    }
                    skippingAllRank()
                }
            }
        } else if (position1 == Configs.GRIP) {
            if (action == "refresh") {
                gripPage = 0
            } else if (action == "loadMore") {
                gripPage += 1
                gripLoadMore = true
            }
            when (index) {
                Configs.TYPEDAY -> {
                    startTime = DateUtil.getDateByString()
                    endTime = DateUtil.getNextDay()
                    gripDayRank(todayFragment, "1")
                }
                Configs.WEEK -> {
                    startTime = DateUtil.getPastDate(7)
                    endTime = DateUtil.getDateByString()
                    gripDayRank(weekFragment, "2")
                }
                Configs.MONTH -> {
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    startTime = DateUtil.getFirstDayOfMonth1(year, month)
                    endTime = DateUtil.getLastDayOfMonth1(year, month)
                    gripDayRank(monthFragment, "2")
                }
                Configs.TUPEALL -> {

                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    // Covers January of five years back through the end of the current month: with
                    // year 10 and month 4, this is January of year 5 to the end of April of year
                    // 10.
                    startTime = DateUtil.getFirstDayOfMonth1(year - 5, 1)
                    endTime = DateUtil.getLastDayOfMonth1(year, month)
                    gripDayRank(allFragment, "2")
                }
            }

        } else if (position1 == Configs.DUMBBELL) {
            if (action == "refresh") {
                dumbbelPage = 0
            } else if (action == "loadMore") {
                dumbbelPage += 1
                dumbbelMore = true
            }
            when (index) {
                Configs.TYPEDAY -> {
                    startTime = DateUtil.getDateByString()
                    endTime = DateUtil.getNextDay()
                    dumbbelDayRank(todayFragment, "1")
                }
                Configs.WEEK -> {
                    startTime = DateUtil.getPastDate(7)
                    endTime = DateUtil.getDateByString()
                    dumbbelDayRank(weekFragment, "2")
                }
                Configs.MONTH -> {
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    startTime = DateUtil.getFirstDayOfMonth1(year, month)
                    endTime = DateUtil.getLastDayOfMonth1(year, month)
                    dumbbelDayRank(monthFragment, "2")
                }
                Configs.TUPEALL -> {
                    if (action == "refresh") {
                        dumbbelAllPage = 0
                    } else if (action == "loadMore") {
                        dumbbelAllPage += 1
                    }
                    dumbbelAllRank()
                }
            }
        }
    }


    /**
     * Every request asks for 20 rows from the page counter of its equipment, and bindUntilEvent
     * disposes it once the fragment is destroyed. requireActivity() is called when the request is
     * made and throws if the fragment is then detached.
     */
    @SuppressLint("CheckResult")
    private fun skippingDayRank(fragment: RankFragment, typeStatus: String) {
        RetrofitFactory.getInstence().create(SkipService::class.java).skippingRopeRank(
            skipPage,
            20,
            startTime,
            endTime, typeStatus = typeStatus
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                SkippingDayRankObserver(fragment, this@LeaderboardFragment, requireActivity())
            )
    }

    private fun dumbbelDayRank(fragment: RankFragment, typeStatus: String) {
        RetrofitFactory.getInstence().create(SkipService::class.java).dumbbellRopeRank(
            dumbbelPage,
            20,
            startTime,
            endTime, typeStatus = typeStatus
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                DumbbellDayRankObserver(fragment, this@LeaderboardFragment, requireActivity())
            )
    }

    private fun gripDayRank(fragment: RankFragment, typeStatus: String) {
        RetrofitFactory.getInstence().create(SkipService::class.java).gripToolsRank(
            gripPage,
            20,
            startTime,
            endTime, typeStatus = typeStatus
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                GripDayRankObserver(fragment, this@LeaderboardFragment, requireActivity())
            )
    }

    private fun dumbbelAllRank() {
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .dumbbellRopeAllRank(
                dumbbelAllPage,
                20
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                DumbbelAllRankObserver(this@LeaderboardFragment, requireActivity())
            )
    }

    private fun skippingAllRank() {
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .skippingRopeAllRank(
                skipALlPage,
                20
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(
                SkippingAllRankObserver(this@LeaderboardFragment, requireActivity())
            )
    }
}
