package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.bean.ShowSportConv

class YourthSaveRopeObserver(private val skipFragment: SkipFragment, mActivity: FragmentActivity) : BaseReturnStringObserver(mActivity, true){

    override fun onSuccess(s : String) {
        val showSportConv = Gson().fromJson(s, ShowSportConv::class.java)
        if (showSportConv.id!=null){
            skipFragment?.showSportConv(showSportConv.id ?: 0)
        }
        skipFragment?.queryData()
        MyApplication.instance.skippingRopeDetail.clear()
        MyApplication.instance.upData00 = true
    }

    override fun onFailure(error: String) {
        skipFragment?.showToast(error)
    }

}
