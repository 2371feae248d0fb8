/*
 * Holds a user's basic profile in private fields: ids, nickname, portraits, relation, country
 * code, sex, KOL and VIP flags, height, moveid and birthday. Most fields have a getter and setter.
 * height has only a getter, and the VIP flag is stored as an int but read back as a boolean.
 */
package com.obmevia.sdk.http.model.profile;

public class UserInfoVo {
    private long uid,createtime;
    private String nickName,portraits,relation,countryIsoCode;
    private int sex,isKols,isVip;
    /**
     * height has no setter here, so it reads as 0.0 unless written from outside the accessors.
     */
    private float height;
    private long moveid;
    private long birthday;

    public float getHeight() {
        return height;
    }

    /**
     * Accessors are named CreateTime while the field is spelled createtime.
     */
    public void setCreateTime(long createtime) {
        this.createtime = createtime;
    }

    public long getCreateTime() {
        return createtime;
    }
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * isKols, unlike isVip, is returned as the raw int.
     */
    public int getIsKols() {
        return isKols;
    }
    public void setIsKols(int isKols) {
        this.isKols = isKols;
    }

    /**
     * Only a stored 1 reads as true, and 0, 2 or any other int reads false. setIsVip stores any
     * int unchanged.
     */
    public boolean getIsVip() {
        return isVip == 1;
    }
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public long getMoveid() {
        return moveid;
    }
    public void setMoveid(long moveid) {
        this.moveid = moveid;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }
}
