/*
 * Reacts to the broadcast sent when system dialogs close, and reads its reason extra to tell a
 * Home key press apart from an opening of the recent-apps list.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

class HomeAndLockReceiver : BroadcastReceiver() {
    /**
     * Name of the string extra in that broadcast that says why the dialogs closed.
     */
    val SYSTEM_DIALOG_REASON_KEY = "reason"
    val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
    val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
    val MESSAGE=" 根据相关法律法规规定，切换到后台后，若无必要可不必收集用户信息。"

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.CLOSE_SYSTEM_DIALOGS") {
            val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
            // TextUtils.equals accepts a null reason, and a missing extra never matches this
            // non-null key.
            if (TextUtils.equals(reason, SYSTEM_DIALOG_REASON_HOME_KEY)) { // home键

            }
            else if (reason == SYSTEM_DIALOG_REASON_RECENT_APPS) {   //长按home键

            }
        }
    }
}
