/*
 * Handles the result of a batch upload for FreeJumpActivity: success zeroes the app-wide calorie,
 * count and first-run counters, resets the on-screen readouts in FREEJUMP mode only, empties the
 * pending batch records and posts an update event.
 */
package com.zenbeza.aiyou.ui.health.activity

import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import org.simple.eventbus.EventBus

class SaveBatchsObserver(private var mActivity: FreeJumpActivity) : BaseSaveObserver(mActivity, true) {
    override fun onSuccess() {
        //上传成功
        MyApplication.instance.calorie = 0.0
        MyApplication.instance.num = 0
        MyApplication.instance.friestNum = 0
        MyApplication.instance.friestTime = 0
        if (mActivity.type == SkipModelTypeEnum.FREEJUMP.name) {
            mActivity.viewBinding.mTvTime.text = "00:00"
            mActivity.viewBinding.mTvKcal.text = "0"
            mActivity.viewBinding.mTvNumber.text = "0"
        }
        //清除所有的
        MyApplication.instance.batchSkippingRopes.clear()
        EventBus.getDefault().post("", "skip_update_data_success")
    }

    /**
     * On failure the counters and batchSkippingRopes are left untouched.
     */
    override fun onFailure(error: String) {}
}
