/*
 * Holds one yoga course entry: show and room ids, streamer, price, viewer and virtual counts,
 * source codes, start time, course name, cover, anchor details and a bought flag. Only hasBuy has
 * a setter, so it is the only field this class lets callers change.
 */
package com.obmevia.sdk.http.model.live;

/**
 * 简述：瑜伽课Vo
 */

public class YogaLiveInfoVo {


    /**
     * showSts : 2
     * showId : 181
     * liveRoomId : 10
     * streamerId : 3
     * showPrice : 0
     * watchUserNum : 0
     * virtualNum : 0
     * liveFrom : 3
     * preBeginTime : 1497947400
     * liveCourseName : 直播标题直播标题直播标题直播标题直播标题直播标
     */

    private int showSts;
    private long showId;
    private int liveRoomId;
    private int streamerId;
    private int showPrice;
    private int watchUserNum;
    private int virtualNum;
    /**
     * liveFrom and streamFrom are separate fields. The sample gives liveFrom 3, and streamFrom's
     * note lists 3 as yoga.
     */
    private int liveFrom;
    private int preBeginTime;//开播时间
    private String liveCourseName;
    //课程封面图
    private String liveImg;
    private String anchorName;
    private String anchorImg;
    private String anchorDesc;
    private int streamFrom;//直播间来源：1-普通用户直播课;3-瑜伽课;
    private boolean hasBuy;//是否已购买，瑜伽课是否有购买权限

    /**
     * This is true only for showSts 1, so the field note's sample value 2 gives false.
     */
    public boolean isLiving() {
        return showSts == 1;
    }

    public long getShowId() {
        return showId;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public int getStreamerId() {
        return streamerId;
    }

    public int getShowPrice() {
        return showPrice;
    }

    public int getWatchUserNum() {
        return watchUserNum;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public int getShowSts() {
        return showSts;
    }

    public int getLiveFrom() {
        return liveFrom;
    }

    public int getPreBeginTime() {
        return preBeginTime;
    }

    public String getLiveCourseName() {
        return liveCourseName;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorImg() {
        return anchorImg;
    }

    public String getAnchorDesc() {
        return anchorDesc;
    }

    public int getStreamFrom() {
        return streamFrom;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    /**
     * Sets the flag that isHasBuy reads back.
     */
    public void setHasBuy(boolean hasBuy) {
        this.hasBuy = hasBuy;
    }
}
