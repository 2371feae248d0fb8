/*
 * Carries the state of one live room: streamer identity, chat room id, pull and push URLs, start
 * time, status, room type, follow code, online count and venue details. Every field except
 * streamFrom has a setter, so the object can be filled or updated one field at a time. Two
 * accessors turn codes into booleans: isLiving treats showSts 1 as live, and getIsFollow treats
 * isFollow 9 as followed. It implements Serializable, so instances can be written out through Java
 * serialization.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

/**
 * 直播间详情Model
 * <p/>
 */
public class LiveRoomInfoVoModel implements Serializable {

    /**
     * liveRoomId and showId are long here, while LiveRoomDetailVoModel keeps liveRoomId as an int.
     */
    private long liveRoomId;
    private int streamerId;
    private String nickname;
    private String portraits;
    private long chatRoomId;
    private String pullUrl;
    private String pushUrl;
    private int beginTime;
    /**
     * 直播状态{0-未开播;1-正在直播;}
     */
    private int showSts;
    /**
     * 直播间类型{1-直播课;3-瑜伽课;}
     */
    private int streamFrom;
    /**
     * 是否关注{9-已关注;2-未关注;}
     */
    private int isFollow;
    private int onlineUser;
    //场馆名字
    private String gymStudioName;
    //场馆logo地址
    private String gymStudioLogoUrl;
    private long showId;
    private int virtualNum;//鸡腿数

    /**
     * This is true only for showSts 1. A value of 0 (not started) or any other code gives false.
     */
    public boolean isLiving() {
        return showSts == 1;
    }

    public long getShowId() {
        return showId;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getStreamerId() {
        return streamerId;
    }

    public void setStreamerId(int streamerId) {
        this.streamerId = streamerId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getShowSts() {
        return showSts;
    }

    public void setShowSts(int showSts) {
        this.showSts = showSts;
    }

    /**
     * Returns a boolean rather than the stored int: 9 gives true, and 2 or any other value gives
     * false. setIsFollow takes the raw code, so setIsFollow(9) makes this return true.
     */
    public boolean getIsFollow() {
        return isFollow == 9;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    public String getGymStudioName() {
        return gymStudioName;
    }

    public void setGymStudioName(String gymStudioName) {
        this.gymStudioName = gymStudioName;
    }

    public String getGymStudioLogoUrl() {
        return gymStudioLogoUrl;
    }

    public void setGymStudioLogoUrl(String gymStudioLogoUrl) {
        this.gymStudioLogoUrl = gymStudioLogoUrl;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    /**
     * streamFrom has a getter but no setter, so it keeps whatever value the object was built with.
     */
    public int getStreamFrom() {
        return streamFrom;
    }
}
