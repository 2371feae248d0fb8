/*
 * Plain holder for six values: uid, an int flag isKols, nickName, portraits, likeTime and
 * feedImgs, each read and written through its own getter and setter. Unlike Comment it has no
 * ORMLite annotations and is not Parcelable, so none of the daos here store it. toString prints
 * every field and quotes the three strings.
 */
package com.obmevia.sdk.db.social;

public class LikeUserInfo {

    private long uid;
    private int isKols;
    private String nickName;
    private String portraits;
    private long likeTime;
    private String feedImgs;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getIsKols() {
        return isKols;
    }

    public void setIsKols(int isKols) {
        this.isKols = isKols;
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

    public long getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(long likeTime) {
        this.likeTime = likeTime;
    }

    public String getFeedImgs() {
        return feedImgs;
    }

    public void setFeedImgs(String feedImgs) {
        this.feedImgs = feedImgs;
    }

    @Override
    public String toString() {
        return "LikeUserInfo{" +
                "uid=" + uid +
                ", isKols=" + isKols +
                ", nickName='" + nickName + '\'' +
                ", portraits='" + portraits + '\'' +
                ", likeTime=" + likeTime +
                ", feedImgs='" + feedImgs + '\'' +
                '}';
    }
}
