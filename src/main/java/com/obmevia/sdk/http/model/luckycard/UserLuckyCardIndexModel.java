/*
 * Serializable holder of a user's lucky-card index data: the pool, time values, card counts, VIP
 * level, last-batch results and a claim flag. Four boolean helpers turn int codes into flags by
 * comparing them with fixed values, while the plain getters return the raw codes. The two forms
 * agree only as long as those codes stay unchanged.
 */
package com.obmevia.sdk.http.model.luckycard;

import java.io.Serializable;

/**
 * Desc  :幸运卡discovery模型
 */
public class UserLuckyCardIndexModel implements Serializable {
	private int poolMoney;// 奖池金额
	/**
	 * Held as int, while lastDrawTime is long; the setters for endTime and openTime also take int,
	 * so a long time value must be cast to fit.
	 */
	private int endTime;// 上期结束时间
	private int userTotalCardNum;// 用户持有社区幸运卡数量
	private int vipLevel;//判断用户是vip
	private int lastDrawSts;		// 上期是否开奖 9是 ，其他没有
	private int lastWinMoney;			// 用户上次赢钱
	private long lastBatchId;				// 上一期批次Id
	private long lastDrawTime;				// 上期开奖时间
	private int isShow;				// 是否要显示上期 1显示
	private int lastLuckyCardNum;			// 上期 幸运卡数量
	private int  luckyCardMultiple;      //幸运卡收益收益倍数
	private int isGain;//1可领取，0不可领取
	private long userId;
	private int openTime;//开奖时间
	private long batchId;
	
	/**
	 * True only for 9; 0 or any other code reads as not opened.
	 */
	public boolean lasthasOpen(){
		return lastDrawSts == 9;
	}
	
	/**
	 * Only 1 gives true; every other value gives false.
	 */
	public boolean isShow(){
		return isShow == 1;
	}
	
	/**
	 * Any positive vipLevel, such as 1 or 3, counts as VIP; 0 or a negative value does not.
	 */
	public boolean isVip(){
		return vipLevel > 0;
	}

	

	/**
	 * 1 gives true; 0 and every other value give false.
	 */
	public boolean isGain() {
		return isGain == 1;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getBatchId() {
		return batchId;
	}

	public void setBatchId(long batchId) {
		this.batchId = batchId;
	}

	public int getPoolMoney() {
		return poolMoney;
	}

	public void setPoolMoney(int poolMoney) {
		this.poolMoney = poolMoney;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public int getOpenTime() {
		return openTime;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public int getUserTotalCardNum() {
		return userTotalCardNum;
	}

	public void setUserTotalCardNum(int userTotalCardNum) {
		this.userTotalCardNum = userTotalCardNum;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getLastWinMoney() {
		return lastWinMoney;
	}
	public void setLastWinMoney(int lastWinMoney) {
		this.lastWinMoney = lastWinMoney;
	}
	public int getLastDrawSts() {
		return lastDrawSts;
	}
	public void setLastDrawSts(int lastDrawSts) {
		this.lastDrawSts = lastDrawSts;
	}

	public long getLastBatchId() {
		return lastBatchId;
	}

	public void setLastBatchId(long lastBatchId) {
		this.lastBatchId = lastBatchId;
	}

	public long getLastDrawTime() {
		return lastDrawTime;
	}

	public void setLastDrawTime(long lastDrawTime) {
		this.lastDrawTime = lastDrawTime;
	}

	public int getIsShow() {
		return isShow;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}

	public int getLastLuckyCardNum() {
		return lastLuckyCardNum;
	}

	public void setLastLuckyCardNum(int lastLuckyCardNum) {
		this.lastLuckyCardNum = lastLuckyCardNum;
	}

	/**
	 * Stored and returned unchanged; no code here applies the multiple to any amount.
	 */
	public int getLuckyCardMultiple() {
		return luckyCardMultiple;
	}

	public void setLuckyCardMultiple(int luckyCardMultiple) {
		this.luckyCardMultiple = luckyCardMultiple;
	}

	public int getIsGain() {
		return isGain;
	}

	public void setIsGain(int isGain) {
		this.isGain = isGain;
	}


}
