/*
 * Reports the outcome of a Umeng share back to StartRunningActivity. Success, error and cancel
 * each show their own localized toast, and an error is also logged with its throwable's message.
 * The start of a share triggers no action.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.util.Log
import com.zenbeza.aiyou.R
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener(private val activity: StartRunningActivity) : UMShareListener {
    override fun onResult(share_media: SHARE_MEDIA) {
        activity.showToast(activity.getString(R.string.share_successs))
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        Log.d("throw", "throw:" + throwable.message)
        activity.showToast(activity.getString(R.string.failed_to_share))
    }

    override fun onCancel(share_media: SHARE_MEDIA) {
        activity.showToast(activity.getString(R.string.share_cancel))
    }

    override fun onStart(share_media: SHARE_MEDIA) {

    }
}
