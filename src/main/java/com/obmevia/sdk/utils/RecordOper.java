/*
 * Holds int codes for recorded user actions and screen entries, loosely grouped by feature into
 * numeric ranges from 11 to 333. No two constants share a value, but declaration order does not
 * follow numeric order and related codes are spread across the class. A new value must therefore
 * be checked against every constant here, not only its neighbours. Because these are plain ints
 * rather than an enum, any int is accepted where one of these codes is expected.
 */
package com.obmevia.sdk.utils;

public class RecordOper {

    /**
     * The main-section codes fill 11 to 15, and no constant here takes 13.
     */
    public static final int OPER_HOME = 11; //首页
    public static final int OPER_DISCOVERY = 12; //发现
    public static final int OPER_NOTIFY = 14; //通知
    public static final int OPER_ME = 15; //我的

    /**
     * The three steps of this purchase flow use the consecutive codes 21, 22 and 23.
     */
    public static final int OPER_VIP = 21; //开通VIP
    public static final int OPER_VIP_SURE_BUY = 22; //确认开通会员
    public static final int OPER_VIP_PAY = 23;    //支付开通

    /**
     * This is the only code in the thirties.
     */
    public static final int OPER_SCAN = 32; //扫一扫


    /**
     * Codes 41 to 47 form one unbroken run.
     */
    public static final int OPER_HOME_D = 41;  //订阅主表
    public static final int OPER_HOME_S = 42;  //系列主表
    public static final int OPER_LOTTERY_S = 43;  //抽奖系列
    public static final int OPER_LOTTERY_X = 44;  //抽奖循环
    public static final int OPER_LOTTERY_VIP = 45; //查看VIP
    public static final int OPER_HOME_TOTAL_MONEY = 46; //合计多少钱

    public static final int OPER_HOME_VIP = 47; //首页VIP课程购买会员

    /**
     * 51 opens the fifties, and the discovery entries that follow take 52 to 56.
     */
    public static final int OPER_HOME_WEIGHT = 51; //首页，称重入口

    public static final int OPER_DISCOVERY_GC = 52; //发现--干货
    public static final int OPER_DISCOVERY_GZ = 53; //发现--故事
    public static final int OPER_DISCOVERY_ZX = 54; //发现--资讯
    public static final int OPER_DISCOVERY_HD = 55; //发现--活动
    public static final int OPER_DISCOVERY_NEWS = 56; //发现--新闻

    /**
     * The four entries under the me section take 61 to 64 in declaration order.
     */
    public static final int OPER_ME_PHB = 61; //我的--排行榜
    public static final int OPER_ME_WDXZ = 62; //我的--我的勋章
    public static final int OPER_ME_ZJJL = 63; //我的--征程记录
    public static final int OPER_ME_YDMB = 64; //我的--运动目标

    /**
     * This is the sole code in the eighties.
     */
    public static final int OPER_RESULT_TO_VIP = 80; //成绩页，开通会员

    /**
     * Share codes 90 to 98 form three triples, one each for RECORD, RESULT and BOX, and within
     * each triple the WXF, WXW and WB suffixes take offsets 0, 1 and 2, so with RESULT starting at
     * 93, RESULT_WB is 93 + 2 = 95.
     */
    public static final int OPER_SHARE_RECORD_WXF = 90; //成绩分享微信朋友圈
    public static final int OPER_SHARE_RECORD_WXW = 91; //成绩分享微信好友
    public static final int OPER_SHARE_RECORD_WB = 92; //成绩分享微博
    public static final int OPER_SHARE_RESULT_WXF = 93; //趣味成绩分享微信朋友圈
    public static final int OPER_SHARE_RESULT_WXW = 94; //趣味成绩分享微信好友
    public static final int OPER_SHARE_RESULT_WB = 95; //趣味成绩分享微博
    public static final int OPER_SHARE_BOX_WXF = 96; //宝箱分享微信朋友圈
    public static final int OPER_SHARE_BOX_WXW = 97; //宝箱分享微信好友
    public static final int OPER_SHARE_BOX_WB = 98; //宝箱分享微博

    /**
     * The entry-point codes are 100 and 101, and no constant here takes 102 or 103.
     */
    public static final int OPER_NOTIFICATION_GO = 100; //手机通知栏进入
    public static final int OPER_DESKTOP_GO = 101; //桌面图标进入

