/*
 * Carries a Stripe client secret and an order id. It has getters only, so both fields stay null
 * unless something outside these methods sets them.
 */
package com.obmevia.sdk.http.model.wallet;

import java.io.Serializable;

public class StripePaymentIntentModel implements Serializable {
    private String clientSecret;
    private String orderid;

    public String getClientSecret() {
        return clientSecret;
    }

    public String getOrderid() {
        return orderid;
    }
}
