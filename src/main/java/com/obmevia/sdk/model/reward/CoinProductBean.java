/*
 * Record that is both an ORMLite table row and a Parceler bean. ORMLite stores the annotated
 * scalar fields keyed by pId, and CoinProductBean$$Parcelable reads and writes every field, the
 * package-private ones included, directly from the same package.
 */
package com.obmevia.sdk.model.reward;

import com.obmevia.sdk.model.medal.UserMedalShowBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@DatabaseTable
public class CoinProductBean {
    /**
     * Column name of the primary key. Database queries by key must use "id", not the field name
     * pId.
     */
    public static final String ID_FIELD_NAME = "id";

    @DatabaseField()
    int isAlreadyBuy;

    /**
     * id = true makes pId the primary key. Its value comes from the code and is not generated, so
     * it must be unique per row.
     */
    @DatabaseField(id = true, columnName = ID_FIELD_NAME)
    int pId;

    @DatabaseField
    String name;

    @DatabaseField
    int type;

    @DatabaseField
    int soldout;

    @DatabaseField
    String imgUrl;

    @DatabaseField
    int beginTimeByM;

    @DatabaseField
    int endTimeByM;

    List<UserMedalShowBean> userMedalShowBeanList;

    @DatabaseField
    int listPower;

    @DatabaseField
    int coinCount;

    /**
     * Unlike the int-typed isAlreadyBuy, isRecommend, pickable and soldout, this field is a
     * boolean, and the parcel stores it as 1 or 0.
     */
    @DatabaseField
    boolean isLimitTime;

    @DatabaseField
    int isRecommend;

    @DatabaseField
    int pickable;

    /**
     * Like the medal list, this field has no column and is persisted only through the parcel
     * wrapper.
     */
    CoinProductUserBuyInfo coinProductUserBuyInfo;

    /**
     * Package-private no-argument constructor. ORMLite and the parcel wrapper's read both create
     * instances through it, and code outside this package cannot call new CoinProductBean().
     */
    CoinProductBean() {

    }


    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getListPower() {
        return listPower;
    }

    public void setListPower(int listPower) {
        this.listPower = listPower;
    }

    public int getBeginTimeByM() {
        return beginTimeByM;
    }

    public void setBeginTimeByM(int beginTimeByM) {
        this.beginTimeByM = beginTimeByM;
    }

    public int getEndTimeByM() {
        return endTimeByM;
    }

    public void setEndTimeByM(int endTimeByM) {
        this.endTimeByM = endTimeByM;
    }

    public int getIsAlreadyBuy() {
        return isAlreadyBuy;
    }

    public void setIsAlreadyBuy(int isAlreadyBuy) {
        this.isAlreadyBuy = isAlreadyBuy;
    }


    /**
     * Returns the stored list itself, and the setter keeps the reference it is given, so later
     * changes by the caller show through here.
     */
    public List<UserMedalShowBean> getUserMedalShowBeanList() {
        return userMedalShowBeanList;
    }

    public void setUserMedalShowBeanList(List<UserMedalShowBean> userMedalShowBeanList) {
        this.userMedalShowBeanList = userMedalShowBeanList;
    }


    /**
     * The getter shares the field's name isLimitTime, while the setter is setLimitTime.
     */
    public boolean isLimitTime() {
        return isLimitTime;
    }

    public void setLimitTime(boolean limitTime) {
        isLimitTime = limitTime;
    }

    public CoinProductUserBuyInfo getCoinProductUserBuyInfo() {
        return coinProductUserBuyInfo;
    }

    public void setCoinProductUserBuyInfo(CoinProductUserBuyInfo coinProductUserBuyInfo) {
        this.coinProductUserBuyInfo = coinProductUserBuyInfo;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getPickable() {
        return pickable;
    }

    public void setPickable(int pickable) {
        this.pickable = pickable;
    }

    public int getSoldout() {
        return soldout;
    }

    public void setSoldout(int soldout) {
        this.soldout = soldout;
    }
}
