/*
 * Holds one camp's data as plain fields with getters and setters and no logic. Numeric-looking
 * values are split across types. finishCount, noFinishCount, finishPcn, started, dayType and
 * iugcCampsId are ints, and beginTime and finishTime are longs. memberCount, memberLimit,
 * trainCount, countdownCount, trainDays, campsPrice, createTime and updateTime are Strings, so
 * arithmetic or comparison on these needs parsing first. Unlike CampResultBean, the class does not
 * implement Serializable.
 */
package com.obmevia.sdk.http.model.iugc;

public class CampsInfo {
    private int finishPcn;

    private long finishTime;

    private String contextPicUrl;

    /**
     * memberCount and memberLimit are both Strings, so checking whether a camp is full means
     * parsing both, and either may be null.
     */
    private String memberCount;

    /**
     * updateTime and createTime are Strings while finishTime and beginTime are longs; converting
     * between the two forms is left to callers.
     */
    private String updateTime;

    private String remark;

    /**
     * started is an int, whereas campsState, auditState and offlineState are Strings; no method
     * here ties any of them together.
     */
    private int started;

    private String campsState;

    private String userId;

    private String courseCoverUrl;

    private String auditState;

    private String memberLimit;

    private String countdownCount;

    /**
     * iugcCampsId is an int while userId is a String, so matching ids across the two types needs a
     * conversion.
     */
    private int iugcCampsId;

    private String createTime;

    private String qrCodeUrl;

    private String campsContext;

    private String campsTitle;

    private long beginTime;

    private String trainCount;

    private String offlineState;

    private String trainDays;

    /**
     * campsPrice is a String with no currency field beside it.
     */
    private String campsPrice;

    /**
     * noFinishCount and finishCount are separate ints; nothing recomputes either from the other or
     * from memberCount.
     */
    private int noFinishCount;

    private int finishCount;

    private int dayType;

    public int getNoFinishCount() {
        return noFinishCount;
    }

    /**
     * Setters assign without checks, so negative or inconsistent counts are stored as given.
     */
    public void setNoFinishCount(int noFinishCount) {
        this.noFinishCount = noFinishCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public int getFinishPcn() {
        return finishPcn;
    }

    public void setFinishPcn(int finishPcn) {
        this.finishPcn = finishPcn;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String getContextPicUrl() {
        return contextPicUrl;
    }

    public void setContextPicUrl(String contextPicUrl) {
        this.contextPicUrl = contextPicUrl;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStarted() {
        return started;
    }

    public void setStarted(int started) {
        this.started = started;
    }

    public String getCampsState() {
        return campsState;
    }

    public void setCampsState(String campsState) {
        this.campsState = campsState;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(String memberLimit) {
        this.memberLimit = memberLimit;
    }

    public String getCountdownCount() {
        return countdownCount;
    }

    public void setCountdownCount(String countdownCount) {
        this.countdownCount = countdownCount;
    }

    public int getIugcCampsId() {
        return iugcCampsId;
    }

    public void setIugcCampsId(int iugcCampsId) {
        this.iugcCampsId = iugcCampsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getCampsContext() {
        return campsContext;
    }

    public void setCampsContext(String campsContext) {
        this.campsContext = campsContext;
    }

    public String getCampsTitle() {
        return campsTitle;
    }

    public void setCampsTitle(String campsTitle) {
        this.campsTitle = campsTitle;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getTrainCount() {
        return trainCount;
    }

    public void setTrainCount(String trainCount) {
        this.trainCount = trainCount;
    }

    public String getOfflineState() {
        return offlineState;
    }

    public void setOfflineState(String offlineState) {
        this.offlineState = offlineState;
    }

    public String getTrainDays() {
        return trainDays;
    }

    public void setTrainDays(String trainDays) {
        this.trainDays = trainDays;
    }

    public String getCampsPrice() {
        return campsPrice;
    }

    public void setCampsPrice(String campsPrice) {
        this.campsPrice = campsPrice;
    }
}
