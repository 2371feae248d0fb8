package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity

import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.ui.health.bean.SkippingDetailsBean

/**
 * 跳绳详情（绊绳次数）
 */
class SkippingRopeDetailsObserver(private val skipFragment: SkipFragment, mActivity: FragmentActivity) : BaseObserver<SkippingDetailsBean>(mActivity, false){

    override fun onSuccess(t : BaseEntity<SkippingDetailsBean>) {
        skipFragment?.originalNum = t.data.ropeDownTime
        skipFragment?.viewBinding?.mIcBind?.tripWireTv?.text = "${t.data.ropeDownTime}"
    }

    override fun onFailure(error: String) {
        skipFragment?.showToast(error)
    }

}
