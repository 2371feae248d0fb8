package com.obmevia.sdk.model.kol;

/**
 * 类名描述：KolService
 */
public class KolService {

    /**
     * KOL的服务包含：<br>
     * APP平台程序
     */
    public static final int KOL_SERVICE_APP_PLATFORM_PROGRAMS = 0x01;
    /**
     * KOL的服务包含：<br>
     * IM
     */
    public static final int KOL_SERVICE_IM = 0x02;
    /**
     * KOL的服务包含：<br>
     * 线下
     */
    public static final int KOL_SERVICE_OFFLINE = 0x04;
    /**
     * KOL的服务包含：<br>
     * 直播
     */
    public static final int KOL_SERVICE_LIVE_STREAM = 0x08;
    /**
     * KOL的服务包含：<br>
     * 个性化训练方案
     */
    public static final int KOL_SERVICE_PERSONALISED_TRAINING_PLAN = 0x10;

}
