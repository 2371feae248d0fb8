/*
 * Maps numeric error codes to a fixed English and Chinese message pair and builds the text shown
 * to the user. getErrCode turns a received integer into a constant, falling back to OTHER, and Msg
 * picks the language from the system locale. Msg appends the numeric code to most messages, and
 * for RUNTIME_ERR it swaps in a network-unavailable string when the device is offline.
 */
package com.obmevia.sdk.http.api;

import android.content.Context;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.utils.NetworkUtils;

/**
 * 定义统一的错误码
 */
public enum ErrCode {
    /**
     * Zero is the only non-error value here; the codes after it are in the 5000s and above.
     */
    SUCCESS(0, "Success", "成功"),
    SYS_ERR(5001, "System error", "服务器异常"),
    PARAM_ERR(5002, "The Parameter is error", "参数错误"),
    USERID_ERR(5003, "The userId does not exist", "用户ID不存在"),
    USERNAME_ERR(5004, "The userName does not exist", "用户名不存在"),
    PASSWORD_ERR(5005, "The password is error", "密码错误"),
    PASSWORD_NOT_SET(5512, "The password is not set", "密码未设置"),
    SQL_ERR(5006, "SQL error", "数据库异常"),
    PHONE_EXIST(5007, "The phone number has been registered", "手机号已被注册"),
    EMAIL_EXIST(5008, "The email address has been registered", "邮箱已被注册"),
    ACCOUNT_ERR(5009, "The account does not exist", "账号不存在"),
    OAUTH_TOKEN_ERROR(5010, "The token is incorrect", "Token无效"),
    OAUTH_OPENID_ERROR(5011, "The openId does not exist", "OpenId不存在"),
    OAUTH_CODE_ERROR(5013, "The code is error or expire", "Code错误或过期"),
    VERIFICODE_ERR(5014, "The verification code is error", "验证码不正确"),
    RECORD_NOTFOUND(5015, "The record does not exist", "数据库记录不存在"),
    OAUTH_TOKEN_EXPIRE(5016, "The token is expire, refresh it again", "Token已过期，请刷新后重试"),
    OBJECT_ALREADY_EXISTS(5017, "The object already exists", "目标已经存在"),
    OAUTH_TOKEN_REFRESH_INVALID(5018, "The original token is invalid while refreshing", "System token无效"),
    CHECK_CODE_ERROR_OR_EXPIRE(5019, "The checkCode is error or expire", "checkCode无效"),

    FITPLAN_NOTFOUND(5021, "Fit plan not found", "训练计划不存在"),
    FITPLAN_DAYS_NOTFOUND(5022, "Fit plan days description not found", "每日训练计划不存在"),
    FITPLAN_ITEMS_NOTFOUND(5023, "Fit plan items description not found", "训练项目不存在"),
    FITPLAN_ALREADY_JOIN(5024, "User already join this fit plan", "已经参加此训练"),
    FITPLAN_NOT_JOIN(5025, "User doesn't join this fit plan", "未参加此训练"),

    BALANCE_NOT_ENOUGH(5031, "User balance not enough", "用户余额不足"),
    WEIXIN_NOTENOUGH(5032, "Wei Xin balance not enough","微信余额不足"),
    WEIXIN_ORDERPAID(5033, "Wei Xin order has been paid", "微信订单已支付"),
    WEIXIN_ORDERCLOSED(5034, "Wei Xin order was closed", "微信订单已关闭"),
    WEIXIN_SYSTEMERROR(5035, "Wei Xin system error", "微信发生异常"),
    WEIXIN_RETURNERROR(5036, "Wei Xin system error", "微信发生异常"),
    WEIXIN_CONTRACT_ERROR(5039, "contract fail", "签约失败"),

