package com.zenbeza.aiyou.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/** Shares a picture of a view to a social platform. */
class ShareUtils private constructor() {
    companion object {
        private val INSTANCE = ShareUtils()

        @JvmStatic
        fun get(): ShareUtils = INSTANCE
    }

    fun shareImage(context: Context, platform: SHARE_MEDIA, view: View) {
        val activity = context as? Activity ?: return
        val image = UMImage(activity, ScreenShotUtils.view2Bitmap(view))
        ShareAction(activity).setPlatform(platform).withMedia(image).share()
    }
}
