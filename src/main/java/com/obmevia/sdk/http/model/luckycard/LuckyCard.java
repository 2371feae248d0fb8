/*
 * Mutable holder of five lucky-card pool values: pool money, remainder, card count, open time and
 * batch id, each with a plain getter and setter.
 */
package com.obmevia.sdk.http.model.luckycard;

public class LuckyCard {
	private int    poolMoney;
	private int    remainder;
	private int    luckyCardNum;
	private long openTime;
	/**
	 * Stored as long, unlike the three int counters; every field starts at 0 until set.
	 */
	private long   batchId;

	public int getPoolMoney() {
		return poolMoney;
	}

	public void setPoolMoney(int poolMoney) {
		this.poolMoney = poolMoney;
	}

	public int getRemainder() {
		return remainder;
	}

	public void setRemainder(int remainder) {
		this.remainder = remainder;
	}

	public int getLuckyCardNum() {
		return luckyCardNum;
	}

	public void setLuckyCardNum(int luckyCardNum) {
		this.luckyCardNum = luckyCardNum;
	}

	public long getOpenTime() {
		return openTime;
	}

	public void setOpenTime(long openTime) {
		this.openTime = openTime;
	}

	public long getBatchId() {
		return batchId;
	}

	public void setBatchId(long batchId) {
		this.batchId = batchId;
	}

}