    PK_CHIP_NOT_ENOUGH(5041, "User chips not enough", "用户金币不足"),
    PK_PEER_CHIP_NOT_ENOUGH(5042, "Peer user chips not enough", "金币不足"),
    PK_RECORD_NOTFOUND(5043, "PK record not found", "PK记录不存在"),
    OPER_NOTALLOW(5044, "Operation not allowed", "非法操作"),
    FREQUENCY_LIMIT(5045, "Operation frequency limit", "操作太频繁"),
    PK_NO_PEER_USER(5046, "Peer User not found", "对手不存在"),
    ASSOCIATED_PK_EXIST(5047, "Associated PK already exist, reject", "PK已存在"),
    PK_RECORD_ISCOMPLETE(5048, "PK record is complete or timeout", "已过期或已完成"),

    AUTH_CODE_HAS_SEND(5051, "Get verification code too frequently,Please wait a moment.","获取验证码太频繁，请稍后再试"),

    WALLET_FROZEN(5101, "User wallet is frozen", "用户钱包已被冻结"),
    PAYTYPE_NOT_ALLOWED(5102, "Pay type not allowed", "不支持该支付方式"),
    PAY_FAIL(5103, "Pay fails", "支付失败"),
    PAY_OPER_NOT_ALLOWED(5104, "Pay operation not allowed", "不可以支付"),
    PAY_FINALIZED(5105, "Pay already finalized", "已完成支付"),
    GOODS_NOT_DELIVER(5106, "Did not deliver goods", "未发货"),
    GOODS_NOT_ENOUGH(5107, "Goods inventory not enough!", "库存不足"),
    COUPON_NOT_FOUND(5121, "Coupon not found", "优惠券不存在"),
    COUPON_INVALID(5122, "Coupon is invalid", "优惠券无效"),
    RECORD_EXIST(5123, "The record already exist", "数据库记录已经存在"),
    COUPON_EXCHANGE_LIMIT(5124, "Coupon month exchange limit reached", "优惠券使用超限"),
    COUPON_PRICE_PERCENT_LIMIT(5125, "Coupon price has exceed the total price percent limit", "不允许优惠券超过总价"),

    /**
     * The English and Chinese texts of a constant need not say the same thing; Msg returns
     * whichever text matches the system language as it stands.
     */
    PYTHON_ERR(5501, "Python error", "执行python脚本失败，最新版本放到latest路径失败"),
    SHELL_ERR(5502, "Shell error", "运行shell 脚本失败"),
    MD5_ERR(5503, "MD5 verify failed", "MD5校验失败"),
    UPLOAD_ERR(5504, "Upload file failed", "文件上传错误"),
    /**
     * Both texts are empty, so Msg returns only a space followed by 5406.
     */
    FW_DELETE_DEVICE_ERR(5406, "", ""),
    SYS_TIMEOUT(5505, "System timeout","服务器超时"),
    SERVER_EXCEPTION(5506, "Server exception","服务器异常"),
    PERMISSION_EORROR(5507, "ERROR Permission denied","权限错误"),
    RONGYUN_EORROR(5508,"RongYun Error","融云异常"),

    OTHER(5555, "Unknown error", "未知错误"),

