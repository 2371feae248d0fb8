/*
 * Read-only entry for one user in a ranking: nickname, avatar, number of prize cards won and rank.
 */
package com.obmevia.sdk.http.model.live;

public class LiveUserKeyVo {
       String nickname;//用户昵称
       String portraits;//用户头像
       int luckyCardNum;//获取大奖卡的次数
       int ranking;//排名
    /**
     * The fields are package-private and have no setters, so code outside this package can only
     * read them.
     */
    public String getNickname() {
        return nickname;
    }

    public String getPortraits() {
        return portraits;
    }

    public int getLuckyCardNum() {
        return luckyCardNum;
    }

    public int getRanking() {
        return ranking;
    }


}
