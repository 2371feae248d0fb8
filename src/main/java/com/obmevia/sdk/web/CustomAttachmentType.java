/*
 * Integer type codes for custom messages sent by the server. Each attachment subclass passes one
 * code to the base constructor, and getType reports that code back.
 */
package com.obmevia.sdk.web;

/**
 * 服务器端发送过来的自定义消息类型
 * 此类型用于区分服务器端发送过来的不同消息
 */
public interface CustomAttachmentType {
    /**
     * DEFAULT (0) is the code used by DefaultCustomAttachment, which keeps the raw JSON text.
     */
    public static final int DEFAULT = 0;
    public static final int USER_MANUAL = 1;
    public static final int CUSTOM_TRAINING_PLAN = 2;
    public static final int POKE = 3;
    public static final int CUSTOM_WEB = 4;
    public static final int TRAINING_PLAN_SHARE = 5;
    public static final int FITNESS_TARGET = 6;//健身目标
    public static final int LIVE_HEART = 7;//直播心跳
    public static final int LIVE_FOLLOW = 8;//直播关注
    public static final int SnapChat = 9;//接收他人直播推送--点爆
    public static final int Sticker = 10;//主播贴纸--礼物
    public static final int FINISH_LIVE = 11;//主播结束直播
    public static final int ADD_KOL = 12;//KOL上线
    public static final int LIVE_BOX_CAL = 13;//活动消耗热量
    public static final int LIVE_BOX_OPEN = 14;//活动开箱子
    /**
     * Codes run from 0 through 23 with no gaps or repeats, so each value names exactly one message
     * type.
     */
    public static final int LIVE_BOX_DANMU = 15;
    public static final int LIVE_LIKE = 16;
    public static final int LIVE_LIKE_NUMBER = 17;
    public static final int LIVE_USER_NUM = 18;
    public static final int LIVE_CALORIES_RANK = 19;
    public static final int LIVE_END_TIME = 20;
    public static final int LIVE_TIME_RANK = 21;
    public static final int LIVE_NURSING_HOME_RANK = 22;//养老院运动养老金升级排行榜
    public static final int LIVE_ROBOT_MESSAGE = 23;//机器人消息
}
