/*
 * Adds Xiaomi's token to BaseLoginTokenModel; the field keeps its underscore, so its accessors are
 * getAccess_token and setAccess_token.
 */
package com.obmevia.sdk.http.model.login;

/** A Xiaomi login: the common session fields plus Xiaomi's access token. */
public class XiaoMiLoginTokenModel extends BaseLoginTokenModel {
    private String access_token;

    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
}
