/*
 * Message announcing a course change with an index, a course id, an optional name and a
 * custom-course flag, tagged CHANGE_COURSE (type 100).
 */
package com.obmevia.sdk.service.local.bean;

import com.obmevia.sdk.db.training.Course;

public class SetCourseMsg extends BaseMsg {
    public int index;
    public int courseId;
    public String courseName;
    public boolean isCustomCourse;//是否是自定义课程

    public SetCourseMsg(int index, int courseId) {
        // Leaves courseName null, which toString prints as 'null'.
        this(index, courseId, null);
    }

    public SetCourseMsg(int index, int courseId, String courseName) {
        setType(LocalMsgType.CHANGE_COURSE.getType());
        this.index = index;
        this.courseId = courseId;
        this.courseName = courseName;
        // Bits 12 to 15 of courseId give a category from 0 to 15, e.g. 0x3005 gives 3, which is
        // compared with Course.CATEGORY_CUSTOM_ACTION; it is computed only here, so later edits to
        // the public courseId do not update it.
        this.isCustomCourse = ((courseId & 0xf000)>>12) == Course.CATEGORY_CUSTOM_ACTION;
    }

    @Override
    public String toString() {
        return "SetCourseMsg{" +
                "index=" + index +
                ", courseId=" + courseId +
                ", isCustomCourse=" + isCustomCourse +
                ", courseName='" + courseName + '\'' +
                "} " + super.toString();
    }
}
