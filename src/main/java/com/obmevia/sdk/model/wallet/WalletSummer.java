package com.obmevia.sdk.model.wallet;

/**
 * Mutable wallet totals for one user: beans, coupons, deposits, live tickets, withdrawals, red
 * packets and game coins, each a plain int with a getter and setter. Setters accept any value,
 * including negatives.
 */
public class WalletSummer {
    /**
     * The underscore in the name carries into getBean_num and setBean_num.
     */
    private int bean_num;
    private int couponNum;
    private int depositNum;
    private int liveTicketNums;
    private int withdrawTime;
    private int redPacket;
    private int gameCoin;

    public int getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }

    public void setWithdrawTime(int withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public int getWithdrawTime() {
        return withdrawTime;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public int getBean_num() {
        return bean_num;
    }

    public void setBean_num(int bean_num) {
        this.bean_num = bean_num;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getDepositNum() {
        return depositNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public int getLiveTicketNums() {
        return liveTicketNums;
    }

    public void setLiveTicketNums(int liveTicketNums) {
        this.liveTicketNums = liveTicketNums;
    }

    @Override
    public String toString() {
        // Shows only bean_num, couponNum and depositNum; the other four fields do not appear in
        // logs that use this.
        return "WalletSummer{" +
                "bean_num=" + bean_num +
                ", couponNum=" + couponNum +
                ", depositNum=" + depositNum +
                '}';
    }
}
