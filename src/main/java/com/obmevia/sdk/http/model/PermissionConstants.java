package com.obmevia.sdk.http.model;

/**
 * kol用户权限量筛选表
 */
public interface PermissionConstants {
    /**
     * 营销者权限
     */
    int STUDIO = 1;
    /**
     * 内测用户
     */
    int EXPERIMENT = 2;
}
