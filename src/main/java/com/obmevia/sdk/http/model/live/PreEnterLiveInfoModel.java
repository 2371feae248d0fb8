package com.obmevia.sdk.http.model.live;

/**
 * Description： 预加入直播间信息
 */

public class PreEnterLiveInfoModel {
    /**
     * Public field with no accessor. An absent value reads as 0.
     */
    public int remainderSec;//剩余开播时间
}
