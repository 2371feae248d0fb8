/*
 * Declares two POST endpoints whose arguments travel as URL query parameters. One sends a
 * phoneMd5s string and returns a Long; the other sends a long timestamp and returns a Boolean.
 */
package com.obmevia.sdk.http.api.user;

import com.obmevia.sdk.http.api.HttpResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IContactService {
    @POST("/fitness/contact/update")
    Observable<HttpResponse<Long>> updateContactList(@Query("phoneMd5s") String phoneMd5s);

    @POST("/fitness/contact/isFinishSync")
    Observable<HttpResponse<Boolean>> checkContactDealFinished(@Query("timestamp") long timestamp);
}
