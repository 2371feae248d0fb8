/*
 * One entry in a live schedule list, covering streamer, title, cover, state, timing, price,
 * purchase flags and stream source. It is Serializable, so Java serialization can pass it as a
 * whole. Only showSts and isBuy have setters.
 */
package com.obmevia.sdk.http.model.live;

import java.io.Serializable;

public class LiveListVoModel implements Serializable {

    private String streamerName; // 主播名
    private String streamerDesc; //横向直播课程主播名
    private long showId;
    private String mainTitle; // 课程名 （老师名 + "的直播课"）
    private String coverImg; // coverImg
    private int showSts; // 是否直播中
    /**
     * beginTime is a long, while preBeginTime and preEndTime are ints.
     */
    private long beginTime; // 起始时间
    private int preBeginTime;//提前直播的开始时间
    private int preEndTime;//试听直播的结束时间
    /**
     * anchorId is an int here but a long in LiveCoachDetailVo.
     */
    private int anchorId;//讲师id
    private int ticketPrice; // 售价
    /**
     * isBuy and hasBuy are separate booleans with separate getters, and only isBuy can be changed
     * through setBuy.
     */
    private boolean isBuy; // 是否购买该老师的课
    private boolean hasBuy; // 是否已经购买
    private int streamFrom; //0 无效,1 声网推流,2 腾讯推流
    private int txTaskId;//腾讯推流ID
    private String transcodeUrl;//腾讯推流地址
    /**
     * getLiveCourseType returns the raw code; nothing here turns it into a flag.
     */
    private int liveCourseType; // 普通课：1 试听课:0 推荐课程：2

    public long getShowId() {
        return showId;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getStreamerName() {
        return streamerName;
    }

    public String getStreamerDesc() {
        return streamerDesc;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getShowSts() {
        return showSts;
    }

    public void setShowSts(int showSts) {
        this.showSts = showSts;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * Writes the isBuy field and leaves hasBuy unchanged.
     */
    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public int getStreamFrom() {
        return streamFrom;
    }

    public int getPreEndTime() {
        return preEndTime;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    public int getLiveCourseType() {
        return liveCourseType;
    }

    public int getTxTaskId() {
        return txTaskId;
    }

    public String getTranscodeUrl() {
        return transcodeUrl;
    }

    public int getPreBeginTime() {
        return preBeginTime;
    }
}
