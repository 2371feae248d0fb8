/*
 * Reports the result of a member update request: success shows a toast and posts "update" with
 * EventBus tag "device_user_update", and failure shows the error text as a toast.
 */
package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.retrofit.base.BaseDeleteObserver
import org.simple.eventbus.EventBus

class BodyFatScaleFragment1UpdateWeightObserver(
    private val fragment: BodyFatScaleFragment1,
    activity: FragmentActivity?
) :
    BaseDeleteObserver(activity) {
    override fun onSuccess() {
        fragment.showToast(fragment.getString(R.string.successfully_modified))
        EventBus.getDefault().post("update", "device_user_update")
    }

    override fun onFailure(error: String) {
        fragment.showToast(error)
    }
}
