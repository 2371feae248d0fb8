/*
 * Declares one POST that requests WeiXinAuto data for a string product id, with payType, kolId and
 * event sent as integer query parameters.
 */
package com.obmevia.sdk.http.api.wallet;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.model.pay.WeiXinAuto;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ITicketService {

    @POST("/fitness/livecard/openYogaRenew")
    Observable<HttpResponse<WeiXinAuto>> getWxAutoInfo(@Query("productId") String productId,
                                                       @Query("payType") int payType,
                                                       @Query("kolId") int kolId,
                                                       @Query("event") int event);
}