    /**
     * The update prompt's two answers take 104 and 105.
     */
    public static final int OPER_UPDATE_YES = 104; //立即升级
    public static final int OPER_UPDATE_NO = 105; //取消升级

    /**
     * 106 and 109 to 111 sit here, while 107 and 108 are not assigned in this class.
     */
    public static final int OPER_DUMBBELL_SERIES_DETAIL = 106; //哑铃系列详情点击
    public static final int OPER_WEIGHT_RUN_CHART = 109; //体重查看走势图
    public static final int OPER_WEIGHT_MANUAL_INPUT = 110; //体重手动输入
    public static final int OPER_WEIGHT_PARAMETER_DETAIL = 111; //参数详情点击

    /**
     * Every value from 314 to 331 is assigned, spread over this group, the game tabs, HULA_TAB1,
     * TAB_COURSE_ROCKING_RING and the three codes at the end of the class.
     */
    public static final int HOME_RECORD = 314; //首页我的数据
    public static final int HOME_STEP_RECORD = 315; //首页评定详情
    public static final int HOME_GRADE = 316; //首页等级详情

    /**
     * Each TABn is its base plus n - 1: JUMP_TAB runs 317 to 321 and ROLL_RING_TAB runs 322 to
     * 326, so JUMP_TAB3 = 317 + 2 = 319.
     */
    public static final int JUMP_TAB1 = 317; //跳一跳点击竞技
    public static final int JUMP_TAB2 = 318; //跳一跳点击娱乐
    public static final int JUMP_TAB3 = 319; //跳一跳点击中考
    public static final int JUMP_TAB4 = 320; //跳一跳点击勇攀
    public static final int JUMP_TAB5 = 321; //跳一跳点击抽奖
    public static final int ROLL_RING_TAB1 = 322; //呼啦圈点击竞技
    public static final int ROLL_RING_TAB2 = 323; //呼啦圈点击娱乐
    public static final int ROLL_RING_TAB3 = 324; //呼啦圈点击中考
    public static final int ROLL_RING_TAB4 = 325; //呼啦圈点击勇攀
    public static final int ROLL_RING_TAB5 = 326; //呼啦圈点击抽奖

    /**
     * No HULA_TAB2 or later constant exists in this class, and the values 328 to 330 between this
     * and 331 go to MY_RECORD, MY_STEP and DUMBBELL_MY_PLAN at the end of the class.
     */
    public static final int HULA_TAB1 = 327;
    /**
     * Its value differs from ROLL_RING_TAB1 (322), which carries the same description, so the two
     * remain distinct codes.
     */
    public static final int TAB_COURSE_ROCKING_RING = 331; //呼啦圈点击竞技

    /**
     * Device codes run 143 to 147 here and continue with 148 to 150 further down, between the
     * dumbbell and purchase codes.
     */
    public static final int MY_DEVICE_MOVE_IT = 143; //移动密码
    public static final int MY_DEVICE_SMART_DUMBBELL = 144; //智能哑铃
    public static final int MY_DEVICE_SPEED_BALL = 145; //速度球
    public static final int MY_DEVICE_HEART_RING = 146; //铂金智能心率自发电指环
    public static final int MY_DEVICE_MI_BAND3 = 147; //小米手环3

    /**
     * In each start, play and complete pair, the DETAIL code is even and the SERIES code is one
     * higher (132/133, 136/137, 138/139), and 134 and 135 are not assigned.
     */
    public static final int OPEN_GO_DUMBBELL_DETAIL_START = 132; //确认开始哑铃系列训练
    public static final int OPEN_GO_DUMBBELL_SERIES_START = 133; //确认开始哑铃独立训练
    public static final int OPEN_GO_DUMBBELL_DETAIL_PLAY = 136; //播放哑铃系列的下一项动作
    public static final int OPEN_GO_DUMBBELL_SERIES_PLAY = 137; //播放哑铃独立的下一项动作
    public static final int OPEN_GO_DUMBBELL_DETAIL_COMPLETE = 138; //完成哑铃系列训练
    public static final int OPEN_GO_DUMBBELL_SERIES_COMPLETE = 139; //完成哑铃独立训练
    /**
     * 140 and 141 follow the dumbbell codes, and 142 is not assigned in this class.
     */
    public static final int OPEN_ME_VIP_MEMBER = 140; //开通VIP会员
    public static final int OPEN_ME_FAT_REDUCING_PACKAGE = 141; //开通科学减脂套餐
    /**
     * These continue the 143 to 147 device run declared above.
     */
    public static final int MY_DEVICE_BODY_FAT = 148; //体脂手环
    public static final int MY_DEVICE_BODY_FAT_MOVE3 = 149; //体脂手环升级
    public static final int MY_DEVICE_BODY_FAT_QN = 150; //体脂秤+


