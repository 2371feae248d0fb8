/*
 * Declares a single Retrofit POST to the fblogin v2 endpoint. All five arguments, including the
 * JSON string in fbOpenAndFbIdsJson, go as query parameters, and the result wraps an
 * FBLoginTokenModel.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.login.FBLoginTokenModel;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IFBLoginService {

    @POST("/fitness/user/fblogin/v2")
    Observable<HttpResponse<FBLoginTokenModel>> fbLogin(@Query
     ("fbId") String fbId, @Query("fbName")
     String fbName, @Query
     ("fbPortrait") String fbPortrait, @Query("loginTime")
     int loginTime, @Query
     ("fbOpenAndFbIdsJson") String fbOpenAndFbIdsJson);
}
