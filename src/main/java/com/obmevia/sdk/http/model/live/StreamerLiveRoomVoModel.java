/*
 * Holds what the streamer side gets for a room: a LiveResultVoModel, chat room id, channel name,
 * access token, pull and push URLs, viewer and virtual counts, last and earliest start times,
 * status, room type and liveType. The class has only getters. getShowSts reduces the status code
 * to a boolean.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

/**
 * 直播间Vo
 * <p/>
 */
public class StreamerLiveRoomVoModel implements Serializable {

    /**
     * 直播结果vo
     */
    private LiveResultVoModel liveRoomResultVo;
    /**
     * 聊天室id
     */
    private long chatRoomId;
    /**
     * 频道名称，聊天室编号
     */
    private String channelName;
    /**
     * 观看人数
     */
    private int userNum;
    /**
     * accessToken
     */
    private String accessToken;
    /**
     * 拉流地址
     */
    private String pullUrl;
    /**
     * 推流地址
     */
    private String pushUrl;
    /**
     * 最后开播的时间在当前时间的前后1小时内，不为NULL值
     */
    private int lastBeginTime;
    /**
     * 明天开播的时间，非当前时间的前后1小时内最早开播时间（时间戳）
     */
    private int earliestBeginTime;
    /**
     * 课程状态:1-正在直播;other
     */
    private int showSts;
    /**
     * 虚拟人数
     */
    private int virtualNum;
    /**
     * 直播间类型  1-直播课;3-瑜伽课;
     */
    private int streamFrom;
    /**
     * liveType has no note. getLiveType returns its code as stored.
     */
    private int liveType;

    public int getStreamFrom() {
        return streamFrom;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Despite the get prefix, this returns a boolean: true only for showSts 1, and false for any
     * other code, including the unset 0.
     */
    public boolean getShowSts() {
        return showSts == 1;
    }

    public LiveResultVoModel getLiveRoomResultVo() {
        return liveRoomResultVo;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public int getLastBeginTime() {
        return lastBeginTime;
    }

    /**
     * Both start times are ints returned unchanged. No method here compares them with the current
     * time.
     */
    public int getEarliestBeginTime() {
        return earliestBeginTime;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public int getLiveType() {
        return liveType;
    }
}
