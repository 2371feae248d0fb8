/*
 * Sets up a vertical list backed by a new IntegralAdapter once the view exists. newInstance stores
 * a position in the arguments, which the lazy position property reads with 0 as the fallback.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.view.View
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentIntegralBinding
import com.zenbeza.aiyou.ui.mine.adapter.IntegralAdapter
import com.zenbeza.aiyou.util.RecyclerViewUtils

class IntegralFragment : BaseFragment<FragmentIntegralBinding>() {
    private val position: Int by lazy { arguments?.getInt("position") ?: 0 }
    companion object {
        fun newInstance(position: Int): IntegralFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = IntegralFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * lateinit, so it must not be read before onViewCreated has run initView.
     */
    lateinit var integralAdapter: IntegralAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    private fun initView() {
        integralAdapter = IntegralAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            getViewBinding().integralRv,
            integralAdapter,
            RecyclerViewUtils.VERTICAL
        )
    }
}
