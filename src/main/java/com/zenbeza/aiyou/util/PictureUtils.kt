package com.zenbeza.aiyou.util

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Opens the picture picker for up to maxNum images and hands back the chosen ones (compressPath set). */
object PictureUtils {
    fun create(
        context: Context, maxNum: Int, selected: ArrayList<LocalMedia>, aspectX: Int, aspectY: Int, crop: Boolean,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(context).openGallery(SelectMimeType.TYPE_IMAGE)
            .setMaxSelectNum(maxNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEach { if (it.compressPath == null) it.compressPath = it.availablePath }
                    selected.clear()
                    selected.addAll(result)
                    if (result.isNotEmpty()) onResult(result)
                }

                override fun onCancel() {}
            })
    }
}
