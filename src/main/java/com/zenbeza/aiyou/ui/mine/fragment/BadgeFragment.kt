/*
 * Shows the badges of one BadgeBean in a vertical list and scrolls to a starting index. Both the
 * bean and the index arrive through the argument bundle written by newInstance.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.view.View
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBadgeBinding
import com.zenbeza.aiyou.ui.mine.adapter.BadgeAdapter
import com.zenbeza.aiyou.ui.mine.bean.BadgeBean
import com.zenbeza.aiyou.util.RecyclerViewUtils

class BadgeFragment : BaseFragment<FragmentBadgeBinding>() {
    private val position: Int by lazy { arguments?.getInt("position") ?: 0 }
    /**
     * The cast has no fallback, so a fragment built without a badgeBean argument throws on first
     * access.
     */
    private val badgeBean: BadgeBean by lazy { arguments?.getSerializable("badgeBean") as BadgeBean }
    companion object {
        fun newInstance(position: Int,badgeBean: BadgeBean): BadgeFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putSerializable("badgeBean",badgeBean)
            val fragment = BadgeFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * lateinit, so it may only be used after onViewCreated has run initView.
     */
    lateinit var badgeAdapter: BadgeAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    private fun initView() {
        badgeAdapter = BadgeAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            getViewBinding().badgeRv,
            badgeAdapter,
            RecyclerViewUtils.VERTICAL
        )
        badgeAdapter.setContext(requireContext())
        badgeAdapter.setNewInstance(badgeBean.content)
        // Scrolling comes after setNewInstance so the list already holds the items the index
        // refers to.
        getViewBinding().badgeRv.scrollToPosition(position)
    }
}
