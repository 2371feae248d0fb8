/*
 * Adds a typed data payload to the errCode and errMsg of BaseResponse; the type comes from the
 * declared service return type, and toString prints all three.
 */
package com.obmevia.sdk.http.api;

import com.obmevia.sdk.http.response.BaseResponse;

/** The envelope with a payload: {errCode, errMsg, data}. */
public class HttpResponse<T> extends BaseResponse {
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpResponse{errCode=" + errCode + ", errMsg=" + errMsg + ", data=" + data + "}";
    }
}
