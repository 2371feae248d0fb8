package com.obmevia.sdk.sharepre;

/**
 * 本地存储所用到的key集合
 */

public class SharepreConstant {

    public static final String HOOLAHOOP = "HoolaHoop";
    /**
     * AppInfo
     */
    public static final String APPINFO = "AppInfo";

    /**
     * BodyFat
     */
    public static final String BODYFAT = "BodyFat";

    /**
     * LoginAccount
     */
    public static final String LOGINACCOUNT = "LoginAccount";

    /**
     * 智能跳绳 HoolaHoop
     */
    public static final String ROPESKIPPING = "HoolaHoop";

    /**
     * 智能哑铃 HoolaHoop
     */
    public static final String MENDUMBBELL = "HoolaHoop";

    /**
     * 手环
     */
    public static final String BAND = "band";

    /**
     * 直播
     */
    public static final String LIVE = "live";

}
