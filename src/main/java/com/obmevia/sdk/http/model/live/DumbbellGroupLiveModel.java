package com.obmevia.sdk.http.model.live;

import java.util.List;

// 小绿铃团课直播列表
public class DumbbellGroupLiveModel {
    public int liveVipType; // 会员类型 0 非会员 1 普通会员 2 超级会员
    public int remaindDays; // 剩余天数
    /**
     * Counts remaining uses for ordinary members, liveVipType 1.
     */
    public int remainderTimes; // 普通会员剩余次数
    public boolean hasLiveVip; // 是否有团课权限
    public List<LiveListVoModel> liveList;


}
