/*
 * Mutable holder of friend and global positions, a ranking type code and a score, each with a
 * getter and a setter, plus a toString that prints all four.
 */
package com.obmevia.sdk.model.rank;

/**
 * 历史成绩排名
 */
public class HistoryRankingVo {

    int friendRanking;
    int rankingType;
    /**
     * scoreData is the only long field, so it can hold values beyond int range, while the rank
     * fields are int. The setters do no validation, and because the fields are package-private,
     * same-package code can bypass the accessors.
     */
    long scoreData;
    int globalRanking;

    public int getFriendRanking() {
        return friendRanking;
    }

    public void setFriendRanking(int friendRanking) {
        this.friendRanking = friendRanking;
    }

    public int getGlobalRanking() {
        return globalRanking;
    }

    public void setGlobalRanking(int globalRanking) {
        this.globalRanking = globalRanking;
    }

    public int getRankingType() {
        return rankingType;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    public long getScoreData() {
        return scoreData;
    }

    public void setScoreData(long scoreData) {
        this.scoreData = scoreData;
    }

    @Override
    public String toString() {
        return "HistoryRankingVo{" +
                "friendRanking=" + friendRanking +
                ", rankingType=" + rankingType +
                ", scoreData=" + scoreData +
                ", globalRanking=" + globalRanking +
                '}';
    }
}
