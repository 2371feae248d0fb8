/*
 * Opens a details screen. Its initData does nothing, so only the inflated layout is shown, with no
 * data or listeners attached.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDoingDetailsBinding

class DoingDetailsActivity : BaseActivity<ActivityDoingDetailsBinding>() {


    companion object {
        fun start(context: Context) {
            val starter = Intent(context, DoingDetailsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {

    }
}
