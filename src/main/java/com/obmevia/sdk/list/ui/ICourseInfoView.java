/*
 * View contract that adds a success callback for loaded course detail.
 */
package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.http.model.dumbbell.CourseDetailVo;

public interface ICourseInfoView extends IBaseView {
    void onGetCourseInfoSuccess(CourseDetailVo vo);
}
