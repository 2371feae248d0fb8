/*
 * Plain bean for a token refresh answer; it carries only token and checkCode, not the uid or
 * sysToken of BaseLoginTokenModel.
 */
package com.obmevia.sdk.http.model.login;

/** A refreshed session: the new token and check code. */
public class UserTokenModel {
    private String token;
    private String checkCode;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getCheckCode() { return checkCode; }
    public void setCheckCode(String checkCode) { this.checkCode = checkCode; }
}
