/*
 * Resets a forgotten password by SMS: send-code asks UserService for a code of type PASSWORD for
 * the typed number and counts down sixty seconds on the button. Confirm checks the code, the
 * password and its repeat before calling forgotPassword with mobile, code and new password.
 * Network calls are bound to the activity's DESTROY event, and the countdown subscription kept in
 * mdDisposable is disposed in onDestroy. The back icon and the login link both just finish this
 * screen, and a checkbox image toggles the isCheck flag.
 */
package com.zenbeza.aiyou.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityForgotPasswordBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.param.RegisterParam
import com.zenbeza.aiyou.retrofit.param.SendCodeParam
import com.zenbeza.aiyou.retrofit.param.SendCodeType
import com.zenbeza.aiyou.util.ValidateUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 忘记密码
 */
class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    /**
     * Set when a code is sent; onDestroy disposes it so the countdown stops updating the button
     * once the screen is gone.
     */
    var mdDisposable: Disposable? = null
    /**
     * Toggled by the checkbox image; starts unchecked.
     */
    var isCheck: Boolean = false

    companion object {
        fun start(context: Context) {
            val intent: Intent = Intent(context, ForgotPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        val agreementUser: String = getString(R.string.user_agreement)
        val agreementPrivacy: String = getString(R.string.private_agreement)
        viewBinding.run {
            mIvBack.setOnClickListener {
                finish()
            }
            // The login link does the same as back: it finishes this screen, returning to the
            // previous one.
            mTvLogin.setOnClickListener {
                finish()
            }
            mTvSendCode.setOnClickListener {
                sendCode()
            }
            mTvConfirm.setOnClickListener {
                register()
            }
            // Flips isCheck and swaps the icon to match, so the image shows the flag's current
            // value.
            forgotSelect.setOnClickListener {
                if (isCheck) {
                    isCheck = false
                    forgotSelect.setImageResource(R.mipmap.login_un_select)
                } else {
                    isCheck = true
                    forgotSelect.setImageResource(R.mipmap.login_select)
                }
            }
        }
    }


    private fun sendCode() {
        viewBinding.run {
            val mobile = mEtMobile.text.toString().trim()
            // Requests a code with type PASSWORD rather than the REGISTER type used for binding.
            RetrofitFactory.getInstence().create(UserService::class.java)
                .sendCode(
                    SendCodeParam(
                        mobile,
                        SendCodeType.PASSWORD,
                    )
                )
                .compose(Transformer.setThread())
                .bindUntilEvent(this@ForgotPasswordActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(mContext) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        // The button is disabled, then 61 ticks one second apart show 60S down to
                        // 0S, after which it is enabled again with the get-code label.
                        mTvSendCode.isEnabled = false
                        mdDisposable =
                            Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext {
                                    mTvSendCode.text = (60 - it).toString() + "S"
                                }
                                .doOnComplete {
                                    mTvSendCode.isEnabled = true
                                    mTvSendCode.text =
                                        getString(R.string.get_code)
                                }
                                .subscribe()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }
    }

    /**
     * Validates code, password, repeat password and then equality, in that order, stopping at the
     * first failure with a toast; only when all pass is forgotPassword called.
     */
    private fun register() {
        viewBinding.run {
            val mobile = mEtMobile.text.toString().trim()
            val yzm = mEtCode.text.toString().trim()
            if (TextUtils.isEmpty(yzm)) {
                mEtCode.requestFocus()
                showToast(R.string.error_hint_code_not_empty)
                return
            }
            val pas = mEtPassword.text.toString().trim()
            if (TextUtils.isEmpty(pas)) {
                mEtPassword.requestFocus()
                showToast(R.string.error_hint_password_not_empty)
                return
            } else if (!ValidateUtil.checkPasswordFormal(pas)) {
                mEtPassword.requestFocus()
                showToast(R.string.error_hint_password_incorrect_format)
                return
            }
            val pas2 = mEtRepeatPassword.text.toString().trim()
            if (TextUtils.isEmpty(pas2)) {
                mEtRepeatPassword.requestFocus()
                showToast(R.string.error_hint_repeat_password_not_empty)
                return
            }
            // Compared after both are trimmed, so a trailing space typed in only one field still
            // counts as equal.
            if (pas != pas2) {
                showToast(R.string.error_hint_password_inconsistent)
                return
            }
            // RegisterParam carries the reset request, filled by position with mobile, code and
            // new password.
            RetrofitFactory.getInstence().create(UserService::class.java)
                .forgotPassword(
                    RegisterParam(
                        mobile, yzm, pas
                    )
                )
                .compose(Transformer.setThread())
                .bindUntilEvent(this@ForgotPasswordActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(mContext) {
                    // Shows the server's message and finishes the screen, returning to the
                    // previous one.
                    override fun onSuccess(result: BaseEntity<String>) {
                        showToast(result.msg)
                        finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }
    }

    override fun onDestroy() {
        // The countdown exists only after a code was sent, hence the null check; disposing before
        // super stops pending ticks from writing to the button.
        if (mdDisposable != null)
            mdDisposable?.dispose()
        super.onDestroy()
    }
}
