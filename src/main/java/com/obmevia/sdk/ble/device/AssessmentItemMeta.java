/*
 * Immutable pair whose courseId and title are set once in the constructor and have no setters.
 */
package com.obmevia.sdk.ble.device;

/** One row of the assessment list: the assessment course's id and its title. */
public class AssessmentItemMeta {
    private final int courseId;
    private final String title;

    public AssessmentItemMeta(int courseId, String title) {
        this.courseId = courseId;
        this.title = title;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }
}
