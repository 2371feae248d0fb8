/*
 * Adds WeChat's own two strings to BaseLoginTokenModel, so one object carries both the SDK session
 * and the WeChat credentials.
 */
package com.obmevia.sdk.http.model.login;

/** A WeChat login: the common session fields plus WeChat's access token and union id. */
public class WeixinLoginTokenModel extends BaseLoginTokenModel {
    private String accessToken;
    private String unionid;

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getUnionid() { return unionid; }
    public void setUnionid(String unionid) { this.unionid = unionid; }
}