    /**
     * RUNTIME_ERR, EMPTY_DATA_ERR and ORDER_TIME_OUT use codes near 999999, outside the ranges
     * above; Msg treats RUNTIME_ERR specially.
     */
    RUNTIME_ERR(999999, "Runtime Error", "运行异常"),
    EMPTY_DATA_ERR(999998, "Response Empty Data", "服务器返回空数据"),
    INVALID_WEIXIN_SCENEID(5515,"Invalid Weixin SceneId","微信sceneid错误"),
    THIS_SCENEID_NOT_BING_USERID(5516,"SceneId not bind userId","微信sceneid未关联用户"),
    NOT_FRIEND_CAN_NOT_DO_IT(5521,"Not Friend Can not do it","非好友不能执行此操作"),
    YOU_HAVE_REMINDER_TOADY(5522,"You have reminder today","今天提醒过了"),
    ONE_DAY_ONE_TIME(5525,"One time each day","一天只能操作一次"),
    REWARD_NOT_EXIST(5532, "Reward not exist!", "奖励物品不存在!"),
    BADGE_NOT_GAINED(5534, "Reward not gained!", "未获得所需勋章!"),
    /**
     * Codes are not declared in ascending order (5534 comes before 5533); lookups search by value,
     * so order does not affect getErrCode unless a code appeared twice.
     */
    REWARD_OUT_OF_DATE(5533, "Reward is no longer available!", "奖励物品已经下架!"),
    NOT_REGISTERED_YOUR_MOVE_IT_DEVICE(5535,"You have not buy Move It yet!", "你还未购买Move It设备!"),
    /**
     * The three suspension messages are full sentences, and Msg leaves the code off them.
     */
    SUSPEND_THREE(5997,"Your account has been suspended for 3 days for violating our terms of use. Please contact us for additoinal details.",
            "您的账号被系统检测存在违规行为，已封停账号3天，有疑问请联系申诉。"),
    SUSPEND_FIVE(5998,"Your account has been suspended for 5 days for violating our terms of use. Please contact us for additoinal details.",
            "您的账号被系统检测存在违规行为，已封停账号5天，有疑问请联系申诉。"),
    SUSPEND_SVEN(5999,"Your account has been suspended for 7 days for violating our terms of use. Please contact us for additoinal details.",
            "您的账号被系统检测存在违规行为，已封停账号7天，有疑问请联系申诉。"),
    ASSESSMENT_LEVEL_CAN_NOT_DROP(100001,"Your level can not drop" ,"比你之前的级别低"),
    /**
     * Both texts hold a %s placeholder that Msg does not fill; callers must format the returned
     * string, which still ends with " 100002".
     */
    GRIP_HAVE_ADMIN(100002, "The device owned by %s", "该设备已经被 %s 认证!"),
    WX_ALREADY_BIND(5553, "",""),


    ORDER_TIME_OUT(999997,"Order Time Out","订单超时"),
    ;

    /**
     * Stores the numeric code and both texts; within this enum the fields are set only here.
     */
    ErrCode(int code, String enStr, String chsStr) {
        this.code = code;
        this.enStr = enStr;
        this.chsStr = chsStr;
    }

    private int code;
    private String enStr;
    private String chsStr;

    /**
     * Returns the numeric value used for matching in getErrCode and for the suffix added by Msg.
     */
    public int Code(){
        return this.code;
    }

    /**
     * Builds the user-facing text in three steps: choose the language, add the code suffix, then
     * possibly replace the whole text for runtime errors; a null context only skips the network
     * check.
     */
    public String Msg(Context context){
        // Any language other than CHS falls back to English.
        String msg = LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.CHS) ? this.chsStr : this.enStr;
        // Seven constants keep their text bare; for the rest the code is appended after a space,
        // so PARAM_ERR in English gives "The Parameter is error 5002".
        if((this.code != VERIFICODE_ERR.code) && (this.code != RUNTIME_ERR.code) && (this.code != PK_RECORD_ISCOMPLETE.code)
                && (this.code != ONE_DAY_ONE_TIME.code)
                && (this.code != ErrCode.SUSPEND_THREE.code)
                && (this.code != ErrCode.SUSPEND_FIVE.code)
                && (this.code != ErrCode.SUSPEND_SVEN.code)
                )
            msg += " " + this.code;
        // Only RUNTIME_ERR with a non-null context is checked; when no network is available the
        // text becomes the network_not_available string resource, and the chosen language text is
        // discarded.
        if(this.code==RUNTIME_ERR.code && context != null && !NetworkUtils.isNetworkAvailable(context.getApplicationContext())){
            msg = context.getString(R.string.network_not_available);
        }
        return msg;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches; an
     * unknown value such as 1234 yields OTHER, whose English Msg is "Unknown error 5555".
     */
    public static ErrCode getErrCode(int code) {
        for(ErrCode e:ErrCode.values()) {
            if (e.Code()==code) {
                return e;
            }
        }
        return OTHER;
    }
}
