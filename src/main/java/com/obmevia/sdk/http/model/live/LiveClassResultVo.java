package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

/**
 * Result of one live class for the user, covering calories, duration, ranking and rewards, with
 * getters only. The fields are package-private, so only code in this package or reflection can set
 * them.
 */
public class LiveClassResultVo implements Serializable {
    int calories;
    int duration;
    int ranking;
    //幸运卡数量
    int luckyCardNum;
    //盒子类型
    int boxType;
    //会员天数
    int freeVipDays;


    public int getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }

    public int getRanking() {
        return ranking;
    }

    public int getLuckyCardNum() {
        return luckyCardNum;
    }

    public int getBoxType() {
        return boxType;
    }

    public int getFreeVipDays() {
        return freeVipDays;
    }
}
