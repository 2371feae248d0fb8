/*
 * Declares one POST endpoint that sends the fbIds string as a query parameter, not a body, and
 * leaves the payload untyped as Object.
 */
package com.obmevia.sdk.http.api.user;

import com.obmevia.sdk.http.api.HttpResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IFbfriendService {
    @POST("/fitness/fbfriend/update")
    Observable<HttpResponse<Object>> updateFBIdList(@Query("fbIds") String fbIds);
}
