/*
 * Mutable holder for one red packet: an amount, the batch it belongs to, and a number of days
 * until it expires, each with a getter and setter.
 */
package com.obmevia.sdk.model.wallet;

public class RedPacketVo {
    int amount;
    long batchId;
    int expiredDays;

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getExpiredDays() {
        return expiredDays;
    }

    public void setExpiredDays(int expiredDays) {
        this.expiredDays = expiredDays;
    }
}
