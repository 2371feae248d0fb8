/*
 * Offers a launch helper for an activity whose initData does nothing, so the screen shows only its
 * bound layout.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityScanCodeBinding

class ScanCodeActivity : BaseActivity<ActivityScanCodeBinding>() {
    companion object {
        fun start(
            context: Context
        ) {
            val mIntent = Intent(context, ScanCodeActivity::class.java)

            context.startActivity(mIntent)
        }
    }

    override fun initData() {

    }
}
