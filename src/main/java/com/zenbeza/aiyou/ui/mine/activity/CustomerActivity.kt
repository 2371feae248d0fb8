/*
 * Shows a customer service page: it sets the title, wires the back image to close the screen and
 * loads a contact image through GlideEngines.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCustomerBinding
import com.zenbeza.aiyou.util.GlideEngines

class CustomerActivity : BaseActivity<ActivityCustomerBinding>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CustomerActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.kefu)
        // Back is wired to the left image here, while the other screens use mFlLeft.
        viewBinding.mIcTitle.mImgLeft.setOnClickListener {
            finish()
        }

        // The image comes from a fixed remote address and is loaded again each time the screen
        // opens.
        GlideEngines.createGlideEngine()
            .loadImage(this,"http://files.app.example/files/contact.jpg",viewBinding.customIv)
    }
}
