/*
 * Describes one course as a read-only bean: id, name, type, duration, status, completion count,
 * video address and expected burn. It is Serializable and is the element type of
 * JumpSeriesDetailsVo's course list.
 */
package com.obmevia.sdk.http.model.jumprope;

import java.io.Serializable;

public class JumpCourseVo implements Serializable {
    private int courseId;
    private String courseName;
    private int courseType;
    private int duration;
    private int status;
    private int completes;
    private String videoUrl;
    /**
     * With no setters or constructor, every field stays 0 or null unless filled from outside.
     */
    private int expectedBurning;
    public int getCourseId() {
        return courseId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public int getCompletes() {
        return completes;
    }

    public int getExpectedBurning() {
        return expectedBurning;
    }
}
