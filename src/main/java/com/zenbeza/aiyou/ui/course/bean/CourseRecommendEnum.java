/*
 * Fixed set of course recommendation categories, each pairing a drawable id (path) with a string
 * id (text). CourseRecommendBean reads both package-private fields directly.
 */
package com.zenbeza.aiyou.ui.course.bean;

import com.zenbeza.aiyou.R;

public enum CourseRecommendEnum {
    HOT(R.mipmap.course_hot,R.string.course_hot),
    FREE(R.mipmap.course_free1,R.string.course_free1),
    NEW(R.mipmap.ic_mont_report_kcal,R.string.course_new),
    M(R.mipmap.ic_mont_report_kcal,R.string.course_m),
    OFFICE(R.mipmap.ic_mont_report_kcal,R.string.course_office),
    RAPIDLY(R.mipmap.ic_mont_report_kcal,R.string.course_rapidly),
    FORE(R.mipmap.ic_mont_report_kcal,R.string.course_four),
    DANCE(R.mipmap.ic_mont_report_kcal,R.string.course_dance),
    ;
    int path;
    int text;
    /**
     * The order is drawable then string; swapping them would hand a string id to getIcon.
     */
    CourseRecommendEnum(int path, int text) {
        this.path = path;
        this.text = text;
    }
}
