package com.obmevia.sdk.http.model.dumbbell;

import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.response.CommonPage;

import java.util.List;

/**
 * Groups the detail record of one course, a paged list of users who finished it, and a list of
 * related course summaries. All three fields are package-private with getters only, so they are
 * filled from outside the public API and any of them may still be null.
 */
public class CourseDetailVo {
    DumbbellCourseDetailVo dumbbellCourseDetailV2;
    CommonPage<UserInfo> finishUserInfos;
    List<DumbbellCourseVo> courseBaseInfoVoList;

    public DumbbellCourseDetailVo getDumbbellCourseDetailV2() {
        return dumbbellCourseDetailV2;
    }

    public List<DumbbellCourseVo> getCourseBaseInfoVoList() {
        return courseBaseInfoVoList;
    }

    public CommonPage<UserInfo> getFinishUserInfos() {
        return finishUserInfos;
    }
}
