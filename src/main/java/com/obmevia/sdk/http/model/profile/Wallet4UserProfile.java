/*
 * Holds a user's wallet figures (coin count, cash count and a cash currency code) with a getter
 * and setter for each and a toString.
 */
package com.obmevia.sdk.http.model.profile;

public class Wallet4UserProfile {
    int coinCount;
    int cashCount;
    int cashCurrency;

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public int getCashCount() {
        return cashCount;
    }

    public void setCashCount(int cashCount) {
        this.cashCount = cashCount;
    }

    public int getCashCurrency() {
        return cashCurrency;
    }

    public void setCashCurrency(int cashCurrency) {
        this.cashCurrency = cashCurrency;
    }

    /**
     * coinCount 5, cashCount 120 and cashCurrency 1 print as Wallet4UserProfile{coinCount=5,
     * cashCount=120, cashCurrency=1}.
     */
    @Override
    public String toString() {
        return "Wallet4UserProfile{" +
                "coinCount=" + coinCount +
                ", cashCount=" + cashCount +
                ", cashCurrency=" + cashCurrency +
                '}';
    }
}
