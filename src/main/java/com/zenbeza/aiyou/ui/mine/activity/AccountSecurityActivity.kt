/*
 * Builds the account security screen: a title bar whose left icon closes it, rows that open the
 * change password and change mobile screens and the auto-start settings, an account cancellation
 * row, and a toggle for personalized recommendations. Every listener is set once in initData. The
 * cancellation dialog acts only when it is confirmed. The recommendation toggle also changes its
 * state only on confirmation, and keeps that state in MMKV under the targetedPush key.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityAccountSecurityBinding
import com.zenbeza.aiyou.ui.activity.LoginActivity
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.ActivityPageManager
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.SaveUtils
import com.zenbeza.aiyou.util.SelfStartUtil

//账号安全
class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {
    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so callers pass nothing but a
         * context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSecurityActivity::class.java))
        }
    }

    override fun initData() {
        viewBinding.run {

            mIcTitle.mTxtTitle.text =
                getString(R.string.account_security)
            mIcTitle.mImgLeft.setOnClickListener {
                finish()
            }
            // The password row only gets its right-hand label here; taps that open the password
            // screen are handled by accountRl below.
            mMiPassword.setRightName(R.string.update)
            accountRl.setOnClickListener {
                ChangePasswordActivity.start(mContext)
            }

            mMiMobile.setOnClickListener {
                ChangeMobileActivity.start(mContext)

            }
            logoutGb.setOnClickListener {
                SelfStartUtil.startToAutoStartSetting(this@AccountSecurityActivity)

            }
            // Confirming cancellation opens the login screen first and then finishes every
            // activity ActivityPageManager tracks, returning the user to login.
            logoutMv.setOnClickListener {
                var hintDialog = HintDialog(mContext, getString(R.string.confirm_cancel_your_account))
                hintDialog.setOnBtnConfirmClickListener {
                    LoginActivity.start(this@AccountSecurityActivity)
                    ActivityPageManager.get().finishAllActivity()
                }
                SaveUtils.clealCacheDisk()
                hintDialog.show()
            }
            // The label names the action a tap offers: a stored false gives the label to turn
            // recommendations off, and true gives the label to turn them back on, matching what
            // each dialog below writes.
            if (!MMKVUtils.getBoolean("targetedPush")) {
                closureMv.text = "关闭个性化推荐"
            } else {
                closureMv.text = "打开个性化推荐"
            }
            closureMv.setOnClickListener {
                // The new value is stored and the label updated only when the dialog is
                // confirmed.
                if (!MMKVUtils.getBoolean("targetedPush")) {
                    var hintDialog = HintDialog(mContext, "确定关闭定向推送功能,下次进入不再推荐")
                    hintDialog.setOnBtnConfirmClickListener {
                        MMKVUtils.set("targetedPush", true)
                        closureMv.text = "打开个性化推荐"
                        hintDialog.dismiss()
                    }
                    hintDialog.show()
                } else {
                    var hintDialog = HintDialog(mContext, "确定打开定向推送功能")
                    hintDialog.setOnBtnConfirmClickListener {
                        MMKVUtils.set("targetedPush", false)
                        closureMv.text = "关闭个性化推荐"
                        hintDialog.dismiss()
                    }
                    hintDialog.show()
                }

            }
        }


    }


}
