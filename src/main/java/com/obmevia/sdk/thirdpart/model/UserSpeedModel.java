/*
 * Holds one user's entry in a speed listing: ID, portrait, nickname, sex, score, best combo,
 * creation time, rank and two int flags. Most fields have a getter and a setter. alternative,
 * isVip and rank have only getters, and since they are private they can be filled only by
 * reflection, as JSON libraries do.
 */
package com.obmevia.sdk.thirdpart.model;

public class UserSpeedModel {
    private int alternative;

    public int getAlternative() {
        return alternative;
    }

    public int getIsVip() {
        return isVip;
    }

    private int isVip;
    private long userId;
    private String portraits;
    private String nickName;
    private int maxCombo;
    private int rank;

    public int getRank() {
        return rank;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    private int sex;
    private int score;
    private long createTime;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMaxCombo() {
        return maxCombo;
    }

    public void setMaxCombo(int maxCombo) {
        this.maxCombo = maxCombo;
    }

    /**
     * Leaves out alternative, isVip and rank, so two entries that differ only in those print
     * alike. An unset portraits or nickName prints as 'null'.
     */
    @Override
    public String toString() {
        return "UserSpeedModel{" +
                "userId=" + userId +
                ", portraits='" + portraits + '\'' +
                ", nickName='" + nickName + '\'' +
                ", maxCombo=" + maxCombo +
                ", sex=" + sex +
                ", score=" + score +
                ", createTime=" + createTime +
                '}';
    }
}
