/*
 * Obtains and caches session tokens. The qiniu and IM tokens come from UserInfoCache when present
 * and from the server otherwise. Each login path stores the returned session in UserInfoCache and
 * AccountManager through an overloaded saveToCache, chosen by the response model type, which also
 * records the login route via the LOGIN_ constants. refreshToken depends on the sys token saved by
 * an earlier login. Every map step returns the response unchanged, so callers still see failures
 * and error codes.
 */
package com.obmevia.sdk.http.observable_creator;

import android.text.TextUtils;

import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.common.IFBLoginService;
import com.obmevia.sdk.http.api.common.IPhoneService;
import com.obmevia.sdk.http.api.login.ITokenService;
import com.obmevia.sdk.http.model.login.FBLoginTokenModel;
import com.obmevia.sdk.http.model.login.PhoneLoginTokenModel;
import com.obmevia.sdk.http.model.login.UserTokenModel;
import com.obmevia.sdk.http.model.login.WeixinLoginTokenModel;
import com.obmevia.sdk.http.model.login.XiaoMiLoginTokenModel;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.GetIMTokenResponse;
import com.obmevia.sdk.http.response.QiniuTokenResponse;
import com.obmevia.sdk.utils.AndroidUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class TokenObservable {
    /**
     * Route ids written by saveToCache via setLoginType. Phone, email and account logins all share
     * the PhoneLoginTokenModel overload, so all three record LOGIN_SMS.
     */
    public static final int LOGIN_WEIXIN = 1;
    public static final int LOGIN_XIAOMI = 2;
    public static final int LOGIN_SMS = 3;
    public static final int LOGIN_FB = 4;

    /**
     * Emits the cached qiniu token if one exists and has not expired. Otherwise it fetches a new
     * one and caches it for 90 minutes.
     */
    public static Observable<QiniuTokenResponse> getQiuToken(){
        // On a cache hit, this emits one item and does not call onCompleted. On a miss, it
        // completes without emitting, which is what lets concat move on.
        Observable<QiniuTokenResponse> preferCall = Observable.create(new Observable.OnSubscribe<QiniuTokenResponse>() {
            @Override
            public void call(Subscriber<? super QiniuTokenResponse> subscriber) {
                String qiniuToken = UserInfoCache.getInstance().getQiniuToken();
                long tokenExpiration = UserInfoCache.getInstance().getQiniuTokenExpiration();

                // Expiry is checked against wall-clock time. A token saved at time t expires at t
                // + 5,400,000 ms, so 89 minutes later the cached value is still emitted, and at 90
                // minutes the server is asked again.
                if(!TextUtils.isEmpty(qiniuToken) && System.currentTimeMillis() < tokenExpiration){
                    QiniuTokenResponse response = new QiniuTokenResponse();
                    response.errCode = ErrCode.SUCCESS.Code();
                    response.setQiniuToken(qiniuToken);
                    subscriber.onNext(response);
                }else {
                    subscriber.onCompleted();
                }

            }
        });

        Observable<QiniuTokenResponse> tokenCall = RetrofitUtil.getInstance().getProxy(ITokenService.class).getQiniuToken()
                .map(new Func1<QiniuTokenResponse, QiniuTokenResponse>() {
                    @Override
                    public QiniuTokenResponse call(QiniuTokenResponse response) {
                        if (response.success()) {
                            UserInfoCache.getInstance().setQiniuToken(response.getQiniuToken());
                            // 5,400,000 ms is 90 minutes, counted from when the response is
                            // handled here, not from when the server issued the token.
                            UserInfoCache.getInstance().setQiniuTokenExpiration(System.currentTimeMillis() + 5400000L);
                        }
                        return response;
                    }
                });

        // concat subscribes to tokenCall only after preferCall completes, so the network request
        // runs only on the cache-miss branch. On a hit, the stream emits the cached token and
        // stays open.
        return Observable.concat(preferCall,tokenCall);

    }

    /**
     * Exchanges a code for a session. On success the data goes to the XiaoMiLoginTokenModel
     * overload, which ignores null data.
     */
    public static Observable<HttpResponse<XiaoMiLoginTokenModel>> getXMLoginToken(String code,long timestamp){
        return RetrofitUtil.getInstance().getProxy(ITokenService.class).getXMLoginToken(code,timestamp)
                .map(new Func1<HttpResponse<XiaoMiLoginTokenModel>, HttpResponse<XiaoMiLoginTokenModel>>() {
                    @Override
                    public HttpResponse<XiaoMiLoginTokenModel> call(HttpResponse<XiaoMiLoginTokenModel> response) {
                        if (response.success()) {
                            saveToCache(response.getData());
                        }
                        return response;
                    }
                });
    }

    /**
     * Same flow as getXMLoginToken, keyed by union id. The WeixinLoginTokenModel overload also
     * stores the access token and union id.
     */
    public static Observable<HttpResponse<WeixinLoginTokenModel>> getWeChatLoginToken(String unionId, long timestamp){
        return RetrofitUtil.getInstance().getProxy(ITokenService.class).getWXLoginToken(unionId,timestamp)
                .map(new Func1<HttpResponse<WeixinLoginTokenModel>, HttpResponse<WeixinLoginTokenModel>>() {
                    @Override
                    public HttpResponse<WeixinLoginTokenModel> call(HttpResponse<WeixinLoginTokenModel> response) {
                        if (response.success()) {
                            saveToCache(response.getData());
                        }
                        return response;
                    }
                });
    }

    /**
     * Phone, email and account logins differ only in the service method called. All three store
     * through the PhoneLoginTokenModel overload.
     */
    public static Observable<HttpResponse<PhoneLoginTokenModel>> phoneNumLogin(String account, String password, long timestamp){
        return RetrofitUtil.getInstance().getProxy(IPhoneService.class).login(account, password, timestamp)
                .map(new Func1<HttpResponse<PhoneLoginTokenModel>, HttpResponse<PhoneLoginTokenModel>>() {
                    @Override
                    public HttpResponse<PhoneLoginTokenModel> call(HttpResponse<PhoneLoginTokenModel> response) {
                        if (response.success()) {
                            saveToCache(response.getData());
                        }
                        return response;
                    }
                });
    }

    public static Observable<HttpResponse<PhoneLoginTokenModel>> emailLogin(String account, String password, long timestamp) {
        return RetrofitUtil.getInstance().getProxy(IPhoneService.class).emailLogin(account, password, timestamp)
                .map(new Func1<HttpResponse<PhoneLoginTokenModel>, HttpResponse<PhoneLoginTokenModel>>() {
                    @Override
                    public HttpResponse<PhoneLoginTokenModel> call(HttpResponse<PhoneLoginTokenModel> response) {
                        if (response.success()) {
                            saveToCache(response.getData());
                        }
                        return response;
                    }
                });
    }

    public static Observable<HttpResponse<PhoneLoginTokenModel>> accountLogin(String account, String password, long timestamp) {
        return RetrofitUtil.getInstance().getProxy(IPhoneService.class).accountLogin(account, password, timestamp)
                .map(new Func1<HttpResponse<PhoneLoginTokenModel>, HttpResponse<PhoneLoginTokenModel>>() {
                    @Override
                    public HttpResponse<PhoneLoginTokenModel> call(HttpResponse<PhoneLoginTokenModel> response) {
                        if (response.success()) {
                            saveToCache(response.getData());
                        }
                        return response;
                    }
                });
    }

    public static Observable<HttpResponse<FBLoginTokenModel>> fbLogin(String facebookId,String name,String accessToken,String sign){
        return RetrofitUtil.getInstance().getProxy(IFBLoginService.class)
                .fbLogin(facebookId,name,accessToken,(int) (System.currentTimeMillis()/1000),sign)
                .map(new Func1<HttpResponse<FBLoginTokenModel>, HttpResponse<FBLoginTokenModel>>() {
                    @Override
                    public HttpResponse<FBLoginTokenModel> call(HttpResponse<FBLoginTokenModel> response) {
                        // Null data is checked here as well as inside saveToCache. Either check
                        // alone keeps a null model out of the cache.
                        if (response.success() && response.getData() != null) {
                            saveToCache(response.getData());
                        }
                        return response;
                    }
                });
    }

    /**
     * Each overload writes the same session fields: move id, check code, token, a 90-minute token
     * expiry, sys token, user id and flag. It then writes its own login type and route-specific
     * fields, and finally hands the model to AccountManager. A null model writes nothing.
     */
    private static void saveToCache(XiaoMiLoginTokenModel response){
        if (response == null){
            return;
        }
        UserInfoCache.getInstance().setMoveId(response.getMoveId());
        UserInfoCache.getInstance().setCheckCode(response.getCheckCode());
        UserInfoCache.getInstance().setToken(response.getToken());
        UserInfoCache.getInstance().setTokenExpiration(System.currentTimeMillis() + 5400000L);
        UserInfoCache.getInstance().setSysToken(response.getSysToken());
        UserInfoCache.getInstance().setUserId(response.getUid());
        UserInfoCache.getInstance().setLoginFlag(response.getFlag());
        UserInfoCache.getInstance().setLoginType(LOGIN_XIAOMI);
        UserInfoCache.getInstance().setXMAccesstoken(response.getAccess_token());
        // Union id is cleared on every route except the Weixin one, so an earlier Weixin login
        // does not leave its union id behind.
        UserInfoCache.getInstance().setUnionId("");
        AccountManager.getInstance().saveLoginAccount(response);
    }

    private static void saveToCache(WeixinLoginTokenModel response){
        if (response == null){
            return;
        }
        UserInfoCache.getInstance().setMoveId(response.getMoveId());
        UserInfoCache.getInstance().setCheckCode(response.getCheckCode());
        UserInfoCache.getInstance().setToken(response.getToken());
        UserInfoCache.getInstance().setTokenExpiration(System.currentTimeMillis() + 5400000L);
        UserInfoCache.getInstance().setSysToken(response.getSysToken());
        UserInfoCache.getInstance().setUserId(response.getUid());
        UserInfoCache.getInstance().setLoginFlag(response.getFlag());
        UserInfoCache.getInstance().setLoginType(LOGIN_WEIXIN);
        // The Weixin route is the only one that stores a non-empty union id.
        UserInfoCache.getInstance().setWeChatAccesstoken(response.getAccessToken());
        UserInfoCache.getInstance().setUnionId(response.getUnionid());
        AccountManager.getInstance().saveLoginAccount(response);
    }

    /**
     * FB logins store no provider access token, only the shared session fields.
     */
    private static void saveToCache(FBLoginTokenModel response){
        if (response == null){
            return;
        }
        UserInfoCache.getInstance().setMoveId(response.getMoveId());
        UserInfoCache.getInstance().setCheckCode(response.getCheckCode());
        UserInfoCache.getInstance().setToken(response.getToken());
        UserInfoCache.getInstance().setTokenExpiration(System.currentTimeMillis() + 5400000L);
        UserInfoCache.getInstance().setSysToken(response.getSysToken());
        UserInfoCache.getInstance().setUserId(response.getUid());
        UserInfoCache.getInstance().setLoginFlag(response.getFlag());
        UserInfoCache.getInstance().setLoginType(LOGIN_FB);
        UserInfoCache.getInstance().setUnionId("");
        AccountManager.getInstance().saveLoginAccount(response);
    }

    /**
     * Public, unlike the other overloads, so code outside this class can store a
     * PhoneLoginTokenModel result the same way.
     */
    public static void saveToCache(PhoneLoginTokenModel response) {
        if (response == null){
            return;
        }
        UserInfoCache.getInstance().setMoveId(response.getMoveId());
        UserInfoCache.getInstance().setCheckCode(response.getCheckCode());
        UserInfoCache.getInstance().setToken(response.getToken());
        UserInfoCache.getInstance().setTokenExpiration(System.currentTimeMillis() + 5400000L);
        UserInfoCache.getInstance().setSysToken(response.getSysToken());
        UserInfoCache.getInstance().setUserId(response.getUid());
        UserInfoCache.getInstance().setLoginFlag(response.getFlag());
        UserInfoCache.getInstance().setLoginType(LOGIN_SMS);
        UserInfoCache.getInstance().setUnionId("");
        AccountManager.getInstance().saveLoginAccount(response);
    }

    /**
     * Sends the cached sys token plus device brand, model, OS version and device id to obtain a
     * fresh token. The sys token is read when refreshToken is called, so a login must have stored
     * it first.
     */
    public static Observable<HttpResponse<UserTokenModel>> refreshToken() {
        return RetrofitUtil.getInstance().getProxy(ITokenService.class)
                .refreshToken(UserInfoCache.getInstance().getSysToken(),
                        AndroidUtils.getDeviceBrand(),
                        AndroidUtils.getSystemModel(),
                        "android",
                        AndroidUtils.getSystemVersion(),
                        AndroidUtils.getUUID())
                .map(new Func1<HttpResponse<UserTokenModel>, HttpResponse<UserTokenModel>>() {
                    @Override
                    public HttpResponse<UserTokenModel> call(HttpResponse<UserTokenModel> response) {
                        // Only the token and check code are updated, in UserInfoCache and on
                        // AccountManager's stored login account. The token expiry, user id and sys
                        // token keep their values.
                        if (response != null && response.success() && response.getData() != null) {
                            UserInfoCache.getInstance().setToken(response.getData().getToken());
                            UserInfoCache.getInstance().setCheckCode(response.getData().getCheckCode());
                            AccountManager.getInstance().getLoginAccount().setToken(response.getData().getToken());
                        }
                        return response;
                    }
                });
    }

    /**
     * logout, tvLogin and loginTVV2 return the raw server response and change no local state.
     */
    public static Observable<BaseResponse> logout(){
        return RetrofitUtil.getInstance().getProxy(ITokenService.class).logout();
    }

    public static Observable<BaseResponse> tvLogin(String secret) {
        return RetrofitUtil.getInstance().getProxy(ITokenService.class)
                .TVlogin(secret);
    }

    public static Observable<BaseResponse> loginTVV2(String secret){
        return RetrofitUtil.getInstance().getProxy(ITokenService.class).loginTVV2(secret,1);
    }

    /**
     * Always asks the server. A successful response replaces the cached IM token, and getIMToken
     * uses this call as its fallback.
     */
    public static Observable<GetIMTokenResponse> refreshIMToken(){
        return RetrofitUtil.getInstance().getProxy(ITokenService.class)
                .getIMToken()
                .map(new Func1<GetIMTokenResponse, GetIMTokenResponse>() {
                    @Override
                    public GetIMTokenResponse call(GetIMTokenResponse response) {
                        if (response.success()) {
                            UserInfoCache.getInstance().setNIMToken(response.getImToken());
                        }
                        return response;
                    }
                });
    }

    /**
     * Returns the cached IM token if there is one. An empty cache falls through to refreshIMToken.
     */
    public static Observable<GetIMTokenResponse> getIMToken(){
        Observable<GetIMTokenResponse> preferCall = Observable.create(new Observable.OnSubscribe<GetIMTokenResponse>() {
            @Override
            public void call(Subscriber<? super GetIMTokenResponse> subscriber) {
                String imToken = UserInfoCache.getInstance().getNIMToken();

                // An empty token completes the cached branch, so concat subscribes to the network
                // call. A non-empty token is emitted without completion, so no request is made and
                // the stream stays open. Unlike the qiniu token, there is no expiry check here.
                if(TextUtils.isEmpty(imToken)){
                    subscriber.onCompleted();
                }else {
                    GetIMTokenResponse response = new GetIMTokenResponse();
                    response.errCode = ErrCode.SUCCESS.Code();
                    response.setImToken(imToken);
                    subscriber.onNext(response);
                }

            }
        });

        return Observable.concat(preferCall,refreshIMToken());

    }
}
