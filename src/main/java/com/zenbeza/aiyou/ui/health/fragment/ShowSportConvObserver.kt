package com.zenbeza.aiyou.ui.health.fragment

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.bean.FoodShowSportConvBean
import com.zenbeza.aiyou.ui.widget.dialog.CompleteExerciseDialog

/**
 * 根据返回结果决定是否显示完成运动弹窗
 */
class ShowSportConvObserver(private val skipFragment: SkipFragment, mActivity : FragmentActivity) : BaseReturnStringObserver(mActivity, false){

    override fun onSuccess(s : String) {
        if (TextUtils.isEmpty(s)) return
        val bean = Gson().fromJson(s, FoodShowSportConvBean::class.java)
        if (bean != null && bean.show == 1) {//展示弹框
            CompleteExerciseDialog(skipFragment.requireContext(), bean).show()
        }
    }

    override fun onFailure(error: String) {
        skipFragment?.showToast(error)
    }

}
