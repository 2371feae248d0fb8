/*
 * Declares one Retrofit GET that fetches the user's push messages.
 */
package com.obmevia.sdk.http.api.notification;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.PushMsg;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IPushMsgService {

    /**
     * Pages by lastId and pageSize instead of by an offset.
     */
    @GET("/fitness/user/getUserMsg")
    Observable<HttpResponse<List<PushMsg>>> getPushMsg(@Query("lastId") long lastId, @Query("pageSize") int pageSize);
}