    /**
     * The live-class run covers 239 to 253, but 241 is declared before 240, so scan by value
     * rather than by position when adding one.
     */
    public static final int MOVE_IT_CLASS_LIVE = 239;  //移动密码-直播课列表-进入某个课
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_SAMPLE = 241;  //移动密码-直播课列表-直播课列表-健身房-跑步机-看样片按钮点击
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL = 240;  //移动密码-直播课列表-直播课列表-健身房标签按钮点击
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_WATCH = 242;  //移动密码-直播课列表-直播课列表-健身房跑步机住持课-看直播按钮点击
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_DETAIL = 243;  //移动密码-直播课列表-直播课列表-课程详情
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_DETAIL_BACK = 244;  //移动密码-直播课列表-直播课列表-课程详情-返回课程
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_DETAIL_PREVIEW = 245;  //移动密码-直播课列表-直播课列表-课程详情-看样片或开课直播预览
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_DETAIL_PHOTO = 246;  //移动密码-直播课列表-直播课列表-课程详情-预览某个课程大图
    public static final int MOVE_IT_CLASS_LIVE_DUMBBELL_DETAIL_TO_LIVE = 247;  //移动密码-直播课列表-直播课列表-课程详情-参加直播按钮点击
    public static final int MOVE_IT_CLASS_LIVE_YOGA = 248;  //移动密码-直播课列表-直播课列表-禅蕊页
    public static final int MOVE_IT_CLASS_LIVE_YOGA_BUY_ = 249;  //移动密码-直播课列表-直播课列表-禅蕊页-立即购买按钮点击
    public static final int MOVE_IT_CLASS_LIVE_YOGA_WATCH = 250;  //移动密码-直播课列表-直播课列表-禅蕊页-试看样片
    public static final int MOVE_IT_CLASS_LIVE_YAGA_WATCH_BUY_CANCEL = 251;  //移动密码-直播课列表-直播课列表-禅蕊页-试看样片-取消按钮点击
    public static final int MOVE_IT_CLASS_LIVE_YAGA_WATCH_BUY_PAY = 252;  //移动密码-直播课列表-直播课列表-禅蕊页-试看样片-立即前往按钮点击
    public static final int MOVE_IT_DUMBBELL_LIMIT_COURSE = 253;  //移动密码-哑铃-限时好课
    /**
     * Ranking shares otherwise sit at 204 to 212, and this one takes 254, right after the
     * live-class run.
     */
    public static final int MY_RANKING_ELASTIC = 254;  //弹力带排行榜分享
    /**
     * 261 to 263 continue after the warm-up codes 256 to 260, which are declared below them, and
     * 255 is not assigned.
     */
    public static final int MOVE_IT_CLASS_LIVE_CONNECT_DUMBBELL = 261;  //移动密码-直播课-连接哑铃按钮点击
    public static final int MOVE_IT_CLASS_LIVE_CONNECT_BANGLE = 262; //移动密码-直播课-连接臂环按钮点击
    public static final int MOVE_IT_CLASS_LIVE_CONNECT_NO_DEVICE = 263; //移动密码-直播课-没有设备-点击了解更多按钮


    /**
     * The warm-up codes take 256 to 260 in declaration order.
     */
    public static final int HULA_WARM_UP_SKIP = 256;  //呼啦圈训练中-热身-取消
    public static final int HULA_WARM_UP_START = 257;  //呼啦圈训练中-热身-开始训练
    public static final int HULA_WARM_UP_PAUSE = 258;  //呼啦圈训练中-热身-暂停
    public static final int HULA_WARM_UP_CONTINUE = 259;  //呼啦圈训练中-热身-继续
    public static final int HULA_WARM_UP_STOP_SKIP = 260;  //呼啦圈训练中-热身-中止训练


    /**
     * 264 to 266 follow directly on the live-connect codes above.
     */
    public static final int MOVE_IT_DUMBBELL_CLASS = 264; //移动密码-哑铃直播课
    public static final int MOVE_IT_DUMBBELL_AUTO_CLASS = 265; //移动密码-哑铃直播盲盒

