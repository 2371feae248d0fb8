/*
 * Mutable holder for one lucky-card batch: pool size, timing, totals, neighbouring batch ids, the
 * current user's cards and winnings, and ranked user lists. Fields are package-private with plain
 * getters and setters. The int flags isShare and isDraw also get boolean helpers that compare
 * against fixed codes, so callers can use either form but must keep the codes in step.
 */
package com.obmevia.sdk.http.model.luckycard;

import com.obmevia.sdk.http.model.UserModel;

import java.util.List;

public class BatchDetailVo {
	/**
	 * Held as int, while lastBatchId and nextBatchId are long, so copying between them needs a
	 * cast.
	 */
	int batchId;
	int poolMoney;
	long beginTime;
	long endTime;
	long drawTime;
	int totalLuckyCardNum;
	int totalPeople;
	long lastBatchId;
	long nextBatchId;
	/**
	 * Lists start null, and the getters return the stored reference itself, so changes made
	 * through a getter show up in this object.
	 */
	List<UserModel> userList;
	int userCardNum;//用户在这一期的幸运卡数量
	int userWinMoney;//用户在这一期赚的金额
	int lastWinMoney;//用户上一次赚的金额
	List<LuckyCardRank> userWardList;//排名靠前的用户
	List<LuckyCardKey> lastUserVoList;//上一期排名靠前的用户
	int isShare;//0未分享 1 已分享
	int isDraw;//0未开奖 9 开奖中
	
	
	/**
	 * True only when isShare is exactly 1; 0 and any other value give false.
	 */
	public boolean isShare(){
		return isShare == 1;
	}
	
	/**
	 * True only for code 9. Since isDrawWaiting is true only for 0, any other code, such as 5,
	 * makes both helpers false.
	 */
	public boolean isDraw(){
		return isDraw == 9;
	}
	
	public boolean isDrawWaiting(){
		return isDraw == 0;
	}
	
	public UserModel getUserVo() {
		return userVo;
	}

	public void setUserVo(UserModel userVo) {
		this.userVo = userVo;
	}

	/**
	 * Starts null until setUserVo runs.
	 */
	UserModel userVo;

	public int getUserCardNum() {
		return userCardNum;
	}

	public void setUserCardNum(int userCardNum) {
		this.userCardNum = userCardNum;
	}

	public int getUserWinMoney() {
		return userWinMoney;
	}

	public void setUserWinMoney(int userWinMoney) {
		this.userWinMoney = userWinMoney;
	}

	public int getLastWinMoney() {
		return lastWinMoney;
	}

	public void setLastWinMoney(int lastWinMoney) {
		this.lastWinMoney = lastWinMoney;
	}

	public int getBatchId() {
		return batchId;
	}

	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}

	public int getPoolMoney() {
		return poolMoney;
	}

	public void setPoolMoney(int poolMoney) {
		this.poolMoney = poolMoney;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getDrawTime() {
		return drawTime;
	}

	public void setDrawTime(long drawTime) {
		this.drawTime = drawTime;
	}

	public int getTotalPeople() {
		return totalPeople;
	}

	public void setTotalPeople(int totalPeople) {
		this.totalPeople = totalPeople;
	}

	public long getLastBatchId() {
		return lastBatchId;
	}

	public void setLastBatchId(long lastBatchId) {
		this.lastBatchId = lastBatchId;
	}

	public long getNextBatchId() {
		return nextBatchId;
	}

	public void setNextBatchId(long nextBatchId) {
		this.nextBatchId = nextBatchId;
	}

	public List<UserModel> getUserList() {
		return userList;
	}

	public void setUserList(List<UserModel> userList) {
		this.userList = userList;
	}

	public int getIsShare() {
		return isShare;
	}

	public void setIsShare(int isShare) {
		this.isShare = isShare;
	}

	public int getIsDraw() {
		return isDraw;
	}

	public void setIsDraw(int isDraw) {
		this.isDraw = isDraw;
	}

	public int getTotalLuckyCardNum() {
		return totalLuckyCardNum;
	}

	public void setTotalLuckyCardNum(int totalLuckyCardNum) {
		this.totalLuckyCardNum = totalLuckyCardNum;
	}

	public List<LuckyCardRank> getUserWardList() {
		return userWardList;
	}

	public void setUserWardList(List<LuckyCardRank> userWardList) {
		this.userWardList = userWardList;
	}

	public List<LuckyCardKey> getLastUserVoList() {
		return lastUserVoList;
	}

	public void setLastUserVoList(List<LuckyCardKey> lastUserVoList) {
		this.lastUserVoList = lastUserVoList;
	}

	/**
	 * Stored and returned unchanged; no helper here interprets it.
	 */
	int wardNum;//光环勋章排名
	public int getWardNum() {
		return wardNum;
	}

	public void setWardNum(int wardNum) {
		this.wardNum = wardNum;
	}

}
