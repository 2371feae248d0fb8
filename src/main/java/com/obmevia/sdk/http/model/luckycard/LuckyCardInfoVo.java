/*
 * Serializable record of one lucky-card batch as seen by one user. It holds ids, title, timing,
 * money totals, a status code and the most recent user, all read and written through plain
 * accessors.
 */
package com.obmevia.sdk.http.model.luckycard;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or renaming fields changes it, and bytes written before the change then fail to load.
 */
public class LuckyCardInfoVo implements Serializable {
    long     batchId;
    String   title;
    long     userId;
    long     endTime;
    long     openTime;
    int      poolMoney;
    int      curCardNum;
    int      totalUserMoney;
    int      winMoney;
    /**
     * Kept as a raw int; no helper in this class reads its codes.
     */
    int      sts;
    /**
     * For Java serialization to write a non-null value here, LastUserVo must itself be
     * Serializable, otherwise NotSerializableException is thrown.
     */
    LastUserVo recentUser;

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getPoolMoney() {
        return poolMoney;
    }

    public void setPoolMoney(int poolMoney) {
        this.poolMoney = poolMoney;
    }

    public int getCurCardNum() {
        return curCardNum;
    }

    public void setCurCardNum(int curCardNum) {
        this.curCardNum = curCardNum;
    }

    public int getTotalUserMoney() {
        return totalUserMoney;
    }

    public void setTotalUserMoney(int totalUserMoney) {
        this.totalUserMoney = totalUserMoney;
    }

    public int getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(int winMoney) {
        this.winMoney = winMoney;
    }

    public int getSts() {
        return sts;
    }

    public void setSts(int sts) {
        this.sts = sts;
    }

	public LastUserVo getRecentUser() {
		return recentUser;
	}

	public void setRecentUser(LastUserVo recentUser) {
		this.recentUser = recentUser;
	}
}