    public static final int MOVE_IT_DUMBBELL_AUTO_CLASS_REFRESH = 266; //移动密码-哑铃直播盲盒刷新

    /**
     * 267 to 271 run unbroken, and then the VIP-center codes take 272 to 276.
     */
    public static final int MOVE_IT_YOGA = 267; //移动密码-瑜伽
    public static final int MOVE_IT_YOGA_VIP_CENTER = 268; //移动密码-瑜伽VIP中心
    public static final int MOVE_IT_YOGA_DIALOG_KNOW_VIP = 269; //移动密码-瑜伽-课程介绍-点击了解会员
    public static final int MOVE_IT_YOGA_DIALOG_CLOSE = 270; //移动密码-瑜伽-课程介绍-关闭弹窗
    public static final int VIP_DIALOG_GET_ = 271; //开通会员弹窗-点击立即优惠获取按钮

    public static final int MY_VIP_CENTER = 272; //我的-VIP会员中心
    /**
     * 273 to 276 follow MY_VIP_CENTER one step at a time.
     */
    public static final int MY_VIP_CENTER_CLASS_VIP = 273;
    public static final int MY_VIP_CENTER_CLASS_TIME = 274;
    public static final int MY_VIP_CENTER_VIDEO_VIP = 275;
    public static final int MY_VIP_CENTER_RENEWAL_MANAGEMENT = 276;

    /**
     * 277 to 281 are all assigned, but 278 is declared last, and its value differs from 277, which
     * carries the same description.
     */
    public static final int MOVE_IT_DUMBBELL_RESULT_KNOW_VIP = 277; //移动密码-哑铃-课程结束-点击了解更多会员
    public static final int MOVE_IT_YOGA_LIVE_RESULT_KNOW_VIP = 279; //移动密码-瑜伽-课程结束-点击了解更多会员
    public static final int MOVE_IT_HULA_RESULT_KNOW_VIP = 280; //移动密码-呼啦圈-课程结束-点击了解更多会员
    public static final int HOME_BOX_TO_DIDEO_VIP = 281; //首页云课程-宝箱介绍-点击开通视频会员
    public static final int MOVE_IT_CLASS_LIVE_RESULT_KNOW_VIP = 278; //移动密码-哑铃-课程结束-点击了解更多会员

    /**
     * 282 is not assigned, and the live and course-intro VIP codes run unbroken from 283 to 289.
     */
    public static final int MOVE_IT_CLASS_LIVE_VIP = 283; //移动密码-哑铃直播-开通会员
    public static final int MOVE_IT_YOGA_LIVE_VIP = 284; //移动密码-瑜伽直播-开通会员
    public static final int MOVE_IT_CLASS_LIVE_KNOW_VIP = 285; //移动密码-哑铃直播-点击了解更多会员
    public static final int MOVE_IT_YOGA_LIVE_KNOW_VIP = 286; //移动密码-瑜伽直播-点击了解更多会员
    public static final int MOVE_IT_YOGA_REPLAY_KNOW_VIP = 287; //移动密码-瑜伽-课程重播-界面了解了解更多会员
    public static final int MOVE_IT_DUMBBELL_DETAIL_BUY_VIP = 288; //移动密码-哑铃-课程介绍-课程购买前点击购买了解更多会员
    public static final int MOVE_IT_HULA_DETAIL_BUY_VIP = 289; //移动密码-课程购买-课程购买前点击开通会员了解更多会员

    /**
     * 290 and 291 continue that run, while 292 is MOVE_IT_MEN_DUMBBELL_RESULT_DOUBLE further down,
     * and 295 and 296 also sit lower in the class.
     */
    public static final int MOVE_IT_DUMBBELL_RESULT_EXPERIENCE_KNOW_VIP = 290; //移动密码-哑铃-课程结束--体验卡-点击了解更多会员
    public static final int MOVE_IT_HULA_RESULT_EXPERIENCE_KNOW_VIP = 291; //移动密码-呼啦圈-课程结束--体验卡-点击了解更多会员


    /**
     * 293 and 294 fill the gap before 295.
     */
    public static final int MY_GOAL_VIP = 293; //我的-VIP会员中心-我的运动目标-点击开通了解瑜伽会员按钮

