/*
 * Summary of one course, read through getters; courseName is the only field with a setter.
 */
package com.obmevia.sdk.http.model.hula;

public class HulaCourseVo {
    private int expectedBurning;
    private int duration;
    private int courseId;
    private String courseName;
    private String coverImg;
    private int defaultLock;

    public int getExpectedBurning() {
        return expectedBurning;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Unlocked only when defaultLock equals 1; every other value, 0 included, reads as locked.
     */
    public boolean isUnLock() {
        return 1 == defaultLock;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getDefaultLock() {
        return defaultLock;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
