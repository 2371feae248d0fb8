/*
 * Declares one GET endpoint that fetches payment parameters for an order id and emits a
 * GetPayInfoResponse directly, not wrapped in HttpResponse.
 */
package com.obmevia.sdk.http.api.shop;

import com.obmevia.sdk.http.response.GetPayInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IOrderService {
    //获取支付参数
    @GET("/fitness/order/getPayInfo")
    Observable<GetPayInfoResponse> getPayInfo(@Query("orderId") String orderId);
}
