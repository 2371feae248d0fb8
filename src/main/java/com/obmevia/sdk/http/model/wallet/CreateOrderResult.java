/*
 * Holds the reply to creating a payment order: an order id plus three prepay payloads, each with
 * its own getter and setter. Nothing here chooses a payload or checks that only one is set. A
 * caller must check for itself which payload is non-null.
 */
package com.obmevia.sdk.http.model.wallet;

import com.obmevia.sdk.model.pay.AliPrepayOrder;
import com.obmevia.sdk.model.pay.AutoAliPrepayOrder;
import com.obmevia.sdk.model.pay.WeiXinPrepayOrder;

public class CreateOrderResult {

    /**
     * The fields are package-private, so code in this package can set them without the setters.
     */
    AutoAliPrepayOrder autoPrePay;

    AliPrepayOrder aliPayReqBody;

    WeiXinPrepayOrder wxPayReqBody;

    String orderId;
    
    public AutoAliPrepayOrder getAutoPrePay() {
        return autoPrePay;
    }
    
    public void setAutoPrePay(AutoAliPrepayOrder autoPrePay) {
        this.autoPrePay = autoPrePay;
    }

    public AliPrepayOrder getAliPayReqBody() {
        return aliPayReqBody;
    }

    public void setAliPayReqBody(AliPrepayOrder aliPayReqBody) {
        this.aliPayReqBody = aliPayReqBody;
    }

    public WeiXinPrepayOrder getWxPayReqBody() {
        return wxPayReqBody;
    }

    public void setWxPayReqBody(WeiXinPrepayOrder wxPayReqBody) {
        this.wxPayReqBody = wxPayReqBody;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CreateOrderResult{" +
                "aliPayReqBody=" + aliPayReqBody +
                ", wxPayReqBody=" + wxPayReqBody +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
