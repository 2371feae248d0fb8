/*
 * Declares Retrofit endpoints for login by account, email or phone number, plus code requests, a
 * trade check and a withdraw code request. getVerifyCode and getEmailCode send the same phoneNum
 * and email keys that login and emailLogin pair with a code. Login calls return an Observable of a
 * PhoneLoginTokenModel envelope, while the code requests and checkTrade return a bare
 * BaseResponse.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.login.PhoneLoginTokenModel;
import com.obmevia.sdk.http.response.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IPhoneService {

    @FormUrlEncoded
    @POST("/fitness/user/loginByMoveIdAccount")
    Observable<HttpResponse<PhoneLoginTokenModel>> accountLogin(@Query
     ("loginMoveId") String loginMoveId, @Field("password")
     String password, @Query
     ("loginTime") long loginTime);

    @POST("/fitness/user/emailLogin")
    Observable<HttpResponse<PhoneLoginTokenModel>> emailLogin(@Query("email")
     String email, @Query("code")
     String code, @Query("loginTime")
     long loginTime);

    @POST("/fitness/user/login/v2")
    Observable<HttpResponse<PhoneLoginTokenModel>> login(@Query
     ("phoneNum") String phoneNum, @Query("code")
     String code, @Query
     ("loginTime") long loginTime);


    @GET("/fitness/user/getCode/v2")
    Observable<BaseResponse> getVerifyCode(@Query("phoneNum") String phoneNum);


    @GET("/fitness/user/getEmailCode")
    Observable<BaseResponse> getEmailCode(@Query("email") String email);


    /**
     * 校验交易密码
     */
    @GET("/fitness/wallet/checkTrade")
    Observable<BaseResponse> checkTrade();

    /**
     * 发送短信验证码
     */
    @POST("/fitness/user/getCode4Withdraw")
    Observable<HttpResponse<BaseResponse>> getCode4Withdraw(@Query("phoneNum") String phoneNum);
}
