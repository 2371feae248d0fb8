/*
 * Carries an int coaching-eligibility flag and a list of IUGCCoachBean camps; the list starts as
 * an empty ArrayList, so getCampsList returns an empty list rather than null until setCampsList
 * stores another reference.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:训练营
 */

public class CampsListBean {

    /**
     * 是否有开课资格
     */
    private int isCoach;

    /**
     * 课程训练营集合
     */
    private List<IUGCCoachBean> campsList = new ArrayList<>();

    public int getIsCoach() {
        return isCoach;
    }

    public void setIsCoach(int isCoach) {
        this.isCoach = isCoach;
    }


    public List<IUGCCoachBean> getCampsList() {
        return campsList;
    }

    /**
     * Stores the given reference as is, so passing null makes getCampsList return null.
     */
    public void setCampsList(List<IUGCCoachBean> campsList) {
        this.campsList = campsList;
    }
}
