/*
 * Lists third-party authorization results, pairing each numeric error code with the string
 * resource id of its message; ERR_OK pairs with message id 0 instead of an R.string entry.
 */
package com.obmevia.sdk.model.login;

import com.obmevia.sdk.R;

/**
 * 第三方授权登录错误码
 *
 */
public enum ThirdPartAuthErrCode {

    /**
     * 成功
     */
    ERR_OK(0, 0),

    /**
     * 普通错误类型
     */
    ERR_COMM(-1, R.string.err_comm),

    /**
     * 用户点击取消并返回
     */
    ERR_USER_CANCEL(-2, R.string.err_user_cancel),

    /**
     * 发送失败
     */
    ERR_SENT_FAILED(-3, R.string.err_sent_failed),

    /**
     * 授权失败
     */
    ERR_AUTH_DENIED(-4, R.string.err_auth_denied),

    /**
     * 不支持
     */
    ERR_UNSUPPORT(-5, R.string.err_unsupport)
    ;

    ThirdPartAuthErrCode(int errCode, int errMsgId) {
        this.errCode = errCode;
        this.errMsgId = errMsgId;
    }

    /**
     * Both fields are public and final, so each constant's code and message id are fixed once the
     * enum is initialized.
     */
    public final int errCode;
    /**
     * 错误信息项Id
     */
    public final int errMsgId;
}
