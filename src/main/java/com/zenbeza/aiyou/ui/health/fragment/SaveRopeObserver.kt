package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.bean.ShowSportConv

class SaveRopeObserver(private val skipFragment: SkipFragment, mActivity: FragmentActivity) : BaseReturnStringObserver(mActivity, false){

    override fun onSuccess(s : String) {
        val showSportConv = Gson().fromJson(s, ShowSportConv::class.java)
        if (showSportConv.id!=null){
            skipFragment?.showSportConv(showSportConv.id ?: 0)
        }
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
