/*
 * Once the historical scale records are uploaded, empties fragment.scaleDataModel and has
 * MyApplication delete its stored history; on failure both are left untouched.
 */
package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver

class BodyFatScaleFragment1UploadHistoricalDataObserver(
    private val fragment: BodyFatScaleFragment1,
    activity: FragmentActivity?
) :
    BaseSaveObserver(activity, false) {
    override fun onSuccess() {
        fragment.scaleDataModel.clear()
        MyApplication.getInstance().deleteHistoryData()
    }

    override fun onFailure(error: String) {
    }
}