    public static final int MOVE_IT_YOGA_REPLAY = 294; //移动密码-瑜伽-课程重播-点击查看回放按钮

    /**
     * 300 and 301 open the block that runs unbroken to 312, and 297 to 299 are not assigned.
     */
    public static final int OPEN_CLASS = 300;
    public static final int OPEN_COURSE = 301;

    //TAB
    public static final int TAB_LIVE_CLASS = 302;
    /**
     * The course tabs take 302 to 309 in declaration order, starting with TAB_LIVE_CLASS at 302.
     */
    public static final int TAB_YOGA_LIVE = 303;
    public static final int TAB_COURSE_DUMBBELL = 304;
    public static final int TAB_COURSE_HULA_HOOP = 305;
    public static final int TAB_COURSE_SPEED_BALL = 306;
    public static final int TAB_COURSE_MEN_DUMBBELL = 307;
    public static final int TAB_COURSE_GYM_KIT = 308;
    public static final int TAB_COURSE_JUMP_ROPE_V2 = 309;

    //开通会员
    public static final int JUMP_V2_IMG = 310;
    /**
     * 310 to 312 close the run started at 300, 313 is not assigned, and 314 begins the home codes
     * above.
     */
    public static final int JUMP_V2_MY_PASS = 311;
    public static final int JUMP_V2_BUY = 312;
    /**
     * 333 stands alone past 331, and 332 is not assigned in this class.
     */
    public static final int JUMP_INTERIM = 333; //间歇跳绳点击间歇计划


    /**
     * These fill 295 and 296, just after MOVE_IT_YOGA_REPLAY at 294.
     */
    public static final int MOVE_IT_DUMBBELL_RESULT_NOT_VIP_KNOW_VIP = 295;
    public static final int MOVE_IT_HULA_RESULT_NOT_VIP_KNOW_VIP = 296;

    /**
     * The yoga codes cover 160 to 167 without a gap, though 161 and 163 to 166 are declared after
     * 167.
     */
    public static final int TAB_MOVEIT_YOGA_COURSE = 160; //移动密码-瑜伽课程列表课程第一次点击
    public static final int TAB_MOVEIT_YOGA_COURSE_BUY = 162; //移动密码-瑜伽课程列表课程购买点击
    public static final int TAB_MOVEIT_YOGA_COURSE_PAY = 167; //移动密码-瑜伽课程列表课程确认支付点击

    public static final int TAB_MOVEIT_YOGA_BUY_NOW = 161; //移动密码-瑜伽课程详情点击立即购买
    public static final int TAB_MOVEIT_YOGA_BUY_7DAY = 163; //移动密码-瑜伽7日体验点击购买
    public static final int TAB_MOVEIT_YOGA_BUY_30DAY = 164; //移动密码-瑜伽30日点击购买
    public static final int TAB_MOVEIT_YOGA_AUTO_RENEW = 165; //移动密码-瑜伽自动续费点击购买
    public static final int TAB_MOVEIT_YOGA_AUTO_RENEW_PAY = 166; //移动密码-瑜伽自动续费确认支付点击

    /**
     * The MEN_DUMBBELL codes take 229 to 237 except 233, with RESULT_DOUBLE at 292, and 228 and
     * 238 are not assigned.
     */
    public static final int MOVE_IT_MEN_DUMBBELL = 229;
    public static final int MOVE_IT_MEN_DUMBBELL_FREE = 230;
    public static final int MOVE_IT_MEN_DUMBBELL_FREE_COMFIRM = 231;
    public static final int MOVE_IT_MEN_DUMBBELL_TRAINING_PLAN = 232;
    public static final int MOVE_IT_MEN_DUMBBELL_MY_PLAN_COURSE = 234;
    public static final int MOVE_IT_MEN_DUMBBELL_MY_COURSE_TRAINING = 235;
    public static final int MOVE_IT_MEN_DUMBBELL_MY_COURSE_EDIT = 236;
    public static final int MOVE_IT_MEN_DUMBBELL_DETAIL = 237;
    public static final int MOVE_IT_MEN_DUMBBELL_RESULT_DOUBLE = 292;

