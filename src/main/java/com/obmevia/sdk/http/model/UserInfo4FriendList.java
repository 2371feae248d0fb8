/*
 * Plain data holder for one friend-list entry. It pairs a user's identity with relation, like and
 * dislike times, today's reminder counts in each direction and a role flag. Besides its accessors
 * it only formats itself as text.
 */
package com.obmevia.sdk.http.model;

/**
 * 好友列表中用户的信息
 */
public class UserInfo4FriendList {
    /**
     * The fields have package access, so classes in this package can read and write them directly
     * and bypass the accessors.
     */
    long uid;
    String nickName;
    String portraits;
    int sex;// 0未知 1男性 2女性 3其他
    int relation; // 0:非互为好友， 1:互为好友
    /**
     * The time fields are int, unlike the long uid.
     */
    int lastScoreTime; // 上次点赞时间
    int likeCreateScoreTime; // y用户点赞 friend_uid的 创建时间
    int disLikeCreateScoreTime; // 用户对friend_uid点踩的创建时间
    int todayFriend2UserRemindedTime;//当天提醒运动friend_uid--> y 的次数
    int todayUser2FriendRemindedTime;//当天提醒运动y --> friend_uid 的次数
    int isKols;//辨识设置的用户角色，0普通用户，1列表好友中的营销者

    /**
     * The accessors add no checks, so any int is stored as given, including values outside the
     * ranges noted on the fields.
     */
    public int getLastScoreTime() {
        return lastScoreTime;
    }

    public void setLastScoreTime(int lastScoreTime) {
        this.lastScoreTime = lastScoreTime;
    }

    public int getLikeCreateScoreTime() {
        return likeCreateScoreTime;
    }

    public void setLikeCreateScoreTime(int likeCreateScoreTime) {
        this.likeCreateScoreTime = likeCreateScoreTime;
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

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * todayFriend2User counts reminders from the friend to the user, and todayUser2Friend counts
     * the reverse direction. The two names differ only in word order.
     */
    public int getTodayFriend2UserRemindedTime() {
        return todayFriend2UserRemindedTime;
    }

    public void setTodayFriend2UserRemindedTime(int todayFriend2UserRemindedTime) {
        this.todayFriend2UserRemindedTime = todayFriend2UserRemindedTime;
    }

    public int getTodayUser2FriendRemindedTime() {
        return todayUser2FriendRemindedTime;
    }

    public void setTodayUser2FriendRemindedTime(int todayUser2FriendRemindedTime) {
        this.todayUser2FriendRemindedTime = todayUser2FriendRemindedTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getDisLikeCreateScoreTime() {
        return disLikeCreateScoreTime;
    }

    public void setDisLikeCreateScoreTime(int disLikeCreateScoreTime) {
        this.disLikeCreateScoreTime = disLikeCreateScoreTime;
    }

    /**
     * Returns the raw int role flag. There is no boolean form here, unlike UserModel.isVip.
     */
    public int getIsKols() {
        return isKols;
    }

    public void setIsKols(int isKols) {
        this.isKols = isKols;
    }

    /**
     * Prints every field in declaration order, so a new field must be added here too before it
     * appears in the text.
     */
    @Override
    public String toString() {
        return "UserInfo4FriendList{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", portraits='" + portraits + '\'' +
                ", sex=" + sex +
                ", relation=" + relation +
                ", lastScoreTime=" + lastScoreTime +
                ", likeCreateScoreTime=" + likeCreateScoreTime +
                ", disLikeCreateScoreTime=" + disLikeCreateScoreTime +
                ", todayFriend2UserRemindedTime=" + todayFriend2UserRemindedTime +
                ", todayUser2FriendRemindedTime=" + todayUser2FriendRemindedTime +
                ", isKols=" + isKols +
                '}';
    }
}
