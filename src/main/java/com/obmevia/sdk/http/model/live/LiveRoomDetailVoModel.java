/*
 * Holds the details of one live course room: its title, cover, streamer info, tags, follow and
 * participant counts, start time, intro, equipment, price, purchase code, follower avatars,
 * source, logo and VIP flag. Only followStatus and followNum have setters, so these two are the
 * only fields this class lets a caller change. isBuy() and isFollowed() turn integer codes into
 * booleans, while getIsBuy() and getFollowStatus() return the raw codes.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

/**
 * 直播课程详情Vo
 * <p/>
 */
public class LiveRoomDetailVoModel {

    /**
     * 直播状态
     * 直播间未开播
     */
    public static int LIVE_STATUS_NOLIVE = 0;
    /**
     * 预约开播
     */
    public static int LIVE_STATUS_COMINGSOON = 1;
    /**
     * 正在直播
     */
    public static int LIVE_STATUS_LIVING = 2;
    /**
     * 直播课程名称
     */
    private String liveRoomTitle;
    /**
     * 直播封面
     */
    private String coverImg;
    /**
     * getShowSts returns this raw code unchanged. Nothing in this class maps it onto the
     * LIVE_STATUS constants above.
     */
    private int showSts;//1-直播间正在直播;5-直播间未开播;8-预约开播;10-直播间超时黑名单;11-直播间弹幕失败黑名单
	/**
     * 主播简要信息
     */
    private LiveUserInfoModel userBriefInfoVo;
    /**
     * 直播间课程ID
     */
    private int liveRoomId;
    /**
     * 直播课程标签
     */
    private List<String> liveTagList;
    /**
     * 是否关注
     */
    private int followStatus;
    /**
     * 参与人数
     */
    private int participateNum;
    /**
     * 关注人数
     */
    private int followNum;
    /**
     * 开播时间
     */
    private int liveBeginTime;
    /**
     * 课程简介
     */
    private String liveCourseIntro;
    /**
     * 所需器材
     */
    private String equipment;
    /**
     * 课程费用
     */
    private int showPrice;
    /**
     * 1已购买   0未购买
     */
    private int isBuy;
    /**
     * 关注用户头像
     */
    private List<String> followUserImgs;
    /**
     * 直播间来源：1-普通用户;2-场馆;3-瑜伽课;4-普通用户&团体直播
     */
    private int liveFrom;
    /**
     * 开播时间
     */
    private String beginTimeStr;
	/**
     * 是否是直播会员
     */
    private boolean liveVip;
    /**
     * 直播间场馆logo地址
     */
    private String gymStudioLogoUrl;

    public int getLiveFrom() {
        return liveFrom;
    }

    /**
     * This is true only when isBuy is exactly 1. A value of 0, the unset default or any other code
     * gives false.
     */
    public boolean isBuy() {
        return isBuy == 1;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public String getLiveRoomTitle() {
        return liveRoomTitle;
    }

    /**
     * Returns the stored list reference itself. It is null when the object was built without tags.
     */
    public List<String> getLiveTagList() {
        return liveTagList;

    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Stores the raw follow code. isFollowed reads it back and treats only 9 as followed.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getShowPrice() {
        return showPrice;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getGymStudioLogoUrl() {
        return gymStudioLogoUrl;
    }

    public int getFollowNum() {
        return followNum;

    }

    public List<String> getFollowUserImgs() {
        return followUserImgs;

    }

    public int getParticipateNum() {
        return participateNum;

    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Only code 9 counts as followed, and any other value, including the default 0, gives false.
     * For example, setFollowStatus(9) followed by isFollowed() returns true.
     */
    public boolean isFollowed() {
        return followStatus == 9;
    }

    /**
     * This is the start time as an int. beginTimeStr holds a text form, and both are returned as
     * stored.
     */
    public int getLiveBeginTime() {
        return liveBeginTime;
    }

    public String getLiveCourseIntro() {
        return liveCourseIntro;
    }

    public String getEquipment() {
        return equipment;
    }

    public int getShowSts() {
        return showSts;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public LiveUserInfoModel getUserBriefInfoVo() {
        return userBriefInfoVo;
    }

    public boolean isLiveVip() {
        return liveVip;
    }
}
