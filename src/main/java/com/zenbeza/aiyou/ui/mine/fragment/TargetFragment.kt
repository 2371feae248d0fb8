/*
 * Shows one level of a nested goal tree as a vertical list and reports which item the user picks.
 * newInstance packs the arguments, and lazy fields read them on first use. The level is chosen by
 * position: 0 lists the top entries, 1 lists the children of entry choose, and 2 lists the
 * children of that entry's child choose1. Tapping a row's root view marks it as the only selected
 * item and posts it on the SETGOAL event channel.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.view.View
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentTargetBinding
import com.zenbeza.aiyou.ui.mine.adapter.TargetAdapter2
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityItemListBean
import com.zenbeza.aiyou.ui.mine.bean.TargetAdapter1Bean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils

class TargetFragment : BaseFragment<FragmentTargetBinding>() {

    //第几页
    private val position: Int by lazy {
        arguments?.getInt("position", 0) ?: 0
    }

    //子目标
    private val contestActivityItemListBean: ContestActivityItemListBean by lazy {
        arguments?.getSerializable("contestActivityItemListBean") as ContestActivityItemListBean
    }

    //选择的标签位置
    private val choose: Int by lazy {
        arguments?.getInt("choose", 0) ?: 0
    }

    //选择的标签位置
    private val choose1: Int by lazy {
        arguments?.getInt("choose1", 0) ?: 0
    }

    var targetAdapter: TargetAdapter2? = null

    /**
     * Index of the row that was clicked last.
     */
    var selectPos = 0

    companion object {
        /**
         * All four values go into the arguments Bundle, so a fragment the system recreates gets
         * the same level and choices back.
         */
        fun newInstance(position: Int, contestActivityItemListBean: ContestActivityItemListBean, choose: Int, choose1: Int): TargetFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putSerializable("contestActivityItemListBean", contestActivityItemListBean)
            bundle.putInt("choose", choose)
            bundle.putInt("choose1", choose1)
            val targetFragment = TargetFragment()
            targetFragment.arguments = bundle
            return targetFragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        targetAdapter = TargetAdapter2(requireContext())

        RecyclerViewUtils.setRecyclerViewAdapter(
            context,
            viewBinding.targetRv,
            targetAdapter,
            RecyclerViewUtils.VERTICAL
        )
        // Starts from an empty list so addData appends each entry as a new unselected row.
        targetAdapter!!.setNewInstance(arrayListOf())
        // Any other position leaves the list empty. For example, position 2 with choose 1 and
        // choose1 0 lists list[1].list[0].list.
        when (position) {
            0 -> {
                contestActivityItemListBean.list.forEach {
                    targetAdapter!!.addData(TargetAdapter1Bean(it.key, false, it.value))
                }
            }
            1 -> {
                contestActivityItemListBean.list[choose].list.forEach {
                    targetAdapter!!.addData(TargetAdapter1Bean(it.key, false, it.value))
                }
            }
            2 -> {
                contestActivityItemListBean.list[choose].list[choose1].list.forEach {
                    targetAdapter!!.addData(TargetAdapter1Bean(it.key, false, it.value))
                }
            }
        }
        // This position shadows the fragment's field and is the index of the clicked row.
        targetAdapter?.setOnItemClickListener { _, view, position ->
            selectPos = position
            val i = view.id

            if (i == R.id.target_item_cl) {
                    // Clearing every flag first keeps at most one row selected.
                    targetAdapter?.data?.forEach {
                        it.isSelete = false
                    }

                    targetAdapter?.data?.get(position)?.isSelete = true

                    targetAdapter?.notifyDataSetChanged()

                    // The index is stored on the bean so whoever receives the event knows which
                    // row was picked.
                    targetAdapter!!.data.get(position).pos = position

                    EventUtils.get(
                        Configs.SETGOAL,
                        TargetAdapter1Bean::class.java
                    ).post(targetAdapter!!.data.get(position))
            }
        }
    }


}
