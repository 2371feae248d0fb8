/*
 * Bundles a detail, a course list and a list of finishing users, reusing the dumbbell detail and
 * course types.
 */
package com.obmevia.sdk.http.model.hula;

import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseDetailVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;

import java.util.List;

public class HulaDetailVo {
    DumbbellCourseDetailVo detail;
    List<DumbbellCourseVo> courseList;
    List<UserInfo> finishUserList;

    public DumbbellCourseDetailVo getDetail() {
        return detail;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show through this
     * holder.
     */
    public List<DumbbellCourseVo> getCourseList() {
        return courseList;
    }

    public List<UserInfo> getFinishUserList() {
        return finishUserList;
    }
}
