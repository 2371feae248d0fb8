/*
 * Wraps one CourseRecommendEnum constant and reads its resource ids: getMessage returns the
 * constant's text id and getIcon its path id. Both dereference the wrapped value, so they throw if
 * it was set to null.
 */
package com.zenbeza.aiyou.ui.course.bean;

public class CourseRecommendBean {
    private CourseRecommendEnum courseRecommendEnum;

    public CourseRecommendEnum getCourseRecommendEnum() {
        return courseRecommendEnum;
    }

    public void setCourseRecommendEnum(CourseRecommendEnum courseRecommendEnum) {
        this.courseRecommendEnum = courseRecommendEnum;
    }

    public int getMessage(){
        return courseRecommendEnum.text;
    }
    public int getIcon(){
        return courseRecommendEnum.path;
    }

    public CourseRecommendBean(CourseRecommendEnum courseRecommendEnum) {
        this.courseRecommendEnum = courseRecommendEnum;
    }
}
