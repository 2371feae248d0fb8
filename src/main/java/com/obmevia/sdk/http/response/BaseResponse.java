/*
 * Base for the answer types that extend it, such as GripResponse and QiniuTokenResponse, which add
 * their payload as a field named data.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.http.api.ErrCode;

/** The SDK server's envelope: errCode (0 = success, see ErrCode) and errMsg. */
public class BaseResponse {
    public int errCode;
    public String errMsg;

    public boolean success() {
        // Success is an exact match with ErrCode.SUCCESS.Code(); every other code counts as
        // failure.
        return errCode == ErrCode.SUCCESS.Code();
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        // getSimpleName names the runtime subclass, so a GripResponse prints as
        // GripResponse{errCode=..., errMsg=...}.
        return getClass().getSimpleName() + "{errCode=" + errCode + ", errMsg=" + errMsg + "}";
    }
}
