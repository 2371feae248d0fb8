package com.obmevia.sdk.http.model.dumbbell;

/**
 * Read-only summary of a course, with id, names, cover and type code. Four predicates map the type
 * code to categories.
 */
public class UnlikeCourseVo {
    private int dumbbellCourseId;
    private String courseName;
    private String seriesName;
    private int courseType;

    private String bigCover;

    public int getDumbbellCourseId() {
        return dumbbellCourseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBigCover() {
        return bigCover;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getSeriesName() {
        return seriesName;
    }
    /**
     * Codes 2, 1, 7 and 6 each match one predicate, so any other courseType makes all four false.
     */
    public boolean isVip(){
        return courseType ==2;
    }
    public boolean isNormal(){
        return courseType ==1;
    }
    public boolean isFV(){
        return courseType ==7;
    }
    public boolean isExcellent(){ return courseType ==6;    }
}
