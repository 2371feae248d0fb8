/*
 * Sets a fixed title and requests scale records for the current device user in one call, with 0
 * and 1000 as the last two arguments. The call runs through the shared thread transformer and is
 * disposed when the activity is destroyed. On success with non-null data, only the size of the
 * list is read. A failure shows the error message as a toast.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDataStatisticScaleBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * 体重秤 history 的统计页面
 */
class ScaleDataStatisticActivity : BaseActivity<ActivityDataStatisticScaleBinding>() {
    override fun initData() {

        // A literal string rather than a string resource, so this title is not localized.
        viewBinding.mIcTitle.mTxtTitle.text = "Apple HealthKit数据统计"

        queryHealthData()

    }

    private fun queryHealthData() {

        val scaleDataService =
            RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
        // The !! throws if HealthFragment has no device user model, so this screen must be started
        // only once one is available.
        scaleDataService.list(HealthFragment.getDeviceUserModel()!!.id, 0, 1000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<ScaleDataModel>(mContext) {
                override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
                    if (t.data != null) {

                        val size = t.data.size

                    }
                }

                // The error text from the observer is shown as a toast as is.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })

    }

    companion object {

        /**
         * Launches the screen with no extras; everything it shows comes from the request in
         * initData.
         */
        fun start(context: Context) {
            val starter = Intent(context, ScaleDataStatisticActivity::class.java)
            context.startActivity(starter)
        }
    }
}
