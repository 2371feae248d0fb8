/*
 * Adds the token string as field data, read through getQiniuToken; it is null when the answer
 * carries none.
 */
package com.obmevia.sdk.http.response;

/** The upload token answer: the token is the payload "data". */
public class QiniuTokenResponse extends BaseResponse {
    private String data;

    public String getQiniuToken() {
        return data;
    }

    public void setQiniuToken(String token) {
        this.data = token;
    }
}
