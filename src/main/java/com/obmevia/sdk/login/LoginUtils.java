/*
 * Sends two requests to the dumbbell course service through a Retrofit proxy. Each request runs on
 * the RxJava IO scheduler and delivers its result on the Android main thread. Both methods return
 * at once and hand nothing back to the caller. checkSdk discards every outcome, while login logs
 * the outcome and, on success, stores the returned token in UserInfoCache.
 */
package com.obmevia.sdk.login;

import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.api.dumbbell.LoginBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginUtils {

    public static void checkSdk(String key, String secret) {
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class)
            .sdkCheck(key, secret)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<HttpResponse<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HttpResponse<String> httpResponse) {

                }
            });
    }

    /**
     * The subscription is asynchronous, so code that reads the token from UserInfoCache right
     * after this call may still see the earlier value.
     */
    public static void login(String uid, String username, String sign) {
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class)
            .loginBySdkUser(uid, username, sign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<HttpResponse<LoginBean>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The error is only logged, not rethrown or passed on, so a failed login never
                    // touches the cached token.
                    Log.d("xqsdk", "登陆失败");
                }

                @Override
                public void onNext(HttpResponse<LoginBean> httpResponse) {
                    Log.d("xqsdk", "登陆成功");
                    UserInfoCache.getInstance().setToken(httpResponse.getData().getToken());
                }
            });
    }
}
