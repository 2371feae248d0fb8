/*
 * Declares the Retrofit calls for Stripe payments: a payment intent for an order, customer
 * creation, subscription start and cancel by product, and reading renewal info. Every call is a
 * POST that sends its arguments as URL query parameters. Each call returns an RxJava Observable.
 */
package com.obmevia.sdk.http.api.wallet;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.wallet.StripePaymentIntentModel;
import com.obmevia.sdk.http.model.wallet.StripeRenewInfoModel;
import com.obmevia.sdk.http.response.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IStripeService {

    /**
     * The intent is tied to orderId. The Java name paymentMethodId is sent under the query name
     * paymentMethod, and the server only sees the query name.
     */
    @POST("/fitness/stripe/createStripePaymentIntent")
    Observable<HttpResponse<StripePaymentIntentModel>> createPaymentIntent(@Query("paymentMethod") String paymentMethodId,
                                                                                @Query("amount") int amount,
                                                                                @Query("currency") String currency,
                                                                                @Query("orderId") String orderId);

    @POST("/fitness/stripe/createStripeCustomers")
    Observable<BaseResponse> createStripeCustomers(@Query("email") String email,
                                             @Query("paymentSource") String paymentSource);

    @POST("/fitness/stripe/createStripeSubscription")
    Observable<BaseResponse> createStripeSubscription(@Query("productId") String productId);


    /**
     * Takes no arguments and yields one StripeRenewInfoModel, while
     * IWalletService.queryAllStripeRenewInfo returns a list.
     */
    @POST("/fitness/stripe/queryRenewInfo")
    Observable<HttpResponse<StripeRenewInfoModel>> queryRenewInfo();

    @POST("/fitness/stripe/cancelStripeSub")
    Observable<BaseResponse> cancelStripeSub(@Query("productId") String productId);
}
