/*
 * One ranked entry: a user's card count, winnings, user info and VIP level.
 */
package com.obmevia.sdk.http.model.luckycard;

import com.obmevia.sdk.http.model.UserModel;

public class LuckyCardRank {
	int cardNum;//持有幸运卡数量
	int winMoney;//赚取的金额数
	UserModel userVo;//用户信息
	int vipLevel;//vip等级 0非vip
	
	/**
	 * Any positive level counts as VIP; 0 and negative values do not.
	 */
	public boolean isVip(){
		return vipLevel>0;
	}
	
	public UserModel getUserVo() {
		return userVo;
	}
	public void setUserVo(UserModel userVo) {
		this.userVo = userVo;
	}
	public int getVipLevel() {
		return vipLevel;
	}
	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}
	public int getCardNum() {
		return cardNum;
	}
	public void setCardNum(int cardNum) {
		this.cardNum = cardNum;
	}
	public int getWinMoney() {
		return winMoney;
	}
	public void setWinMoney(int winMoney) {
		this.winMoney = winMoney;
	}

	
}
