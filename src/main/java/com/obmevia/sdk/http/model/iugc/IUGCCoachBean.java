/*
 * Groups one camp's info with its course list and daily results, plus an isOpen flag that starts
 * true. Unlike CampsListBean's list, both lists here stay null until set.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.List;

/**
 * Function:训练营
 */

public class IUGCCoachBean {


	/**
	 * 是否打开
	 */
	private boolean isOpen = true;

	/**
	 * 训练营信息
	 */
	private CampsInfo campsInfo;

	/**
	 * 课程集合包含当前课程
	 */
	private List<IUGCCourseBean> courseList;

	/**
	 * 每日的训练结果
	 */
	private List<DayResultBean> dayResultList;

	/**
	 * The boolean accessor pair is isOpen/setOpen, so accessor-based mappers see a property named
	 * open.
	 */
	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}

	public CampsInfo getCampsInfo() {
		return campsInfo;
	}

	public void setCampsInfo(CampsInfo campsInfo) {
		this.campsInfo = campsInfo;
	}

	public List<IUGCCourseBean> getCourseList() {
		return courseList;
	}

	public void setCourseList(List<IUGCCourseBean> courseList) {
		this.courseList = courseList;
	}

	public List<DayResultBean> getDayResultList() {
		return dayResultList;
	}

	public void setDayResultList(List<DayResultBean> dayResultList) {
		this.dayResultList = dayResultList;
	}

}
