/*
 * Fetches a user profile by openid and access token; the slash-less path resolves under the base
 * URL.
 */
package com.obmevia.sdk.http.api.wechat;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IWXUserInfoService {

    @GET("sns/userinfo")
    Observable<WXUserInfoResponse> getUserInfo(
            // OpenID
            @Query("openid") String openid,
            // Access Token
            @Query("access_token") String accessToken);
}
