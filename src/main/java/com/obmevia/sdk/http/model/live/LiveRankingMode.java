/*
 * Ranking result for a live show, holding the listed ranked entries and the user's own entry; both
 * can be replaced through setters.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class LiveRankingMode {

    // list上榜且关注
    private List<LiveRanking> userLiveRankVoList;
    // 我的上榜user对象
    private LiveRanking myRanking;

    public List<LiveRanking> getUserLiveRankVoList() {
        return userLiveRankVoList;
    }

    public void setUserLiveRankVoList(List<LiveRanking> userLiveRankVoList) {
        this.userLiveRankVoList = userLiveRankVoList;
    }

    public LiveRanking getMyRanking() {
        return myRanking;
    }

    /**
     * Setting myRanking does not touch the list, so the two are kept apart.
     */
    public void setMyRanking(LiveRanking myRanking) {
        this.myRanking = myRanking;
    }
}
