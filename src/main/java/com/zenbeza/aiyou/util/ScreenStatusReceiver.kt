package com.zenbeza.aiyou.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hears the screen being switched on or off and tells the app as the "screenStatus" event (true: on). */
class ScreenStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> EventUtils.get("screenStatus", Boolean::class.java).post(true)
            Intent.ACTION_SCREEN_OFF -> EventUtils.get("screenStatus", Boolean::class.java).post(false)
        }
    }
}
