/*
 * Registration screen: the user enters a mobile number, requests a verification code, fills in the
 * code, a password and an optional invite code, and must tick the agreement checkbox before
 * submitting. initData builds the clickable agreement text and wires every button. sendCode and
 * register each build a UserService call, run it through Transformer.setThread and bind it to the
 * activity's DESTROY event. A successful code request starts a 60-second countdown held in
 * mdDisposable, which onDestroy disposes. A successful registration shows the server message and
 * closes the screen.
 */
package com.zenbeza.aiyou.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRegisterBinding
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
import com.umeng.analytics.MobclickAgent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// 用户注册
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    companion object {
        /**
         * Launches the screen from any Context with a plain explicit Intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Tracks the agreement checkbox; it starts unticked on every creation, and only the
     * registerSelect click handler changes it.
     */
    var isCheck = false

    override fun initData() {
        val user = getString(R.string.user_agreement)
        val private = getString(R.string.private_agreement)
        val spanBuilder = SpannableStringBuilder()
        // Both span ranges below are counted back from the end of this text. The formatted hint
        // must therefore end with the user agreement title, then exactly three characters, then
        // the private agreement title.
        spanBuilder.append(String.format(getString(R.string.hint_agreement), getString(R.string.register), user, private))
        // First span covers the user agreement title. Example: with a 30-character text and both
        // titles 6 long, this span runs from 15 to 21 and the second from 24 to 30. Any other
        // layout in the hint string shifts both links onto the wrong characters.
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens WebViewActivity with 1 for this link and 2 for the second one.
                WebViewActivity.start(mContext, 1)
            }

            // Keeps the default link styling from super and overrides only the color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.tv_blue_1)
            }
        }, spanBuilder.length - user.length - private.length - 3, spanBuilder.length - private.length - 3, 0)
        spanBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(mContext, 2)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.tv_blue_1)
            }
        }, spanBuilder.length - private.length, spanBuilder.length, 0)
        // 两个按钮的设置，否则没法点击
        viewBinding.mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // 设置文本
        viewBinding.mTvAgreement.text = spanBuilder
        // 设置一下点击后的颜色为透明，否则会一直出现高亮
        viewBinding.mTvAgreement.highlightColor = Color.TRANSPARENT

        viewBinding.mIvBack.setOnClickListener {
            finish()
        }

        viewBinding.mTvLogin.setOnClickListener {
            finish()
        }

        viewBinding.mTvSendCode.setOnClickListener {
            sendCode()
        }

        // Registration is gated on the checkbox; without it only a toast is shown and no request
        // is made.
        viewBinding.mTvRegister.setOnClickListener {
            if (isCheck) {
                register()
            } else {
                Toast.makeText(this, getString(R.string.please_read_agree), Toast.LENGTH_SHORT).show()
            }
        }
        // Toggles isCheck and switches the icon in the same branch, so the flag and the image stay
        // in step.
        viewBinding.registerSelect.setOnClickListener {
            if (isCheck) {
                isCheck = false
                viewBinding.registerSelect.setImageResource(R.mipmap.login_un_select)
            } else {
                isCheck = true
                viewBinding.registerSelect.setImageResource(R.mipmap.login_select)
            }
        }
    }

    /**
     * The mobile number is sent trimmed but with no local format check, tagged as a REGISTER code
     * request.
     */
    private fun sendCode() {
        val mobile = viewBinding.mEtMobile.text.toString().trim()
        // Binding to DESTROY drops the response if the activity is gone before it arrives.
        RetrofitFactory.getInstence().create(UserService::class.java)
                .sendCode(SendCodeParam(mobile, SendCodeType.REGISTER))
                .compose(Transformer.setThread())
                .bindUntilEvent(this@RegisterActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(mContext) {
                    override fun onSuccess(t: BaseEntity<String>) {
                        // Disabling the button prevents a second request and a second countdown
                        // while this one runs.
                        viewBinding.mTvSendCode.isEnabled = false
                        // Emits 0 through 60, one per second starting at once, so the label reads
                        // 60S down to 0S over 60 seconds before completing.
                        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext { v ->
                                    viewBinding.mTvSendCode.text = (60 - v).toString() + "S"
                                }
                                .doOnComplete {
                                    // On completion the button is re-enabled and its original
                                    // label restored.
                                    viewBinding.mTvSendCode.isEnabled = true
                                    viewBinding.mTvSendCode.text = getString(R.string.get_code)
                                }
                                .subscribe()
                    }

                    override fun onFailure(error: String) {
                        // Failure leaves the button enabled, so the user can request again at
                        // once.
                        showToast(error)
                    }
                })
    }

    private fun register() {
        val mobile = viewBinding.mEtMobile.text.toString().trim()
        val code = viewBinding.mEtCode.text.toString().trim()
        // Checks run in order: empty code, empty password, then password format. The first failure
        // focuses its field, shows a toast and returns before any request.
        if (TextUtils.isEmpty(code)) {
            viewBinding.mEtCode.requestFocus()
            showToast(R.string.error_hint_code_not_empty)
            return
        }
        // The password is used as typed, untrimmed, unlike the other fields, so surrounding spaces
        // reach the format check.
        val password = viewBinding.mEtPassword.text.toString()
        if (TextUtils.isEmpty(password)) {
            viewBinding.mEtPassword.requestFocus()
            showToast(R.string.error_hint_password_not_empty)
            return
        }
        if (!ValidateUtil.checkPasswordFormal(password)) {
            viewBinding.mEtPassword.requestFocus()
            showToast(R.string.error_hint_password_incorrect_format)
            return
        }
        // The invite code is sent trimmed, even when the field is empty.
        RetrofitFactory.getInstence().create(UserService::class.java)
                .register(RegisterParam(mobile, code, password, staffInviteCode = viewBinding.yqmEt.text.toString().trim()))
                .compose(Transformer.setThread())
                .bindUntilEvent(this@RegisterActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(mContext) {
                    override fun onSuccess(t: BaseEntity<String>) {
                        // On success the server's message is shown and the screen closes.
                        showToast(t.msg)
                        finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
    }

    /**
     * Holds the countdown subscription so onDestroy can stop it; it is reassigned on each
     * successful code request.
     */
    var mdDisposable: Disposable? = null

    override fun onDestroy() {
        // Disposing before super stops countdown callbacks from writing to the views of a
        // destroyed activity.
        mdDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Page start here and page end in onPause are paired under the same label.
        MobclickAgent.onPageStart("注册")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("注册")
    }
}
