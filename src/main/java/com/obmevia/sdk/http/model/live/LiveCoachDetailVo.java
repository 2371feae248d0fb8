/*
 * Profile of a live coach as seen by one user, covering identity, studio, media, like and purchase
 * state, ticket price and stream settings. Only status, liked, isBuy, txTaskId and transcodeUrl
 * have setters, so only these five can change on the object after it is filled; the rest are
 * read-only here.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class LiveCoachDetailVo {

    /**
     * anchorId is a long here, while LiveListVoModel keeps anchorId as an int, so comparing the
     * two widens the int.
     */
    private long anchorId;
    private String anchorName;
    private String coverImg;
    private String previewUrl; // 预览视频
    private String profession;
    private String honor;
    private String descriptions; // 老师简介
    private List<String> imgs;
    private String gymStudioName; // 老师门店
    private String gymStudioLogo;
    private String gymStudioDesc;
    private boolean liked; // 用户是否喜欢
    private int likeNum; // 喜欢数
    private int status; // 0 休息中，1 直播中
    /**
     * Because the field is named isBuy, its getter is isBuy() and its setter is setBuy(boolean),
     * not setIsBuy.
     */
    private boolean isBuy; // 是否购买该老师的课
    private int ticketPrice; // 售价
    /**
     * When streamFrom is 2, txTaskId and transcodeUrl below are the fields that describe that
     * stream; getStreamFrom returns the raw code unchanged.
     */
    private int streamFrom; //0 无效,1 声网推流,2 腾讯推流
    private int txTaskId;//腾讯推流ID
    private String transcodeUrl;//腾讯推流地址
    private int liveCourseType; // 1普通课，0体验课

    public int getTicketPrice() {
        return ticketPrice;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getProfession() {
        return profession;
    }

    public String getHonor() {
        return honor;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getGymStudioName() {
        return gymStudioName;
    }

    public String getGymStudioLogo() {
        return gymStudioLogo;
    }

    public String getGymStudioDesc() {
        return gymStudioDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public int getStreamFrom() {
        return streamFrom;
    }

    public void setBuy(boolean buy) {
        // Writes the isBuy field; the parameter is named buy, so the assignment needs no this
        // qualifier.
        isBuy = buy;
    }

    public int getTxTaskId() {
        return txTaskId;
    }

    public void setTxTaskId(int txTaskId) {
        this.txTaskId = txTaskId;
    }

    public String getTranscodeUrl() {
        return transcodeUrl;
    }

    public void setTranscodeUrl(String transcodeUrl) {
        this.transcodeUrl = transcodeUrl;
    }

    public int getLiveCourseType() {
        return liveCourseType;
    }
}
