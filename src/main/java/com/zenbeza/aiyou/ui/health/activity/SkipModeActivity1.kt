/*
 * Starts the session screen by its class-name string, so this class is not an Activity itself and
 * only carries the starter. If no activity of that name is declared, startActivity throws
 * ActivityNotFoundException.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent

/**
 * The rope session a contest starts: the same session screen as SkipModeActivity (extras skipMode 0 timed,
 * 1 count; number the contest's target), opened through this name by the contest page.
 */
class SkipModeActivity1 {
    companion object {
        fun start(context: Context, skipMode: Int, number: Int) {
            context.startActivity(Intent().setClassName(context, "com.zenbeza.aiyou.ui.health.activity.SkipModeActivity")
                .putExtra("skipMode", skipMode).putExtra("number", number))
        }
    }
}
