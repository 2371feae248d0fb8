/*
 * Lets the user change their password. Both fields are trimmed and checked for emptiness. The old
 * and new values are then sent to UserService.changePassword with the phone number from the stored
 * user info. The request is bound to the activity's lifetime, so a response after destruction is
 * dropped. On success the server's message is shown and the screen closes; on failure the error is
 * shown and the form stays open for another try.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityChangePasswordBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.param.ChangePasswordParam
import com.zenbeza.aiyou.util.GetMMKUData
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>(){

    override fun initData() {
        // The screen stays awake while this form is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBinding.apply {
            with(mIcTitle) {
                mFlLeft.setOnClickListener { finish() }
                mTxtTitle.text = getString(R.string.change_passwords)
            }

            // Checks stop at the first empty field, which gets focus and the shared not-empty
            // message, and no request is sent. Because input is trimmed first, a field of only
            // spaces counts as empty.
            mTvConfirm.setOnClickListener {
                val oldPassword = mEtOldPassword.text.toString().trim()
                if (TextUtils.isEmpty(oldPassword)) {
                    mEtOldPassword.requestFocus()
                    showToast(R.string.error_hint_password_not_empty)
                    return@setOnClickListener
                }

                val newPassword1 = mEtNewPassword.text.toString().trim()
                if (TextUtils.isEmpty(newPassword1)) {
                    mEtNewPassword.requestFocus()
                    showToast(R.string.error_hint_password_not_empty)
                    return@setOnClickListener
                }



                // The phone number comes from locally stored user info, not from the form.
                RetrofitFactory.getInstence().create(UserService::class.java)
                        .changePassword(ChangePasswordParam(
                            oldPassword,
                            newPassword1,
                            GetMMKUData.getUserInfo().phone
                        ))
                        .compose(Transformer.setThread())
                        .bindUntilEvent(this@ChangePasswordActivity, ActivityEvent.DESTROY)
                        .subscribe(object : BaseObserver<String>(mContext) {
                            override fun onFailure(error: String) {
                                showToast(error)
                            }

                            // The server's msg is shown before finish, so the toast outlives the
                            // closed screen.
                            override fun onSuccess(t: BaseEntity<String>) {
                                showToast(t.msg)
                                finish()
                            }
                        })

            }
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ChangePasswordActivity::class.java)
            context.startActivity(starter)
        }
    }
}
