/*
 * Holds five values. Currency and loginFlag have getters and setters, while weight, height and
 * birthday have only getters and are assigned nowhere here, so these methods always leave them at
 * 0.
 */
package com.obmevia.sdk.http.response;

public class UpdateUserResult {
    private int currency;
    private int loginFlag;
    private float weight;
    private float height;
    private long birthday;

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(int loginFlag) {
        this.loginFlag = loginFlag;
    }

    public float getWeight() {
        return weight;
    }

    public float getHeight() {
        return height;
    }

    public long getBirthday() {
        return birthday;
    }
}
