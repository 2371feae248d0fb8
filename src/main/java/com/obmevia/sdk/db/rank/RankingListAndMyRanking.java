/*
 * Holds one ranking result: a list of RankingBean entries, the current user's own RankingBean, a
 * double rankPercent and an int beyondNum. It is a plain mutable holder with no logic of its own.
 */
package com.obmevia.sdk.db.rank;

import java.util.List;

public class RankingListAndMyRanking {
    private List<RankingBean> rankingList;
    private RankingBean myRanking;
    private double rankPercent;
    private int beyondNum;


    public int getBeyondNum() {
        return beyondNum;
    }

    public void setBeyondNum(int beyondNum) {
        this.beyondNum = beyondNum;
    }


    public List<RankingBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<RankingBean> rankingList) {
        this.rankingList = rankingList;
    }

    public RankingBean getMyRanking() {
        return myRanking;
    }

    public void setMyRanking(RankingBean myRanking) {
        this.myRanking = myRanking;
    }

    public double getRankPercent() {
        return rankPercent;
    }

    public void setRankPercent(double rankPercent) {
        this.rankPercent = rankPercent;
    }

    @Override
    public String toString() {
        // String concatenation calls each RankingBean's own toString, so that class decides how
        // entries print; a null list or myRanking prints as "null".
        return "RankingListAndMyRanking{" +
                "rankingList=" + rankingList +
                ", myRanking=" + myRanking +
                ", rankPercent=" + rankPercent +
                ", beyondNum=" + beyondNum +
                '}';
    }
}
