package com.obmevia.sdk.http.api.xiaomi;

/** Xiaomi's user-profile answer (no field of it is read). */
public class XMUserInfoResponse extends com.obmevia.sdk.http.response.BaseResponse {

}
