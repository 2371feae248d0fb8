/*
 * Live key stats for the user: their own ranking entry, the full ranking list, total calories and
 * lucky card count. The fields are package-private and read through getters.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class LiveKeyVo {
    //我的运动排行
    LiveUserKeyVo myRanking;
    //直播排行
    List<LiveUserKeyVo> userRankings;
    //消耗卡路里
    int totalCalories;
    //幸运卡数量
    int luckyCardNum;


    public int getTotalCalories() {
        return totalCalories;
    }

    public int getLuckyCardNum() {
        return luckyCardNum;
    }

    public LiveUserKeyVo getMyRanking() {
        return myRanking;
    }

    public List<LiveUserKeyVo> getUserRankings() {
        return userRankings;
    }

}
