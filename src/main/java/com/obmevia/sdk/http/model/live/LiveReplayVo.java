/*
 * Replay card for a finished live course: course name and image, anchor details, start time, ids,
 * play URL and whether the user may view it. Every field has a getter and a setter, so the object
 * can be built or changed field by field.
 */
package com.obmevia.sdk.http.model.live;

public class LiveReplayVo {
    private String liveCourseName; // 直播课程名称
    private String liveImg; // 直播课程主图
    private boolean canView; // 能否播放
    private String anchorName; //主播名称
    private String anchorImg; //主播头像
    private String anchorDesc; //主播简介
    private int beginTime;// 回放开始时间，到秒
    /**
     * showId and txTaskId are ints here, while the other live models keep showId as a long.
     */
    private int showId;
    private int txTaskId;

    private String transcodeUrl; // 播放地址

    public int getTxTaskId() {
        return txTaskId;
    }

    public void setTxTaskId(int txTaskId) {
        this.txTaskId = txTaskId;
    }

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public int getBeginTime() {
        return beginTime;
    }

    /**
     * Stores the int as given, so the value is not converted from any other time unit.
     */
    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public String getLiveCourseName() {
        return liveCourseName;
    }

    public void setLiveCourseName(String liveCourseName) {
        this.liveCourseName = liveCourseName;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorImg() {
        return anchorImg;
    }

    public void setAnchorImg(String anchorImg) {
        this.anchorImg = anchorImg;
    }

    public String getAnchorDesc() {
        return anchorDesc;
    }

    public void setAnchorDesc(String anchorDesc) {
        this.anchorDesc = anchorDesc;
    }

    public String getTranscodeUrl() {
        return transcodeUrl;
    }

    public void setTranscodeUrl(String transcodeUrl) {
        this.transcodeUrl = transcodeUrl;
    }

    /**
     * Returns canView as stored; nothing here checks transcodeUrl, so a non-null URL can sit
     * beside canView false.
     */
    public boolean isCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }
}
