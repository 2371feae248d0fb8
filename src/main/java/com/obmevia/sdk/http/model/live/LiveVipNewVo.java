/*
 * Describes one VIP option: its type, remaining count, expiry, lowest price with currency and
 * symbol, and a new-user reward flag. isJumpVip derives one boolean from the type and the expiry.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

public class LiveVipNewVo implements Serializable {

    /**
     * vipType : 9
     * remainderCount : 8
     * expireTime : 0
     * lowestPrice : 2400
     * currencyType : CNY
     * symbol : 无
     */
    int vipType;
    int remainderCount;
    long expireTime;
    int lowestPrice;
    String currencyType;
    String symbol;
    boolean hasReward;//是否有新手优惠

    public long getExpireTime() {
        return expireTime;
    }

    public int getVipType() {
        return vipType;
    }

    public int getRemainderCount() {
        return remainderCount;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    /**
     * 能跳转会员
     */
    public boolean isJumpVip(){
        // This is true when vipType is 8 or expireTime is above 0. With the sample values vipType
        // 9 and expireTime 0 it returns false, while vipType 8 alone, or any positive expireTime,
        // makes it true.
        return vipType==8||expireTime>0;
    }
}
