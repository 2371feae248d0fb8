/*
 * Holds constant keys and numbers that the app's screens compare against. Two values, GAMETEXT and
 * GAMEJUMP, are read from system properties once, when the class loads. Nothing here changes at
 * run time, and no instance is ever made.
 */
package com.zenbeza.aiyou.util;

/**
 * Keys of the app: event-bus channels and stored settings (each its own name in lower case), the
 * tab and period numbers that screens compare, and the outside services' ids (placeholders to be
 * filled in for a release; GAMETEXT is where the H5 games are served, setting "aiyou.gameUrl";
 * GAMEJUMP the first grip game, setting "aiyou.jumpGameUrl").
 */
public final class Configs {
    private Configs() {}

    /**
     * A saved setting is found only by this exact string, so changing a name loses data stored
     * under the old one. An event is matched only when sender and receiver use the same constant.
     */
    public static final String ADDPRODUCT = "addproduct";
    public static final String ADDRESSPUSH = "addresspush";
    public static final String ADDRESSREFRESH = "addressrefresh";
    /**
     * These are compile-time constants, so their values are copied into every class that uses them
     * when that class is built, and changing one here needs the users rebuilt.
     */
    public static final String APPID = "YOUR_SDK_APP_ID";
    public static final String APPKEY = "YOUR_SDK_APP_KEY";
    public static final String APPSECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String APPVERSION = "appversion";
    public static final String AUDIOBINDCHANGE = "audiobindchange";
    public static final String AUDIOBLEDEVICE = "audiobledevice";
    public static final String AUDIOMAC = "audiomac";
    public static final String AUDIOSTATUSCHANGE = "audiostatuschange";
    public static final String BINDDEVICEPUSH = "binddevicepush";
    public static final String BINDSCALE = "bindscale";
    public static final String BINDSKIP = "bindskip";
    public static final String CARADD = "caradd";
    public static final String CARDELETE = "cardelete";
    public static final String CARREDUCE = "carreduce";
    public static final String CARSELECR = "carselecr";
    public static final String CHANGEUSERNAME = "changeusername";
    public static final String CHOOSECOUPON = "choosecoupon";
    public static final String CONFIRMORDER = "confirmorder";
    public static final String COUPONSHOP = "couponshop";
    public static final String COURSEPLAY = "courseplay";
    public static final String DUBBELMAC = "dubbelmac";
    /**
     * Device type numbers are SKIPPING 0, DUMBBELL 1 and GRIP 2. GRIP has the same value as the
     * period MONTH, so type numbers and period numbers must never be compared with each other.
     */
    public static final int DUMBBELL = 1;
    public static final String DUMBBELLDATA = "dumbbelldata";
    public static final String ELECTRICITY = "electricity";
    public static final String ELECTRICITYISSHOW = "electricityisshow";
    public static final String FREEMODESEND = "freemodesend";
    /**
     * Unlike the other strings, this is not a compile-time constant. System.getProperty runs once
     * at class load, so a property set afterwards is not seen.
     */
    public static final String GAMETEXT = System.getProperty("aiyou.gameUrl", "https://game.example/");
    public static final String GAMEJUMP = System.getProperty("aiyou.jumpGameUrl", "http://203.0.113.10:8082/");
    public static final int GRIP = 2;
    public static final String GRIPBINDCHANGE = "gripbindchange";
    public static final String GRIPBLEDEVICE = "gripbledevice";
    public static final String GRIPDATA = "gripdata";
    public static final String GRIPDATACHANGE = "gripdatachange";
    public static final String GRIPDATAFIRST = "gripdatafirst";
    public static final String GRIPLASTDATA = "griplastdata";
    public static final String GRIPLEADERBOARDCHANGE = "gripleaderboardchange";
    public static final String GRIPMAC = "gripmac";
    public static final String GRIPPACE = "grippace";
    public static final String GRIPSTATUSCHANGE = "gripstatuschange";
    public static final String HISTORICALDATA = "historicaldata";
    public static final String ISOPENRUN = "isopenrun";
    public static final String ISOPENYY = "isopenyy";
    public static final String ISSHOWCHANGNAME = "isshowchangname";
    public static final String ISSHOWDEVICE = "isshowdevice";
    public static final String ISSHOWDEVICE1 = "isshowdevice1";
    public static final String ISSHOWDEVICE2 = "isshowdevice2";
    public static final String ISSHOWDEVICE3 = "isshowdevice3";
    public static final String ISSHOWDEVICE4 = "isshowdevice4";
    public static final String ISSIGNEVENT = "issignevent";
    public static final String JUMPORDERDETAILS = "jumporderdetails";
    public static final String JUMPTODEVICE = "jumptodevice";
    public static final String LABELVIEW = "labelview";
    public static final String LEADERBOARDTYPE = "leaderboardtype";
    /**
     * Period numbers run TYPEDAY 0, WEEK 1, MONTH 2 and TUPEALL 3.
     */
    public static final int MONTH = 2;
    public static final String MYACTIVITIES = "myactivities";
    public static final String NEWSKIPMODE = "newskipmode";
    public static final String ORDERREFRESH = "orderrefresh";
    public static final String PHONEMODEL = "phonemodel";
    public static final String PUSHACTIVITYCENTER = "pushactivitycenter";
    public static final String RUN = "run";
    public static final String RUNPUSH = "runpush";
    public static final String SCALEMAC = "scalemac";
    public static final String SELECTDEVICE = "selectdevice";
    public static final String SELECTIMAGE = "selectimage";
    public static final String SETGOAL = "setgoal";
    public static final String SKIPBLEDEVICE = "skipbledevice";
    public static final String SKIPMODE = "skipmode";
    public static final String SKIPMODENUM = "skipmodenum";
    public static final int SKIPPING = 0;
    public static final String SKIPPINGROPEEND = "skippingropeend";
    public static final String SKIPTYPE = "skiptype";
    public static final String SKUTEXT = "skutext";
    public static final int TUPEALL = 3;
    public static final int TYPEDAY = 0;
    public static final String UMAPPID = "YOUR_UMENG_APP_ID";
    public static final String UPDATEDATA = "updatedata";
    public static final String UPLOADGRIPDATA = "uploadgripdata";
    public static final String UPLOADJUMPDATA = "uploadjumpdata";
    public static final String US03MODE = "us03mode";
    public static final String USERINFO = "userinfo";
    public static final String USERPUSH = "userpush";
    public static final String USERSAVE = "usersave";
    public static final String WECHATAPPID = "YOUR_WECHAT_APP_ID";
    public static final int WEEK = 1;
    public static final String WEXIN = "wexin";
    public static final String YOUCANSEND = "youcansend";
    public static final String YOUTHSKIP = "youthskip";
    public static final String YOUTHSKIPPINGDATA = "youthskippingdata";
    public static final String YOUTHUPDATA = "youthupdata";
}
