package com.obmevia.sdk.http.model.dumbbell;

/**
 * Public mutable fields describe one course suggestion: its duration, expected burning, ids, group
 * number, names, cover and course type.
 */
public class AutoSelectCourseModel {
    public int duration;
    public int expectedBurning;
    public int courseId;
    public int groupNum;
    public String courseName;
    public String bigCover;
    public String seriesName;
    public int courseType;



}
