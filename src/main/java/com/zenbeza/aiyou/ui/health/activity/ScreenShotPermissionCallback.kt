/*
 * Handles the storage permission result for saving the captured share bitmap. If all requested
 * permissions are granted, Android 11 and later save the bitmap with saveImageToGallery2, while
 * older versions call shotScreen. On denial, the denied permissions go to
 * XXPermissions.startPermissionActivity.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.graphics.Bitmap
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.util.ScreenShotUtils

class ScreenShotPermissionCallback(val activity: ScaleShareActivity, private val bitmap: Bitmap?): OnPermissionCallback {


    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        if (all){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                ScreenShotUtils.saveImageToGallery2(activity, bitmap)
            }else{
                ScreenShotUtils.shotScreen(activity)
            }
        }

    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        XXPermissions.startPermissionActivity(activity, permissions)
    }


}
