/*
 * Describes a user's VIP state: a membership flag, level, type, remaining counts, time bounds, a
 * Stripe renewal flag and two reward flags. The membership and renewal flags are stored as ints
 * but read as booleans by comparing with 1. The class is Serializable, its fields are
 * package-private, and only some of them have setters.
 */
package com.obmevia.sdk.http.model.wallet;

import java.io.Serializable;

public class UserVipResultVo implements Serializable {
    long userId;
    /**
     * Raw int behind getIsVip. Only the exact value 1 reads as true.
     */
    int isVip;
    int remainder;
    long validTime;
    long expireTime;
    int vipLevel;
    int isStripeRenew;// 是否订阅了stripe自动续费
    int vipType;
    int remainderCount;
    boolean hasVipReward;
    boolean hasLiveReward;

    public boolean isHasVipReward() {
        return hasVipReward;
    }

    public boolean isHasLiveReward() {
        return hasLiveReward;
    }

    public int getRemainderCount() {
        return remainderCount;
    }

    public int getVipType() {
        return vipType;
    }

    /**
     * Only 1 means subscribed. The values 0, 2 or -1 all give false.
     */
    public boolean isStripeRenew() {
        return isStripeRenew==1;
    }


    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Takes no int back the way setIsVip sets one. For example, setIsVip(2) followed by getIsVip()
     * returns false, because 2 != 1.
     */
    public boolean getIsVip() {
        return isVip == 1;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getRemainder() {
        return remainder;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "UserVipResultVo{" +
                "userId=" + userId +
                ", isVip=" + isVip +
                ", remainder=" + remainder +
                ", validTime=" + validTime +
                ", expireTime=" + expireTime +
                ", vipLevel=" + vipLevel +
                ", isStripeRenew=" + isStripeRenew +
                ", vipType=" + vipType +
                ", remainderCount=" + remainderCount +
                ", hasVipReward=" + hasVipReward +
                ", hasLiveReward=" + hasLiveReward +
                '}';
    }
}
