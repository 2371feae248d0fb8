/*
 * Receives the results the WeChat SDK delivers to the app and turns a successful sign-in's
 * one-time code into a user profile with two chained HTTP calls. onCreate hands the launching
 * intent to the SDK, which calls back onResp. onResp builds a Retrofit client for WeChatService,
 * asks for the access token, then passes that answer's access_token and openid to the profile
 * call. The activity finishes in every outcome, after posting the profile on success.
 */
package com.zenbeza.aiyou.wxapi

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.ui.shop.bean.WeChatLoginBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.fastjson.FastJsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Where WeChat sends its answers (the open SDK's <package>.wxapi.WXEntryActivity). A sign-in answer's code is traded
 * at WeChat's sign-in API (setting aiyou.wechatUrl) for an access token and then the user, who goes to LoginActivity
 * on "WeChatLoginSuccessfully"; a refused or cancelled sign-in just closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    interface WeChatService {
        @GET("sns/oauth2/access_token")
        fun accessToken(
            @Query("appid") appid: String, @Query("secret") secret: String,
            @Query("code") code: String, @Query("grant_type") grantType: String
        ): Observable<JSONObject>

        @GET("sns/userinfo")
        fun userinfo(@Query("access_token") accessToken: String, @Query("openid") openid: String): Observable<WeChatLoginBean>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK returns false when the intent carries no WeChat message; then no callback will
        // follow, and the activity would stay open and empty.
        if (!WXAPIFactory.createWXAPI(this, Configs.WECHATAPPID, false).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Any answer other than a sign-in, or a sign-in with any errCode but ERR_OK, ends here
        // without a network call.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        // The base URL is read from a system property on every answer, so a value set beforehand
        // (as TestApp does) redirects both calls.
        val service = Retrofit.Builder()
            .baseUrl(System.getProperty("aiyou.wechatUrl", "https://api.weixin.qq.com/"))
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(WeChatService::class.java)
        // flatMap starts the profile call only after the token answer arrives; a failure in either
        // call reaches the error handler, which just finishes.
        service.accessToken(Configs.WECHATAPPID, Configs.APPSECRET, resp.code, "authorization_code")
            .flatMap { service.userinfo(it.getString("access_token"), it.getString("openid")) }
            .compose(Transformer.setThread())
            .subscribe({
                EventUtils.get("WeChatLoginSuccessfully", WeChatLoginBean::class.java).post(it)
                finish()
            }, { finish() })
    }
}
