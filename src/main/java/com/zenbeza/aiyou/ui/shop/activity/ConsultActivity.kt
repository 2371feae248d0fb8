/*
 * Shows a screen whose title bar text comes from the kefu string resource and whose left icon
 * closes it; start launches it with no extras.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityConsultBinding

class ConsultActivity : BaseActivity<ActivityConsultBinding>() {


    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = resources.getString(R.string.kefu)
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ConsultActivity::class.java)
            context.startActivity(intent)
        }
    }
}
