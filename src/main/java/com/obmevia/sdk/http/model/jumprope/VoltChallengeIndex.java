/*
 * Groups a username, an overPercent string and that user's list of UserVoltChallengeVo entries.
 */
package com.obmevia.sdk.http.model.jumprope;

import java.util.List;

public class VoltChallengeIndex {
    private String username;
    private String overPercent;
    private List<UserVoltChallengeVo> list;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOverPercent() {
        return overPercent;
    }

    public void setOverPercent(String overPercent) {
        this.overPercent = overPercent;
    }

    public List<UserVoltChallengeVo> getList() {
        return list;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getList.
     */
    public void setList(List<UserVoltChallengeVo> list) {
        this.list = list;
    }
}
