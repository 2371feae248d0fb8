package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity

import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.ui.health.bean.UsercountBean

class UsercountObserver (private val skipFragment: SkipFragment, mActivity: FragmentActivity) : BaseObserver<UsercountBean>(mActivity, false){

    override fun onSuccess(t : BaseEntity<UsercountBean>) {
        skipFragment?.viewBinding?.mIcBind?.leaderboardTv?.text = "${skipFragment.getString(R.string.your_skip_nation)}${String.format("%.2f", t.data.ski)}%${skipFragment.getString(R.string.the_person)}"
    }

    override fun onFailure(error: String) {
        skipFragment?.showToast(error)
    }

}
