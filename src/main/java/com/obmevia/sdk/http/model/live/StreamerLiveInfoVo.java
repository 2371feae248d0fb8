/*
 * Extends LiveRecordInfoModel with what the streamer side reads about a show. This covers the show
 * id, view count, total and initial calories, box flag, actual start time, pull URL, push user id,
 * remaining time, calorie target and chat room id. All of these fields are read-only in this
 * class.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

/**
 * 简述：主播直播间信息类
 */
public class StreamerLiveInfoVo extends LiveRecordInfoModel implements Serializable {

    /**
     * showId : 9
     * viewNum : 86436
     * totalCalories : 25660
     * boxType : 1
     * actBeginTime : 1488529376
     * yxPushUid : 10
     */

    private long showId;
    private int viewNum;      //观看人数
    private int totalCalories; //力值
    private int boxType;  //0=没有；1=有宝箱
    private long actBeginTime;
    private String pullUrl;
    private long yxPushUid;
    private int remainderTime;//直播剩余时间
    /**
     * 直播间能开启设置意愿点时，大于0，
     */
    private int targetCalories;
    //当前时间点的力值
    private int initialCalories;
    private long chatRoomId;//聊天室id

    /**
     * The field note's sample pairs showId 9 with viewNum 86436 and boxType 1.
     */
    public long getShowId() {
        return showId;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    /**
     * Returns the raw code: 0 means no box and 1 means a box, per the field note. No boolean
     * wrapper is given.
     */
    public int getBoxType() {
        return boxType;
    }

    public long getActBeginTime() {
        return actBeginTime;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public long getYxPushUid() {
        return yxPushUid;
    }

    public int getRemainderTime() {
        return remainderTime;
    }

    public int getInitialCalories() {
        return initialCalories;
    }

    /**
     * Per the field note, a value above 0 means a target can be set, so 0 means it cannot.
     */
    public int getTargetCalories() {
        return targetCalories;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }
}
