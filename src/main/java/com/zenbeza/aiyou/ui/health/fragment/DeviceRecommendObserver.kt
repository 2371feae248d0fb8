/*
 * Refreshes the recommendation list of a BodyFatScaleFragment from a list response by replacing
 * the adapter's items, and shows the error text as a toast on failure.
 */
package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel

class DeviceRecommendObserver(
    private val fragment: BodyFatScaleFragment,
    activity: FragmentActivity
) : BaseListObserver<DeviceRecommendModel?>(activity, false) {

    override fun onSuccess(t: BaseListEntity<DeviceRecommendModel?>) {
        fragment.deviceRecommendAdapter.list.clear()
        // A null or empty response still leaves the list cleared, so old recommendations
        // disappear, and null entries are dropped before adding.
        if (t.data != null && t.data.size > 0) {
            fragment.deviceRecommendAdapter.list.addAll(t.data.filterNotNull())
        }
        fragment.deviceRecommendAdapter.notifyDataSetChanged()
    }

    override fun onFailure(error: String) {
        fragment.showToast(error)
    }
}
