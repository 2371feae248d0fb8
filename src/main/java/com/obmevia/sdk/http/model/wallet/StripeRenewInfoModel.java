/*
 * Read-only view of Stripe renewal info: amount and time as ints, type and product id as strings.
 * With no setters, the ints default to 0 and the strings to null.
 */
package com.obmevia.sdk.http.model.wallet;

public class StripeRenewInfoModel {
    private int renewAmount;
    private int renewTime;
    private String renewType;
    private String productId;


    public int getRenewAmount() {
        return renewAmount;
    }

    public int getRenewTime() {
        return renewTime;
    }

    public String getRenewType() {
        return renewType;
    }

    public String getProductId() {
        return productId;
    }
}
