/*
 * The three prices sit at data.result as strings, not numbers, so they must be parsed before any
 * arithmetic. code and msg report the answer.
 */
package com.zenbeza.aiyou.ui.shop.bean;

/** The prices of an order being confirmed, for the chosen coupon; couponPrice "0" when it does not apply. */
public class OrderComputedBean {
    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {
        public ResultDTO result;

        public static class ResultDTO {
            public String totalPrice;
            public String couponPrice;
            public String payPrice;
        }
    }
}
