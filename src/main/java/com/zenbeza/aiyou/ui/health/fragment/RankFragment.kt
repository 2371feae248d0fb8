package com.zenbeza.aiyou.ui.health.fragment

import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentRankBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.UserThumb
import com.zenbeza.aiyou.ui.health.adapter.RankAdapter
import com.zenbeza.aiyou.ui.health.bean.RankBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils

/**
 * One list of a leaderboard: period 0 day, 1 week, 2 month, 3 overall, of the equipment `position`
 * (Configs.SKIPPING, DUMBBELL, GRIP). LeaderboardFragment loads the rows and hands them over through
 * remove()/skipping(); pulling refreshes or loads the next page through GRIPLEADERBOARDCHANGE. A tap on a
 * row's thumb gives that user a thumbs-up.
 */
class RankFragment : BaseFragment<FragmentRankBinding>() {
    private val period: Int by lazy { arguments?.getInt("type", 0) ?: 0 }
    private val position: Int by lazy { arguments?.getInt("position", 0) ?: 0 }
    val adapter = RankAdapter()

    companion object {
        fun newInstance(type: Int, position: Int): RankFragment = RankFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putInt("position", position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setContext(requireContext())
        adapter.setPositions(period)
        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(), viewBinding.rankRv, adapter, RecyclerViewUtils.VERTICAL)
        viewBinding.refreshLayout.setOnRefreshListener {
            EventUtils.get(Configs.GRIPLEADERBOARDCHANGE, String::class.java).post("refresh")
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            EventUtils.get(Configs.GRIPLEADERBOARDCHANGE, String::class.java).post("loadMore")
        }
        adapter.setOnItemChildClickListener { _, _, index -> thumb(adapter.data[index]) }
        showEmpty()
    }

    /** Empties the list (a fresh page follows). */
    fun remove() {
        if (!isAdded || view == null) return
        adapter.setNewInstance(ArrayList())
        showEmpty()
    }

    /** Shows rows of a kind (0 rope count, 1 dumbbell kcal, 2 grip count), replacing the list or adding to it. */
    fun skipping(list: List<RankBean.ContentDTO>, kind: Int, fresh: Boolean) {
        if (!isAdded || view == null) return
        adapter.setType(kind)
        if (fresh) adapter.setNewInstance(ArrayList(list)) else adapter.addData(list)
        showEmpty()
    }

    private fun showEmpty() {
        val empty = adapter.data.isEmpty()
        viewBinding.noDataIv.visibility = if (empty) View.VISIBLE else View.GONE
        viewBinding.noDataTv.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun thumb(item: RankBean.ContentDTO) {
        val me = UserHelper.getUserSave().yxUser.uid.toString()
        if (item.userId == null || item.userId.toString() == me) return
        RetrofitFactory.getInstence().create(SkipService::class.java)
            .userThumbSave(UserThumb(from = me, status = 1, to = item.userId.toString(), type = position.toString()))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(t: String) {
                    EventUtils.get(Configs.GRIPLEADERBOARDCHANGE, String::class.java).post("refresh")
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
}
