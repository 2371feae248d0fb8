/*
 * Shows the waist machine's unbound view, and tapping its unbind button opens
 * BindWaistMachineActivity. newInstance builds the fragment without arguments, and the listener is
 * attached once the view has been created.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.os.Bundle
import android.view.View
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentWaistMachineBinding

class WaistMachineFragment : BaseFragment<FragmentWaistMachineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(viewBinding){
            mIcUnbind.mTvBtnUnbind.setOnClickListener {
                BindWaistMachineActivity.start(requireContext())
            }
        }
    }

    companion object{
        fun newInstance():WaistMachineFragment{
            return WaistMachineFragment()
        }
    }
}