    /**
     * This run counts down from 227 to 204 without a gap, with the ranking shares taking 204 to
     * 212.
     */
    public static final int MOVE_IT_HULA_HOOP_COURSE_HELP = 227; //帮助点击
    public static final int MOVE_IT_HULA_HOOP_RESULT_COMPLETE = 226;
    public static final int MOVE_IT_HULA_HOOP_RESULT_AGAIN = 225;
    public static final int MOVE_IT_HULA_HOOP_RESULT_RECOMMEND_COURSE = 224;
    public static final int MOVE_IT_HULA_HOOP_RESULT_DOUBLE = 223;
    public static final int MOVE_IT_HULA_HOOP_COURSE_DETAIL_TRAINING = 222; //开始训练点击
    public static final int MOVE_IT_HULA_HOOP_COURSE_DETAIL_PREVIEW = 221; //预览点击
    public static final int MOVE_IT_HULA_HOOP_HOT_COURSE_DETAIL = 220; //热门课程详情点击
    public static final int MOVE_IT_HULA_HOOP_HOT_COURSE = 219; //热门课程点击
    public static final int MOVE_IT_HULA_HOOP_LEARNING_GUIDE = 218; //新手开始训练点击
    public static final int MOVE_IT_HULA_HOOP_FREE_CYCLES = 217; //自由训练圈数点击
    public static final int MOVE_IT_HULA_HOOP_FREE_DURATION = 216; //自由训练时长点击
    public static final int MOVE_IT_HULA_HOOP_FREE = 215; //自由训练点击
    public static final int MOVE_IT_HULA_HOOP_ALL_COURSE = 214; //更多课程点击
    public static final int MOVE_IT_HULA_HOOP = 213; //移动密码-呼啦圈TAB点击
    public static final int MY_RANKING_HULA_HOOP = 212; //呼啦圈排行榜分享
    public static final int MY_RANKING_MEN_DUMBBELL = 211; //男神哑铃排行榜分享
    public static final int MY_RANKING_BALL = 210; //速度球排行榜分享
    public static final int MY_RANKING_POWER = 209; //能量值排行榜分享
    public static final int MY_RANKING_SKIPPING = 208; //跳绳排行榜分享
    public static final int MY_RANKING_PUSH_UP = 207; //俯卧撑排行榜分享
    public static final int MY_RANKING_DUMBBELL = 206; //哑铃排行榜分享
    public static final int MY_RANKING_EXERCISE = 205; //训练时间排行榜分享
    public static final int MY_RANKING_CAL = 204; //消耗热量排行榜分享

    /**
     * The TAB_MOVEIT_DUMBBELL codes cover 182 to 203 without a gap, mostly counting down, but 199
     * to 202 are interleaved near the end, so check by value before picking a new one.
     */
    public static final int TAB_MOVEIT_DUMBBELL_NO_DEVICE_TRAIN = 203; //移动密码-哑铃开始训练点击没有设备独立训练点击
    public static final int TAB_MOVEIT_DUMBBELL_TITLE_COURSE_FREE = 198; //移动密码-哑铃-独立训练-点击独立训练会员专属课程标题跳转独立训练
    public static final int TAB_MOVEIT_DUMBBELL_TITLE_COURSE_VIP = 197; //移动密码-哑铃-独立训练-点击系列训练课程VIP会员专属课程标题
    public static final int TAB_MOVEIT_DUMBBELL_TITLE_COURSE_PREMIUM = 196; //移动密码-哑铃-独立训练-点击系列训练课程精品课程选购标题
    public static final int TAB_MOVEIT_DUMBBELL_TITLE_COURSE_ALL = 195; //移动密码-哑铃-独立训练-点击全部电器课程选购标题
    public static final int TAB_MOVEIT_DUMBBELL_COURSE_DETAIL = 194; //移动密码-哑铃-独立训练-点击课程详情跳转
    public static final int TAB_MOVEIT_DUMBBELL_COURSE_CONFIRM_SELECT = 193; //移动密码-哑铃-独立训练-点击完成课程选择
    public static final int TAB_MOVEIT_DUMBBELL_AUTOMATCH = 192; //移动密码-哑铃-独立训练-点击好课推荐自配课程选购
    public static final int TAB_MOVEIT_DUMBBELL_COURSE_DECREASE = 191; //移动密码-哑铃-独立训练-点击减少1个课程
    public static final int TAB_MOVEIT_DUMBBELL_COURSE_ADD = 190; //移动密码-哑铃-独立训练-点击添加1个课程
    public static final int TAB_MOVEIT_DUMBBELL_COURSE_FILTER_RESET = 189; //移动密码-哑铃-独立训练-选择部位点击重置按钮
    public static final int TAB_MOVEIT_DUMBBELL_COURSE_FILTER = 188; //移动密码-哑铃-独立训练-选择部位点击一个部位
    public static final int TAB_MOVEIT_DUMBBELL_HOT_SERIES_DETAIL = 187; //移动密码-哑铃-独立训练-点击热门系列课程进入详情
    public static final int TAB_MOVEIT_DUMBBELL_MY_COURSE_DETAIL = 186; //移动密码-哑铃-独立训练-点击进入独立训练自定义课程
    public static final int TAB_MOVEIT_DUMBBELL_FREE = 185; //移动密码-哑铃-独立训练-点击自由全身训练
    public static final int TAB_MOVEIT_DUMBBELL_DETAIL_VIP_PAY = 201; //移动密码-哑铃-选择独立训练计划-点击课程开通会员支付
    public static final int TAB_MOVEIT_DUMBBELL_DETAIL_VIP_BUY = 199; //移动密码-哑铃-选择独立训练计划-点击课程开通会员购买
    public static final int TAB_MOVEIT_DUMBBELL_VIP = 184; //移动密码-哑铃-独立训练-会员专属Tab标签页点击
    public static final int TAB_MOVEIT_DUMBBELL_DETAIL_PREMIUM_BUY = 200; //移动密码-哑铃-选择独立训练计划-点击课程精品选购购买
    public static final int TAB_MOVEIT_DUMBBELL_DETAIL_PREMIUM_PAY = 202; //移动密码-哑铃-选择独立训练计划-点击课程精品选购支付
    public static final int TAB_MOVEIT_DUMBBELL_PREMIUM = 183; //移动密码-哑铃-独立训练-精品课程Tab标签页点击
    public static final int TAB_MOVEIT_DUMBBELL_ALL = 182; //移动密码-哑铃-独立训练-系列训练Tab标签页点击

