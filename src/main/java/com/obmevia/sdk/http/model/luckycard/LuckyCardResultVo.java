/*
 * Serializable result of a lucky-card draw for one user. It holds their money and cards, the batch
 * and its neighbours, totals, first- and second-tier money and user counts, a list of users and a
 * share flag. Only hasShared interprets a field; every other getter returns the value as stored.
 */
package com.obmevia.sdk.http.model.luckycard;

import com.obmevia.sdk.http.model.UserModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes user and every element of userList, so UserModel must be
 * Serializable whenever those are non-null. With no serialVersionUID declared, field changes alter
 * the derived id.
 */
public class LuckyCardResultVo implements Serializable {
    UserModel user;
    int money;
    int cardNum;
    long batchId;
    long lastBatchId;
    long nextBatchId;
    int totalCardNum;
    /**
     * Paired with firstUserNum, as secondMoney is with secondUserNum; each value is set
     * separately, and nothing here checks that they agree.
     */
    int firstMoney;
    int secondMoney;
    List<UserModel> userList;
    int userNum;
    long openTime;
    int isShare;
    int firstUserNum;
    int secondUserNum;

    /**
     * True only for 1, so 0 or any other code reads as not shared; getIsShare gives the raw code.
     */
    public boolean hasShared() {
        return isShare == 1;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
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

    public int getTotalCardNum() {
        return totalCardNum;
    }

    public void setTotalCardNum(int totalCardNum) {
        this.totalCardNum = totalCardNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getFirstMoney() {
        return firstMoney;
    }

    public void setFirstMoney(int firstMoney) {
        this.firstMoney = firstMoney;
    }

    public int getFirstUserNum() {
        return firstUserNum;
    }

    public void setFirstUserNum(int firstUserNum) {
        this.firstUserNum = firstUserNum;
    }

    public int getSecondMoney() {
        return secondMoney;
    }

    public void setSecondMoney(int secondMoney) {
        this.secondMoney = secondMoney;
    }

    public int getSecondUserNum() {
        return secondUserNum;
    }

    public void setSecondUserNum(int secondUserNum) {
        this.secondUserNum = secondUserNum;
    }

    /**
     * Returns the stored list itself, which is null until setUserList runs.
     */
    public List<UserModel> getUserList() {
        return userList;
    }

    public void setUserList(List<UserModel> userList) {
        this.userList = userList;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
