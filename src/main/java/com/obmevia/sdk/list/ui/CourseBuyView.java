/*
 * Callbacks through which BuyPresenter reports an order error or a created WeChat, Alipay or
 * Stripe order, with the provider's request body for the first two.
 */
package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.model.pay.AliPrepayOrder;
import com.obmevia.sdk.model.pay.WeiXinPrepayOrder;

public interface CourseBuyView extends IBaseView{
    void showError(String errorStr);

    void onCreateWxPayOrderSuccess(String orderId, WeiXinPrepayOrder wxPayReqBody);

    void onCreateAliPayOrderSuccess(String orderId, AliPrepayOrder aliPayReqBody);

    void onCreateStripePayOrderSuccess(String orderId);

}
