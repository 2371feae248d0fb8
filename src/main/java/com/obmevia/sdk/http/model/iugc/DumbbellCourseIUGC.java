/*
 * Holds the description of one dumbbell course as plain fields with getters and setters, plus a
 * toString that prints all sixteen fields. Numeric codes and counters are ints or a long, while
 * duration, calorie and audit state are kept as text. The class is Serializable without an
 * explicit serialVersionUID, so the runtime derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and older serialized copies then fail to read back.
 */
package com.obmevia.sdk.http.model.iugc;

import java.io.Serializable;

/*
 * 描述：哑铃我的课程实体类
 */
public class DumbbellCourseIUGC implements Serializable {


    /**
     * 课程ID
     */
    private int iugcCourseId;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 课程名称
     */
    private String title;

    /**
     * 课程封面地址
     */
    private String courseCoverUrl;

    /**
     * 课程地址
     */
    private String courseUrl;

    /**
     * 蓝牙配置地址
     */
    private String bluetoothDeviceUrl;

    /**
     * 课程类型
     */
    private int courseType;

    /**
     * 课程难度
     */
    private int courseDifficulty;

    /**
     * 产品类型
     */
    private int productType;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 课程描述
     */
    private String context;

    /**
     * 视频时长
     */
    private String videoDuration;

    /**
     * 消耗能量
     */
    private String calorie;

    /**
     * 审核状态
     */
    private String auditState;

    /**
     * 播放量
     */
    private int views;

    /**
     * 课程创建时间
     */
    private long createTime;


    /**
     * Prints fields in declaration order, with String values wrapped in single quotes and numbers
     * bare, so a null String prints as 'null'. For example, iugcCourseId 7, a null userId and an
     * unset createTime give output starting DumbbellCourseIUGC{iugcCourseId=7, userId='null' and
     * ending , createTime=0}.
     */
    @Override
    public String toString() {
        return "DumbbellCourseIUGC{" +
                "iugcCourseId=" + iugcCourseId +
                ", userId='" + userId + '\'' +
                ", title='" + title + '\'' +
                ", courseCoverUrl='" + courseCoverUrl + '\'' +
                ", courseUrl='" + courseUrl + '\'' +
                ", bluetoothDeviceUrl='" + bluetoothDeviceUrl + '\'' +
                ", courseType=" + courseType +
                ", courseDifficulty=" + courseDifficulty +
                ", productType=" + productType +
                ", productName='" + productName + '\'' +
                ", context='" + context + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                ", calorie='" + calorie + '\'' +
                ", auditState='" + auditState + '\'' +
                ", views=" + views +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * An int here, while IUGCCourseBean keeps iugcCourseId as a String, so moving ids between the
     * two classes needs conversion.
     */
    public int getIugcCourseId() {
        return iugcCourseId;
    }

    public void setIugcCourseId(int iugcCourseId) {
        this.iugcCourseId = iugcCourseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseCoverUrl() {
        return courseCoverUrl;
    }

    public void setCourseCoverUrl(String courseCoverUrl) {
        this.courseCoverUrl = courseCoverUrl;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getBluetoothDeviceUrl() {
        return bluetoothDeviceUrl;
    }

    public void setBluetoothDeviceUrl(String bluetoothDeviceUrl) {
        this.bluetoothDeviceUrl = bluetoothDeviceUrl;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseDifficulty() {
        return courseDifficulty;
    }

    public void setCourseDifficulty(int courseDifficulty) {
        this.courseDifficulty = courseDifficulty;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * A String here but an int in IUGCCourseBean.
     */
    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Calorie is kept as text, so arithmetic on it needs parsing first.
     */
    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    /**
     * Audit state is a String, and this class defines no set of allowed values for it.
     */
    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * A long that stays 0 until set; this class fixes no time unit for it.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
