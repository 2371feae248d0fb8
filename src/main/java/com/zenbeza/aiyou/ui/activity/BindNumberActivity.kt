/*
 * Links a WeChat sign-in to a phone account: the WeChat profile arrives as a serializable extra
 * through start, and the screen collects a mobile number, password, SMS code and invite code.
 * Tapping send-code checks the number, asks UserService for a code of type REGISTER, then runs a
 * one-minute countdown on the button. Tapping register checks the fields in order and posts them
 * with the WeChat fields through updatephone. Both requests are bound to the activity's DESTROY
 * event, and a successful bind opens MainActivity and finishes this screen.
 */
package com.zenbeza.aiyou.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBindNumberBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.param.SendCodeParam
import com.zenbeza.aiyou.retrofit.param.SendCodeType
import com.zenbeza.aiyou.retrofit.param.Updatephone
import com.zenbeza.aiyou.ui.shop.bean.WeChatLoginBean
import com.zenbeza.aiyou.util.ValidateUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BindNumberActivity : BaseActivity<ActivityBindNumberBinding>() {

    /**
     * Replaced in initData by the extra passed from start; the default instance only keeps the
     * property non-null before that.
     */
    var weChatLoginBean: WeChatLoginBean = WeChatLoginBean()
    /**
     * Holds the countdown subscription created after a code is sent successfully.
     */
    var mdDisposable: Disposable? = null

    companion object {
        /**
         * The way to launch this screen: it stores the WeChat profile under the same key that
         * initData reads back.
         */
        fun start(context: Context, weChatLoginBean: WeChatLoginBean) {
            val intent = Intent(context, BindNumberActivity::class.java)
            intent.putExtra("weChatLoginBean", weChatLoginBean)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // A missing extra yields null, and casting null to the non-null WeChatLoginBean throws, so
        // the activity must be started through start.
        weChatLoginBean = intent.getSerializableExtra("weChatLoginBean") as WeChatLoginBean
        viewBinding.run {
            mTvRegister.setOnClickListener { login() }
            mTvSendCode.setOnClickListener { sendCode() }
            mIvBack.setOnClickListener { finish() }
        }
    }


    /**********************************************   登录
     */
    //发送验证码
    private fun sendCode() {
        viewBinding.run {
            val mobile = mEtMobile.text.toString().trim()
            // Empty is checked before format so the user gets the more specific message; either
            // failure focuses the field and sends no request.
            if (TextUtils.isEmpty(mobile)) {
                mEtMobile.requestFocus()
                showToast(R.string.error_hint_mobile_not_empty)
                return
            }
            if (!ValidateUtil.isMobileNO(mobile)) {
                mEtMobile.requestFocus()
                showToast(R.string.error_hint_mobile_incorrect_format)
                return
            }
            RetrofitFactory.getInstence().create(UserService::class.java)
                .sendCode(
                    SendCodeParam(
                        mobile,
                        SendCodeType.REGISTER,
                    )
                )
                .compose(Transformer.setThread())
                .bindUntilEvent(this@BindNumberActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(mContext) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        // Disabled first so no second code can be requested while the countdown
                        // runs.
                        mTvSendCode.isEnabled = false
                        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60 once per second,
                        // starting at once, so the label reads 60S, 59S down to 0S over about a
                        // minute; completion then re-enables the button and restores the get-code
                        // text.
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

                    // Shows the error message; the button was never disabled, so another send can
                    // be tried at once.
                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }
    }

    //登录
    private fun login() {
        viewBinding.run {
            val mobile = viewBinding.mEtMobile.text.toString().trim()
            // The password is not trimmed, unlike the other fields, so surrounding spaces count
            // toward its length and are sent as typed.
            val pas = viewBinding.mEtPassword.text.toString()
            val yzm = viewBinding.mEtCode.text.toString().trim()
            // The invite code has no check: it is sent even when empty.
            val yqm = viewBinding.yqmEt.text.toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                mEtMobile.requestFocus()
                showToast(R.string.error_hint_mobile_not_empty)
                return
            }
            if (!ValidateUtil.isMobileNO(mobile)) {
                mEtMobile.requestFocus()
                showToast(R.string.error_hint_mobile_incorrect_format)
                return
            }
            if (TextUtils.isEmpty(pas)) {
                mEtPassword.requestFocus()
                showToast(R.string.error_hint_password_not_empty)
                return
            }
            // Rejects passwords of six characters or fewer, so at least seven are needed; for
            // example abc123 (6) fails and abc1234 (7) passes.
            if (pas.length <= 6) {
                mEtPassword.requestFocus()
                showToast(R.string.error_hint_password_incorrect_format)
                return
            }
            if (TextUtils.isEmpty(yzm)) {
                mEtCode.requestFocus()
                showToast(R.string.error_hint_code_not_empty)
                return
            }
            // Sends the entered phone, password and codes together with openid, unionid,
            // headimgurl and nickname from the WeChat profile in one request.
            RetrofitFactory.getInstence().create(UserService::class.java)
                .updatephone(
                    Updatephone(
                        phone = mobile,
                        password = pas,
                        openid = weChatLoginBean.openid,
                        headimgurl = weChatLoginBean.headimgurl,
                        unionid = weChatLoginBean.unionid,
                        country = yzm,
                        nickname = weChatLoginBean.nickname,
                        invite_code = yqm
                    )
                )
                .compose(Transformer.setThread())
                .bindUntilEvent(this@BindNumberActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(mContext) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        // On success goes to the main screen and closes this one, so Back does not
                        // return to the bind form.
                        MainActivity.start(mContext)
                        BindNumberActivity@ finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }
    }
}
