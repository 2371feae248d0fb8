/*
 * Opens a page whose title shows the phone number from the cached user info, or the
 * account_security text when phone is null; the back button closes it.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityChangeMobileBinding
import com.zenbeza.aiyou.util.GetMMKUData

/** The bound phone number, shown in the title bar of the change-number page (its layout holds nothing else). */
class ChangeMobileActivity : BaseActivity<ActivityChangeMobileBinding>() {
    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = GetMMKUData.getUserInfo().phone ?: getString(R.string.account_security)
        viewBinding.mIcTitle.mFlLeft.setOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context) {
            // The intent carries no extras, because the page reads the number itself.
            context.startActivity(Intent(context, ChangeMobileActivity::class.java))
        }
    }
}
