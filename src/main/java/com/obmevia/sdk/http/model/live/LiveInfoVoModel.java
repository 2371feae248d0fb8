/*
 * Card data for one live room and its current show: title, tags, prices, audience counts,
 * streamer, studio and state codes. Every field has a getter and a setter. isFollower and isBuy
 * are stored as ints but read as booleans, and isLiving derives its answer from showSts.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class LiveInfoVoModel {
    private long showId;
    /**
     * liveRoomId and streamerId are ints here, while showId is a long.
     */
    private int liveRoomId;
    private String liveRoomTitle;
    /**
     * tagList and tags are separate fields with separate setters, and neither setter updates the
     * other, so the two can disagree.
     */
    private List<String> tagList;
    private String tags;
    private String coverImg;
    private int roomPrice;
    private int showPrice;
    private int watchUserNum;
    private int followUserNum;
    private int streamerId;
    /**
     * State code read by isLiving; getShowSts still returns the raw int for every other code.
     */
    private int showSts;
    private int isFollower;
    private int beginTime;
    private int isBuy;//是否购票观看
    /**
     * Named liveFrom here, while the other live models call the same codes streamFrom.
     */
    private int liveFrom;//0 无效,1 声网推流,2 腾讯推流
    private LiveUserInfoModel userBriefInfoVo;
    private SGymStudioModel sgymStudio;
    /**
     * Kept apart from watchUserNum; nothing here adds the two together.
     */
    private int virtualNum;

    /**
     * True only when showSts is 1; for example 1 gives true, while 0 or 2 give false.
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

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getLiveRoomTitle() {
        return liveRoomTitle;
    }

    public void setLiveRoomTitle(String liveRoomTitle) {
        this.liveRoomTitle = liveRoomTitle;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(int roomPrice) {
        this.roomPrice = roomPrice;
    }

    public int getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public int getWatchUserNum() {
        return watchUserNum;
    }

    public void setWatchUserNum(int watchUserNum) {
        this.watchUserNum = watchUserNum;
    }

    public int getFollowUserNum() {
        return followUserNum;
    }

    public void setFollowUserNum(int followUserNum) {
        this.followUserNum = followUserNum;
    }

    public int getStreamerId() {
        return streamerId;
    }

    public void setStreamerId(int streamerId) {
        this.streamerId = streamerId;
    }

    public int getShowSts() {
        return showSts;
    }

    public void setShowSts(int showSts) {
        this.showSts = showSts;
    }

    /**
     * Maps the int to a boolean: 1 gives true, while 0 and any other value, such as 2, give false.
     */
    public boolean getIsFollower() {
        return isFollower == 1;
    }

    /**
     * Takes the raw int, so a boolean read from getIsFollower must be converted before it is
     * written back; for example true becomes 1.
     */
    public void setIsFollower(int isFollower) {
        this.isFollower = isFollower;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Uses the same mapping as getIsFollower, so only 1 counts as bought.
     */
    public boolean getIsBuy() {
        return isBuy == 1;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public LiveUserInfoModel getUserBriefInfoVo() {
        return userBriefInfoVo;
    }

    public void setUserBriefInfoVo(LiveUserInfoModel userBriefInfoVo) {
        this.userBriefInfoVo = userBriefInfoVo;
    }

    public SGymStudioModel getSgymStudio() {
        return sgymStudio;
    }

    public void setSgymStudio(SGymStudioModel sgymStudio) {
        this.sgymStudio = sgymStudio;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    public int getLiveFrom() {
        return liveFrom;
    }

    public void setLiveFrom(int liveFrom) {
        this.liveFrom = liveFrom;
    }
}
