/*
 * Wraps a yoga course list together with the viewer's VIP state: VIP flag and type, remaining
 * times and days, lowest price and symbol. The courses themselves are YogaLiveInfoVo entries in
 * liveRoomInfos.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

/**
 * 简述：瑜伽课列表外面数据
 */

public class YogaLiveListVo {

    /**
     * liveVip : true
     * liveVipType : 5
     * remainderTimes : 48
     * lowestPrice : 2800
     * symbol : 无
     * liveRoomInfos : []
     */

    private boolean liveVip;
    private int liveVipType;
    private int remainderTimes;
    private int lowestPrice;
    private String symbol;
    private int remaindDays; //会员剩余天数
    private List<YogaLiveInfoVo> liveRoomInfos;

    public int getLiveVipType() {
        return liveVipType;
    }

    public int getRemainderTimes() {
        return remainderTimes;
    }

    public boolean isLiveVip() {
        return liveVip;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getRemaindDays() {
        return remaindDays;
    }

    /**
     * Returns the stored list. The field note's sample shows it empty, so callers must handle zero
     * entries, and also null when the data lacks the field.
     */
    public List<YogaLiveInfoVo> getLiveRoomInfos() {
        return liveRoomInfos;
    }
}
