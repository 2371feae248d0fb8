package com.obmevia.sdk.http.api.wechat;

/** WeChat's user-info answer (no field of it is read). */
public class WXUserInfoResponse extends com.obmevia.sdk.http.response.BaseResponse {

}
