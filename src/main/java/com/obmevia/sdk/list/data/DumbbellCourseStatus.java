package com.obmevia.sdk.list.data;

/**
 * 课程的购买状态
 */
public enum  DumbbellCourseStatus {
    /**
     * Declaration order fixes ordinal(); reordering changes any stored ordinals.
     */
    NOT_PURCHASED, // 未购买
    PURCHASED, // 已购买
    DOWNLOADING, // 下载中
    DOWNLOADED; // 已下载
}
