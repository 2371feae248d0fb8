/*
 * Forwards text or string-resource toasts to ToastUtils, so callers need only this object.
 */
package com.zenbeza.aiyou.util

import androidx.annotation.StringRes
import com.hjq.toast.ToastUtils

/**
 * 弹出提示工具类。
 */
object IToast {
    fun show(msg: CharSequence) {
        ToastUtils.show(msg)
    }

    fun show(@StringRes stringId: Int) {
        ToastUtils.show(stringId)
    }
}
