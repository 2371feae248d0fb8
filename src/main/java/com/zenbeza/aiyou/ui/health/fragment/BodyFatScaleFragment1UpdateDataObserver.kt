/*
 * After a scale data save succeeds, stores the device MAC through UserHelper, posts "save" on the
 * EventBus with tag "scale_update_data_success" and shows a success toast; a failure is ignored
 * without feedback.
 */
package com.zenbeza.aiyou.ui.health.fragment

import androidx.fragment.app.FragmentActivity
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import org.simple.eventbus.EventBus

class BodyFatScaleFragment1UpdateDataObserver(
    private val deviceMac: String,
    private val fragment: BodyFatScaleFragment1,
    activity: FragmentActivity?
) :
    BaseSaveObserver(activity, true) {
    override fun onSuccess() {
        UserHelper.setScaleMac(deviceMac)
        EventBus.getDefault().post("save", "scale_update_data_success")
        fragment.showToast(fragment.getString(R.string.data_synchronization_succeeded))
    }

    override fun onFailure(error: String) {
    }
}
