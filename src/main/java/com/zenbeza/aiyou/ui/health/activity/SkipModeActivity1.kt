package com.zenbeza.aiyou.ui.health.activity

import android.content.Context

/**
 * The rope session a contest starts: the same session as SkipModeActivity (skipMode 0 timed, 1 count;
 * number the contest's target), opened through this name by the contest page.
 */
class SkipModeActivity1 {
    companion object {
        fun start(context: Context, skipMode: Int, number: Int) {
            SkipModeActivity.start(context, skipMode, number)
        }
    }
}
