/*
 * Carries one page of a speed ranking: a page number, an int type and the list of user entries,
 * all set and read through plain accessors.
 */
package com.obmevia.sdk.thirdpart.model;

import java.util.List;

public class SpeedCourseRankingModel {
    private int page;
    private int type;
    private List<UserSpeedModel> userSpeedModels;

    /**
     * The accessor pair is named for pageNo but reads and writes the field page, so anything that
     * maps this class by field name sees page.
     */
    public void setPageNo(int page) {
        this.page = page;
    }

    public int getPageNo() {
        return page;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UserSpeedModel> getUserSpeedModels() {
        return userSpeedModels;
    }

    public void setUserSpeedModels(List<UserSpeedModel> userSpeedModels) {
        this.userSpeedModels = userSpeedModels;
    }
}
