/*
 * Payment methods, each with a fixed numeric id; the ids are not contiguous, since STRIPE is 12.
 */
package com.obmevia.sdk.list.ui;

/**
 * 支付枚举
 */
public enum PaymentEnum {
    /**
     * 微信支付
     */
    WXPAY(1),
    /**
     * 支付宝支付
     */
    ALIPAY(2),
    /**
     * PayPal 支付
     */
    PAYPAL(3),
    /**
     * move_it 线上支付
     */
    MOVE_IT(4),
    /**
     * 国外 Stripe支付
     */
    STRIPE(12);
    int id;

    PaymentEnum(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    /**
     * Linear search over values(); an id that matches no constant, such as 5, returns null, so
     * callers must handle null.
     */
    public static PaymentEnum getPayment(int payId) {
        PaymentEnum payment = null;
        for (PaymentEnum paymentEnum : values()) {
            if (paymentEnum.id() == payId) {
                payment = paymentEnum;
                break;
            }
        }
        return payment;
    }

}
