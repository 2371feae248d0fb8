/*
 * Fetches a user profile by numeric clientId and token; the slash-less path resolves under the
 * base URL.
 */
package com.obmevia.sdk.http.api.xiaomi;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IXMUserInfoService {
    /**
     * 获取用户信息的网络请求
     */
    @GET("user/profile")
    Observable<XMUserInfoResponse> getUserInfo(
            // clientId
            @Query("clientId") long clientId,
            // sso token
            @Query("token") String token);
}
