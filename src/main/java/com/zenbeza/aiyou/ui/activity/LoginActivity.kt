/*
 * Runs the login screen. It restores remembered credentials and gates password and WeChat login
 * behind the agreement toggle held in isCheck. It offers three routes (mobile and password, WeChat
 * authorization, and guest), and each calls a UserService endpoint through RetrofitFactory with
 * Transformer's thread setup. A successful route stores the user in UserHelper and as JSON in
 * MMKV, initializes DummbellManage with the user's uid, sets the login flag to "true", opens
 * MainActivity and finishes. WeChat login runs in two steps: the button only sends an auth
 * request, and a later "WeChatLoginSuccessfully" event drives WeChatLogin. Third-party SDKs start
 * only after an "agree" event.
 */
package com.zenbeza.aiyou.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.obmevia.sdk.DummbellManage
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityLoginBinding
import com.zenbeza.aiyou.helper.User
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.model.HtmlModel
import com.zenbeza.aiyou.retrofit.param.GuestLogin
import com.zenbeza.aiyou.retrofit.param.LoginParam
import com.zenbeza.aiyou.retrofit.param.Wxapplogin
import com.zenbeza.aiyou.ui.shop.bean.WeChatLoginBean
import com.zenbeza.aiyou.ui.widget.dialog.PrivacyAgreementDialog
import com.zenbeza.aiyou.util.ActivityPageManager
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.SaveUtils
import com.tencent.bugly.Bugly
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/*
*登录界面
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Starts false on every launch, so the user must tap loginSelect before password or WeChat
     * login go ahead; guest login never reads it.
     */
    var isCheck = false

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Called only from the "agree" observer, so Umeng is not configured before consent; preInit
     * runs before init, and the WeChat app id and secret plus the file provider authority are
     * registered with PlatformConfig.
     */
    private fun initUM() {
        UMConfigure.setLogEnabled(true)

        UMConfigure.preInit(this, Configs.UMAPPID, "")
        UMConfigure.init(this, Configs.UMAPPID, "umeng" // "umeng"
            , UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(Configs.WECHATAPPID, Configs.APPSECRET)
        PlatformConfig.setWXFileProvider("com.zenbeza.aiyou.fileprovider");
    }

    override fun initData() {
        ImmersionBar.with(this).reset().init()
        // Resets the stored login flag on entering this screen; only the three success handlers
        // below set it back to "true".
        SaveUtils.saveLogin("false")
        ActivityPageManager.get().finishOrtherActivity(javaClass)
        viewBinding.mTvAgreement.setOnClickListener {
            WebViewActivity.start(mContext, 1)
        }
        viewBinding.mTvAgreement1.setOnClickListener {
            WebViewActivity.start(mContext, 2)
        }
        // The privacy dialog appears whenever the "isFriest" boolean is not set in MMKV.
        if (!MMKVUtils.getBoolean("isFriest")) {
            PrivacyAgreementDialog(this).show()
        }
        // The observer is bound to this activity's lifecycle, so the SDK setup below runs only
        // when an "agree" event arrives while the screen is active, and each such event runs it
        // again.
        EventUtils.get("agree", String::class.java).observe(this, {
            Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
            // 初始化友盟应用信息
            initUM()
            //在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
            //   设置使用的坐标类型为BD09LL
            SDKInitializer.initialize(applicationContext)
            SDKInitializer.setCoordType(CoordType.BD09LL);
        })
        val viewBinding = viewBinding
        // Prefill happens only when remember was saved, and an empty stored account or password
        // leaves its field untouched.
        if (UserHelper.isRemember) {
            val account = UserHelper.account
            if (!TextUtils.isEmpty(account)) {
                viewBinding.mEtMobile.setText(account)
            }

            val password = UserHelper.password
            if (!TextUtils.isEmpty(password)) {
                viewBinding.mEtPassword.setEditText(password)
            }
            viewBinding.mCbRemember.isChecked = true
        }

        viewBinding.mTvRegister.setOnClickListener { RegisterActivity.start(mContext) }

        viewBinding.mTvForgotPassword.setOnClickListener { ForgotPasswordActivity.start(mContext) }

        viewBinding.mTvLogin.setOnClickListener {
            // Without the agreement toggle no request is sent; the user only sees a toast.
            if (isCheck) {
                login()
            } else {
                Toast.makeText(this, getString(R.string.please_read_agree), Toast.LENGTH_SHORT)
                    .show()
            }

        }
        // Flips isCheck and swaps the icon in the same branch, so the image always matches the
        // state.
        viewBinding.loginSelect.setOnClickListener {
            if (isCheck) {
                isCheck = false
                viewBinding.loginSelect.setImageResource(R.mipmap.login_un_select)
            } else {
                isCheck = true
                viewBinding.loginSelect.setImageResource(R.mipmap.login_select)
            }

        }
        viewBinding.mTvWeiXin.setOnClickListener {
            // This flag is written before the agreement check, so it is set on every tap even when
            // no request goes out.
            MMKVUtils.set(Configs.WEXIN, "1")
            if (isCheck) {
                // registerApp runs before sendReq so WeChat accepts the request. The login result
                // never returns to this listener; it comes back later as the event observed at the
                // end of initData.
                val api =
                    WXAPIFactory.createWXAPI(this, Configs.WECHATAPPID, false)
                api.registerApp(Configs.WECHATAPPID)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                api.sendReq(req)
            } else {
                Toast.makeText(this, getString(R.string.please_read_agree), Toast.LENGTH_SHORT)
                    .show()
            }

        }
        // Guest login sends a fixed GuestLogin value and skips the isCheck gate. bindUntilEvent
        // drops the response if the activity is destroyed first.
        viewBinding.mTvTourist.setOnClickListener {
            RetrofitFactory.getInstence().create(UserService::class.java)
                .registerandlogin(
                    GuestLogin(
                        "tmbih7"
                    )
                )
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<User>(mContext) {
                    override fun onFailure(error: String) {
                        showToast(error)
                    }

                    override fun onSuccess(t: BaseEntity<User>) {
                        // UserHelper.login runs before DummbellManage reads t.data.yxUser.uid; a
                        // null data or yxUser here would throw inside onSuccess.
                        UserHelper.login(t.data)
                        MMKVUtils.set(Configs.USERSAVE, Gson().toJson(t.data))
                        DummbellManage.getInstance()
                            .init(MyApplication.instance, Configs.APPKEY, Configs.APPID, t.data.yxUser.uid.toString())
                        SaveUtils.saveLogin("true")
                        MainActivity.start(mContext)
                        finish()
                    }
                })
        }
        // Bound to this activity's lifecycle, each WeChatLoginBean posted on
        // "WeChatLoginSuccessfully" becomes one wxapplogin request.
        EventUtils.get("WeChatLoginSuccessfully", WeChatLoginBean::class.java)
            .observe(this, Observer { weChatLoginBean: WeChatLoginBean -> WeChatLogin(weChatLoginBean) })
    }

    /**
     * The bean's openid fills both the second and third Wxapplogin arguments. If the returned user
     * has a null phone, the user is logged into UserHelper and sent to BindNumberActivity. In that
     * case no JSON is saved, the login flag stays "false", and this screen is not finished.
     */
    private fun WeChatLogin(weChatLoginBean: WeChatLoginBean) {
        RetrofitFactory.getInstence().create(UserService::class.java)
            .wxapplogin(
                Wxapplogin(
                    weChatLoginBean.headimgurl,
                    weChatLoginBean.openid,
                    weChatLoginBean.openid,
                    weChatLoginBean.nickname
                )
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<User>(mContext) {
                override fun onSuccess(t: BaseEntity<User>) {
                    UserHelper.login(t.data)
                    if (t.data.yxUser.phone == null) {
                        BindNumberActivity.start(this@LoginActivity, weChatLoginBean)
                    } else {
                        showToast(t.msg)
                        DummbellManage.getInstance()
                            .init(MyApplication.instance, Configs.APPKEY, Configs.APPID, t.data.yxUser.uid.toString())
                        MMKVUtils.set(Configs.USERSAVE, Gson().toJson(t.data))
                        SaveUtils.saveLogin("true")
                        MainActivity.start(mContext)
                        finish()
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun login() {
        with(viewBinding) {
            // The mobile number is trimmed but the password is sent exactly as typed, for example
            // " abc " keeps its spaces.
            val mobile: String = mEtMobile.getText().toString().trim()
            val password: String = mEtPassword.getText().toString()
            // Only an empty password is rejected locally. An empty mobile number still goes to the
            // server, and any rejection appears through onFailure.
            if (TextUtils.isEmpty(password)) {
                mEtPassword.requestFocus()
                showToast(R.string.error_hint_password_not_empty)
                return
            }

            RetrofitFactory.getInstence().create(UserService::class.java)
                .login(
                    LoginParam(
                        mobile,
                        password
                    )
                )
                .compose(Transformer.setThread())
                .bindUntilEvent(this@LoginActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<User>(mContext) {
                    override fun onSuccess(t: BaseEntity<User>) {
                        showToast(t.msg)
                        UserHelper.login(t.data)
                        MMKVUtils.set(Configs.USERSAVE, Gson().toJson(t.data))
                        DummbellManage.getInstance()
                            .init(MyApplication.instance, Configs.APPKEY, Configs.APPID, t.data.yxUser.uid.toString())
                        // Account and password are stored only when the box is checked. isRemember
                        // is written either way, so unchecking turns off prefill next launch even
                        // though the old values stay stored.
                        if (mCbRemember.isChecked) {
                            UserHelper.account = mobile
                            UserHelper.password = password
                        }
                        UserHelper.isRemember = viewBinding.mCbRemember.isChecked
                        SaveUtils.saveLogin("true")
                        MainActivity.start(mContext)
                        finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }

    }

    /**
     * Requests the html list for the given type, bound to this activity's destroy event like the
     * other calls.
     */
    private fun query(type: Int) {
        RetrofitFactory.getInstence().create(UserService::class.java)
            .html(type)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<HtmlModel>(mContext) {
                override fun onSuccess(t: BaseListEntity<HtmlModel>) {

                }

                override fun onFailure(error: String) {}
            })
    }

    /**
     * onPageStart and onPageEnd use the same page name so Umeng can pair them and time each visit
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("登录")
    }

    /**
     * Ends the page session started in onResume, so every pause closes the visit opened by the
     * matching resume.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("登录")
    }
}
