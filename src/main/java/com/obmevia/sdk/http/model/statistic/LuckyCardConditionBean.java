/*
 * Counts lucky cards and wins, keeps the winning and total amounts as doubles, and exposes them
 * through public fields and getters.
 */
package com.obmevia.sdk.http.model.statistic;

public class LuckyCardConditionBean {
    public int cardNum;
    public int winNum;
    public double winMoney;
    public double totalMoney;

    public int getCardNum() {
        return cardNum;
    }

    public int getWinNum() {
        return winNum;
    }

    public double getWinMoney() {
        return winMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
