/*
 * Serializable summary of a user's lucky-card state: last winnings, current card count, current
 * and last batch ids, a show flag and an open time.
 */
package com.obmevia.sdk.http.model.luckycard;

import java.io.Serializable;

public class LuckyCardUserResult implements Serializable {
    int lastWinMoney;
    public long getLastBatchId() {
		return lastBatchId;
	}

	public void setLastBatchId(long lastBatchId) {
		this.lastBatchId = lastBatchId;
	}
	int curCardNum;
    long curBatchId;
    int isShow;
    long lastBatchId;
	public int getIsShow() {
		return isShow;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}
    
    

	public long getOpenTime() {
		return openTime;
	}

	public void setOpenTime(long openTime) {
		this.openTime = openTime;
	}
	long openTime;

    /**
     * Backed by lastWinMoney; there is no field named money.
     */
    public int getMoney() {
        return lastWinMoney;
    }

    public void setMoney(int money) {
        this.lastWinMoney = money;
    }

    /**
     * Backed by curCardNum, so setCardNum and getCardNum share that field.
     */
    public int getCardNum() {
        return curCardNum;
    }

    public void setCardNum(int cardNum) {
        this.curCardNum = cardNum;
    }

    public long getCurBatchId() {
        return curBatchId;
    }

    public void setCurBatchId(long curBatchId) {
        this.curBatchId = curBatchId;
    }
}
