/*
 * Pairs a count of users who completed the speedball goal with a list of per-user speed entries,
 * read and written through plain getters and setters that store any value.
 */
package com.obmevia.sdk.thirdpart.model;

import java.util.List;

public class RecentUserSpeedModel {

    private int completeUserNum;// 已经完成速球目标人数
    private List<UserSpeedModel> userSpeedVos;

    public int getCompleteUserNum() {
        return completeUserNum;
    }

    public void setCompleteUserNum(int completeUserNum) {
        this.completeUserNum = completeUserNum;
    }

    public List<UserSpeedModel> getUserSpeedVos() {
        return userSpeedVos;
    }

    public void setUserSpeedVos(List<UserSpeedModel> userSpeedVos) {
        this.userSpeedVos = userSpeedVos;
    }
}
