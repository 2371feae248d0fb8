package com.obmevia.sdk.model.wallet;

import java.util.List;

/**
 * Read-mostly reward summary for one user: red-packet and amount totals, cash back, tax,
 * withdrawal and one-key collection values, and a list of red packets. Only uid has a setter.
 */
public class WardRecordVo {

    long uid;
    int redPacket;
    int totalAmount;
    int totalCashBack;
    int tax;
    int withdrawTime;
    int oneKeyCollection;
    /**
     * The getter returns this list directly, so callers see null if it was never filled.
     */
    List<RedPacketVo> packetVoList;

    /**
     * Plural getter name for the singular redPacket field.
     */
    public int getRedPackets() {
        return redPacket;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCashBack() {
        return totalCashBack;
    }

    public List<RedPacketVo> getPacketVoList() {
        return packetVoList;
    }

    public int getOneKeyCollection() {
        return oneKeyCollection;
    }

    public int getTax() {
        return tax;
    }

    public int getWithdrawTime() {
        return withdrawTime;
    }
}
