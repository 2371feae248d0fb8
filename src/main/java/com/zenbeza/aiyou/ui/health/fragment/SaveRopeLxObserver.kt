package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity

import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver

class SaveRopeLxObserver(private val skipFragment: SkipFragment, mActivity: FragmentActivity) : BaseReturnStringObserver(mActivity, false){

    override fun onSuccess(s : String) {
        MyApplication.instance.calorie = 0.0
        MyApplication.instance.end = false
        skipFragment?.offlineSave = true
        MyApplication.instance.batchSkippingRopes.clear()
        MyApplication.instance.skippingRopeDetail.clear()
        skipFragment?.queryData()
        skipFragment?.skippingRopeDetails()
        MyApplication.instance.upLx = true

    }

    override fun onFailure(error: String) {
        MyApplication.instance.upLx = true
    }

}
