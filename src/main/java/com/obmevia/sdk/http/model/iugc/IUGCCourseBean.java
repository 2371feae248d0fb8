/*
 * Holds one IUGC course with its statistics, status flags and media addresses, exposed through
 * plain getters and setters. Most counters and rates are stored as Strings, so sorting or
 * arithmetic on them needs parsing, while videoDuration, views and the type codes are ints. The
 * class is Serializable without an explicit serialVersionUID, so changing its fields changes the
 * runtime-computed value and older serialized copies no longer read back.
 */
package com.obmevia.sdk.http.model.iugc;

import java.io.Serializable;

/**
 * Function:iugc课程实体类
 */

public class IUGCCourseBean implements Serializable {

	/**
	 * Kept as a String, unlike createTime, which is a long.
	 */
	private String totalUpdateTime;

	/**
	 * 课程总时长
	 */
	private int videoDuration;

	/**
	 * 训练次数
	 */
	private String trainCount;
	/**
	 * 训练消耗卡路里
	 */

	private String calorie;
	/**
	 * 平均训练时长
	 */
	private String averageTime;


	/**
	 * 课程完成率
	 */
	private String finishRate;

	/**
	 * 完成人数
	 */
	private String finishCount;
	/**
	 * 播放次数
	 */
	private String playCount;

	/**
	 * 拥有该课程的用户iD
	 */
	private String userId;

	/**
	 * 课程id
	 */
	private String iugcCourseId;

	/**
	 * 是否下架 y未下架/n下架
	 */
	private String offlineState;


	/**
	 * 课程描述
	 */
	private String context;

	/**
	 * 蓝牙配置文件地址
	 */
	private String bluetoothDeviceUrl;

	/**
	 * 审核状态
	 */
	private String auditState;

	/**
	 * The field name starts with a capital letter, its accessors are getStarted and setStarted,
	 * and it reads 0 when nothing was set.
	 */
	private int Started;

	/**
	 * 是否完成 0/none：未完成 1/Done：完成 2/undo:正在进行
	 */
	private int isFinish;

	/**
	 * 课程地址
	 */
	private String courseUrl;

	/**
	 * 优选课程有效人次
	 */
	private String validCount;

	/**
	 * 优选课程已划累计人次
	 */
	private String accrualCount;

	/**
	 * 课程所适用的产品类型
	 */
	private int productType;

	/**
	 * 课程封面地址
	 */
	private String courseCoverUrl;

	/**
	 * 视频播放地址
	 */
	private String videoFileUrl;

	/**
	 * 课程名称
	 */
	private String title;

	/**
	 * 课程类型
	 */
	private int courseType;

	/**
	 * 课程创建时间
	 */
	private long createTime;

	/**
	 * 课程难度
	 */
	private int courseDifficulty;
	/**
	 * Views is an int counter, separate from the String playCount field.
	 */
	private int views;


	public int getStarted() {
		return Started;
	}

	/**
	 * The parameter is lowercase started and the field is Started, so the assignment needs no this
	 * qualifier; renaming either to match would require adding this.
	 */
	public void setStarted(int started) {
		Started = started;
	}

	public int getCourseType() {
		return courseType;
	}

	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}

	public String getCourseUrl() {
		return courseUrl;
	}

	public void setCourseUrl(String courseUrl) {
		this.courseUrl = courseUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getValidCount() {
		return validCount;
	}

	public void setValidCount(String validCount) {
		this.validCount = validCount;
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

	public int getCourseDifficulty() {
		return courseDifficulty;
	}

	public void setCourseDifficulty(int courseDifficulty) {
		this.courseDifficulty = courseDifficulty;
	}

	public String getBluetoothDeviceUrl() {
		return bluetoothDeviceUrl;
	}

	public void setBluetoothDeviceUrl(String bluetoothDeviceUrl) {
		this.bluetoothDeviceUrl = bluetoothDeviceUrl;
	}

	public String getAccrualCount() {
		return accrualCount;
	}

	public void setAccrualCount(String accrualCount) {
		this.accrualCount = accrualCount;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getVideoFileUrl() {
		return videoFileUrl;
	}

	public void setVideoFileUrl(String videoFileUrl) {
		this.videoFileUrl = videoFileUrl;
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}

	/**
	 * Per the field comment, y means still listed and n means taken down; it is a String, so
	 * callers compare its text and case matters.
	 */
	public String getOfflineState() {
		return offlineState;
	}

	public void setOfflineState(String offlineState) {
		this.offlineState = offlineState;
	}

	/**
	 * Stored as an int; the field comment gives 0, 1 and 2, and the setter accepts any int.
	 */
	public int getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(int isFinish) {
		this.isFinish = isFinish;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPlayCount() {
		return playCount;
	}

	public void setPlayCount(String playCount) {
		this.playCount = playCount;
	}

	/**
	 * The finish rate is text, so it must be parsed before any numeric use.
	 */
	public String getFinishRate() {
		return finishRate;
	}

	public void setFinishRate(String finishRate) {
		this.finishRate = finishRate;
	}


	/**
	 * Returns an int, while DumbbellCourseIUGC keeps videoDuration as a String.
	 */
	public int getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(int videoDuration) {
		this.videoDuration = videoDuration;
	}

	public String getAverageTime() {
		return averageTime;
	}

	public void setAverageTime(String averageTime) {
		this.averageTime = averageTime;
	}

	public String getTotalUpdateTime() {
		return totalUpdateTime;
	}

	public void setTotalUpdateTime(String totalUpdateTime) {
		this.totalUpdateTime = totalUpdateTime;
	}

	/**
	 * A String id here, while DumbbellCourseIUGC stores iugcCourseId as an int.
	 */
	public String getIugcCourseId() {
		return iugcCourseId;
	}

	public void setIugcCourseId(String iugcCourseId) {
		this.iugcCourseId = iugcCourseId;
	}

	/**
	 * A long that stays 0 until set; the class fixes no time unit for it.
	 */
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}


	public String getFinishCount() {
		return finishCount;
	}

	public void setFinishCount(String finishCount) {
		this.finishCount = finishCount;
	}


	public String getCalorie() {
		return calorie;
	}

	public void setCalorie(String calorie) {
		this.calorie = calorie;
	}

	public String getTrainCount() {
		return trainCount;
	}

	public void setTrainCount(String trainCount) {
		this.trainCount = trainCount;
	}
}
