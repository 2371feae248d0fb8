/*
 * Serializable user-state record for lucky cards. It holds the same kinds of fields as
 * LuckyCardUserResult plus a type code, user id, pool money, total user money and the most recent
 * user. Accessors mostly follow the field names, but the recent user is exposed under a different
 * name.
 */
package com.obmevia.sdk.http.model.luckycard;

import java.io.Serializable;

public class LuckyCardUserResultV2 implements Serializable {
    int lastWinMoney;
    long lastBatchId;
    long curBatchId;
    /**
     * Raw code; no helper here interprets it.
     */
    int type;
    long userId;
    int poolMoney;
    int curCardNum;
    int totalUserMoney;
    /**
     * Java serialization writes this along with the object, so LastUserVo must be Serializable
     * whenever this field is non-null.
     */
    LastUserVo recentUser;
    long openTime;
	public int getIsShow() {
		return isShow;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}

	int isShow;
    
    
    public long getLastBatchId() {
		return lastBatchId;
	}

	public void setLastBatchId(long lastBatchId) {
		this.lastBatchId = lastBatchId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getCurBatchId() {
        return curBatchId;
    }

    public void setCurBatchId(long curBatchId) {
        this.curBatchId = curBatchId;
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

    public int getLastWinMoney() {
        return lastWinMoney;
    }

    public void setLastWinMoney(int lastWinMoney) {
        this.lastWinMoney = lastWinMoney;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

	/**
	 * Returns recentUser; getLastUser and setLastUser are the only accessor pair this class gives
	 * for that field.
	 */
	public LastUserVo getLastUser() {
		return recentUser;
	}

	public void setLastUser(LastUserVo recentUser) {
		this.recentUser = recentUser;
	}
    

   
}
