/*
 * Pairs a list of UserRankingVo entries with one more UserRankingVo kept apart as myRanking. Both
 * references are stored and returned as given and stay null until set.
 */
package com.obmevia.sdk.http.model.rockingring;

import java.util.List;

public class UserRankingResultVo {
    private List<UserRankingVo> rankingList;
    private UserRankingVo myRanking;

    public List<UserRankingVo> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<UserRankingVo> rankingList) {
        this.rankingList = rankingList;
    }

    public UserRankingVo getMyRanking() {
        return myRanking;
    }

    public void setMyRanking(UserRankingVo myRanking) {
        this.myRanking = myRanking;
    }
}
