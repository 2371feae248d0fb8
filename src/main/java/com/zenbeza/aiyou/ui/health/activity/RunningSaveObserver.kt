/*
 * Observes the string result of saving a run for StartRunningActivity. Success posts an empty
 * string to RUNPUSH subscribers, and failure surfaces the error message through the activity's
 * toast.
 */
package com.zenbeza.aiyou.ui.health.activity

import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils

class RunningSaveObserver(private val activity:StartRunningActivity):BaseReturnStringObserver(activity) {
    override fun onSuccess(t: String) {
         EventUtils.get(Configs.RUNPUSH,String::class.java).post("")
    }

    override fun onFailure(error: String) {
       activity.showToast(error)
    }
}
