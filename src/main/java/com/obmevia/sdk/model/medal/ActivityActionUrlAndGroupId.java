/*
 * Serializable pair of an action URL and a group id; ActivityMedalBean's two-argument constructor
 * copies both into the medal it builds.
 */
package com.obmevia.sdk.model.medal;

import java.io.Serializable;

public class ActivityActionUrlAndGroupId implements Serializable {
    /**
     * Package-private, so same-package code reads these without the getters.
     */
    String actionUrl;
    String groupId;

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
