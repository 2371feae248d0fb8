/*
 * Describes one course series in full: cover, name, text, type, step count, purchase flag and its
 * list of JumpCourseVo courses, all read-only here.
 */
package com.obmevia.sdk.http.model.jumprope;

import java.util.List;

public class JumpSeriesDetailsVo {
    /**
     * courseNum is stored on its own and is not computed from courseVoList, so the two can differ.
     */
    private int courseNum;
    private String detailCover;
    private String seriesName;
    private String detail;
    private int seriesType;
    private int steps;
    private boolean hasBuy;
    /**
     * Null unless filled from outside; getCourseVoList returns the stored list, not a copy.
     */
    private List<JumpCourseVo> courseVoList;

    public int getCourseNum() {
        return courseNum;
    }

    public String getDetailCover() {
        return detailCover;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getDetail() {
        return detail;
    }

    public int getSeriesType() {
        return seriesType;
    }

    public int getSteps() {
        return steps;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    public List<JumpCourseVo> getCourseVoList() {
        return courseVoList;
    }
}
