/*
 * One ranking row: user id, display fields, score and rank, all read through getters.
 */
package com.obmevia.sdk.http.model.hula;

public class HulaRankingVo {

    private long uid;
    private String nickName;
    private String portraits;
    /**
     * score is a String while ranking is an int, so ordering by score requires parsing it first.
     */
    private String score;
    private int ranking;
    private int sex;
    private int createTime;
    private int isVip;

    /**
     * True only when isVip equals 1; getIsVip returns the raw int.
     */
    public boolean isVip() {
        return isVip == 1;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public String getScore() {
        return score;
    }

    public int getRanking() {
        return ranking;
    }

    public int getSex() {
        return sex;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getIsVip() {
        return isVip;
    }
}
