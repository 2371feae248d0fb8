/*
 * Holds a game role's level, type and number as nullable wrappers. GameShareDialog puts roleType
 * and roleNum into its QR link and does not read level.
 */
package com.zenbeza.aiyou.ui.webview;

/**
 * 游戏分享bean
 */
public class RoleBean {
    private Integer level;
    private String roleType;
    private Integer roleNum;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public Integer getRoleNum() {
        return roleNum;
    }

    public void setRoleNum(Integer roleNum) {
        this.roleNum = roleNum;
    }
}
