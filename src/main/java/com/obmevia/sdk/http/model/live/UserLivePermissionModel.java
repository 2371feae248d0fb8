/*
 * Holds one user's live-course permission data: user id, nickname, avatar, ticket count, VIP level
 * and a version-permission code, each with a getter and setter. No method interprets the codes, so
 * callers read the raw ints.
 */
package com.obmevia.sdk.http.model.live;

/**
 * 简述：获取用户VIP直播课权限数目
 */

public class UserLivePermissionModel {

    /**
     * userId : 5
     * ticketNum : 0
     * vipLevel : 9
     * versionPermission : 0
     */

    private long userId;
    private String nickname;
    private String portraits;
    private int ticketNum;
    private int vipLevel;
    // 1=无版本权限；2=有版本权限。
    private int versionPermission;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    /**
     * ticketNum and vipLevel are stored and returned unchanged. The field note's sample pairs
     * ticketNum 0 with vipLevel 9.
     */
    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returns the raw code: 1 means no version permission and 2 means it is granted. The unset
     * default 0 is neither.
     */
    public int getVersionPermission() {
        return versionPermission;
    }

    public void setVersionPermission(int versionPermission) {
        this.versionPermission = versionPermission;
    }
}
