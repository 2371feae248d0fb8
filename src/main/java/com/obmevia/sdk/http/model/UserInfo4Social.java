/*
 * Data holder for a community user or friend profile as seen by the current user. It holds
 * identity, relation to that user, role flags, activity figures and an optional nested UserInfoVo.
 * All members are plain accessors plus a text form.
 */
package com.obmevia.sdk.http.model;

import com.obmevia.sdk.http.model.profile.UserInfoVo;

/**
 * 社区用户/好友信息model
 */

public class UserInfo4Social {
    /**
     * Every field except userInfoVo has package access, so code in this package can use the fields
     * without the accessors.
     */
    long uid;
    String nickName;
    String portraits;
    int sex;// 0未知 1男性 2女性 3其他
    int relation; // 跟当前登录用户的关系 0:非互为好友， 1:互为好友 2:无好友接口
    int isKols;//辨识设置的用户角色，0普通用户，1列表好友中的营销者
    /**
     * Spelled moveid with a lower-case i, unlike moveId in UserModel and BaseBodyReq. The
     * accessors follow this spelling.
     */
    int moveid;
    /**
     * birthday is a long, as in UserModel, and the friend-list model has no birthday field.
     */
    long birthday;
    int level;
    int dayMaxCalories;
    // 连续运动天数
    int continuousDay;
    /**
     * Counts are int and are stored as given, with no check for negatives.
     */
    int totalAssessmentFinishCount;
    String bio;
    int darenFlag; //设置为达人
    String countryIsoCode; //国家信息

    /**
     * The only private field, and the only field left out of toString, so the nested profile never
     * shows in that text.
     */
    private UserInfoVo userInfoVo;

    /**
     * Returns null when no nested profile has been set, because nothing in this class creates one.
     */
    public UserInfoVo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public int getDayMaxCalories() {
        return dayMaxCalories;
    }

    public void setDayMaxCalories(int dayMaxCalories) {
        this.dayMaxCalories = dayMaxCalories;
    }

    public int getContinuousDay() {
        return continuousDay;
    }

    public void setContinuousDay(int continuousDay) {
        this.continuousDay = continuousDay;
    }

    public int getTotalAssessmentFinishCount() {
        return totalAssessmentFinishCount;
    }

    public void setTotalAssessmentFinishCount(int totalAssessmentFinishCount) {
        this.totalAssessmentFinishCount = totalAssessmentFinishCount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getDarenFlag() {
        return darenFlag;
    }

    public void setDarenFlag(int darenFlag) {
        this.darenFlag = darenFlag;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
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
     * relation can be 2 here, a value the friend-list model's field note does not list.
     */
    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getIsKols() {
        return isKols;
    }

    public void setIsKols(int isKols) {
        this.isKols = isKols;
    }

    public int getMoveid() {
        return moveid;
    }

    public void setMoveid(int moveid) {
        this.moveid = moveid;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The field order differs from declaration order, with the activity fields first.
     * countryIsoCode is printed without the quotes the other strings get.
     */
    @Override
    public String toString() {
        return "UserInfo4Social{" +
                "dayMaxCalories=" + dayMaxCalories +
                ", continuousDay=" + continuousDay +
                ", totalAssessmentFinishCount=" + totalAssessmentFinishCount +
                ", bio='" + bio + '\'' +
                ", darenFlag=" + darenFlag +
                ", countryIsoCode=" + countryIsoCode +
                ", uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", portraits='" + portraits + '\'' +
                ", sex=" + sex +
                ", relation=" + relation +
                ", isKols=" + isKols +
                ", moveid=" + moveid +
                ", birthday=" + birthday +
                ", level=" + level +
                '}';
    }
}
