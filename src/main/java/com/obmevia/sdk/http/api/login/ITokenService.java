/*
 * Declares the Retrofit endpoints for sign-in and session tokens: exchanging WeChat or Xiaomi
 * OAuth codes, refreshing the user token, logging out, fetching the Qiniu and IM tokens, and
 * signing in on a TV. Each method returns an RxJava Observable, and the request goes out when the
 * result is subscribed to. Every fixed path starts with a slash, so Retrofit resolves it against
 * the host of the base URL and drops any path the base URL carries.
 */
package com.obmevia.sdk.http.api.login;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.login.UserTokenModel;
import com.obmevia.sdk.http.model.login.WeixinLoginTokenModel;
import com.obmevia.sdk.http.model.login.XiaoMiLoginTokenModel;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.GetIMTokenResponse;
import com.obmevia.sdk.http.response.QiniuTokenResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ITokenService {

    // 微信登录
    @GET("/fitness/wxoauth/access_token/v2")
    Observable<HttpResponse<WeixinLoginTokenModel>> getWXLoginToken(@Query("code") String code, @Query("loginTime") long loginTime);


    // get qiniu token
    @GET("/fitness/user/getQiniuToken")
    Observable<QiniuTokenResponse> getQiniuToken();

    // logout
    @POST("/fitness/user/logout")
    Observable<BaseResponse> logout();

    @GET("/fitness/im/getYunxinToken")
    Observable<GetIMTokenResponse> getIMToken();


    //login tv
    @POST("/fitness/tv/verifyQRCodeV2")
    Observable<BaseResponse> loginTVV2(@Query("sign") String sign, @Query("type") int type);

    @POST
    Observable<BaseResponse> TVlogin(@Url String tvLoginVerifyURL);

    // 小米登录
    @GET("/fitness/xmoauth/access_token/v2")
    Observable<HttpResponse<XiaoMiLoginTokenModel>> getXMLoginToken(@Query("code") String code, @Query("loginTime") long loginTime);

    /**
     * The device details travel in the query string next to the current token. Retrofit leaves out
     * any of these String arguments that is null.
     */
    @GET("/fitness/user/refreshToken/v3")
    Observable<HttpResponse<UserTokenModel>> refreshToken(@Query("sysToken") String sysToken, @Query("phoneBrand") String phoneBrand, @Query("phoneModel") String phoneModel, @Query("os") String os, @Query("sysVersion") String sysVersion, @Query("imei") String IMEI);

}