    /**
     * The GYM codes count down from 181 to 168 without a gap, joining the yoga run that ends at
     * 167.
     */
    public static final int TAB_MOVEIT_GYM_OFFICIAL_FILTER_RESET = 181; //移动密码-课程库-官方课程-选择部位点击重置按钮
    public static final int TAB_MOVEIT_GYM_OFFICIAL_FILTER = 180; //移动密码-课程库-官方课程-选择部位点击一个部位
    public static final int TAB_MOVEIT_GYM_TITLE_ATTEND_COURSE = 179; //移动密码-课程-课程列表-出席课程
    public static final int TAB_MOVEIT_GYM_TITLE_PERSONAL_PLAN = 178; //移动密码-课程-课程列表-官方推荐
    public static final int TAB_MOVEIT_GYM_TITLE_CUSTOM_COURSE = 177; //移动密码-课程-课程列表-我的课程
    public static final int TAB_MOVEIT_GYM_ATTEND_COURSE_DETAIL = 176; //移动密码-课程库-出席课程-点击详情再次出席课程
    public static final int TAB_MOVEIT_GYM_PERSONAL_PLAN_DETAIL = 175; //移动密码-课程库-官方推荐-点击进入课程详情
    public static final int TAB_MOVEIT_GYM_CUSTOM_COURSE_DETAIL = 174; //移动密码-课程库-我的课程-点击进入课程详情
    public static final int TAB_MOVEIT_GYM_CREATE_COURSE = 173; //移动密码-课程库-点击开始制作自己的课程
    public static final int TAB_MOVEIT_GYM_OFFICIAL_COURSE = 172; //移动密码-课程库-官方课程
    public static final int TAB_MOVEIT_GYM_OPEN_TRAINING = 171; //移动密码-课程库-开始训练
    public static final int TAB_MOVEIT_GYM_ATTEND_COURSE = 170; //移动密码-课程库-出席课程
    public static final int TAB_MOVEIT_GYM_PERSONAL_PLAN = 169; //移动密码-课程库-官方推荐
    public static final int TAB_MOVEIT_GYM_CUSTOM_COURSE = 168; //移动密码-课程库-我的课程


    /**
     * 328 to 330 fill the gap between HULA_TAB1 (327) and TAB_COURSE_ROCKING_RING (331).
     */
    public static final int MY_RECORD = 328; //我的记录
    public static final int MY_STEP = 329; //我的行程
    public static final int DUMBBELL_MY_PLAN = 330;


}
