/*
 * Plain bean shared by the login answers; WeixinLoginTokenModel and XiaoMiLoginTokenModel extend
 * it, so code that needs only the session can take this type for any login kind.
 */
package com.obmevia.sdk.http.model.login;

/** What every login answer carries: the user, the session tokens and the login flag. */
public class BaseLoginTokenModel {
    private long uid;
    private int moveId;
    private String token;
    private String sysToken;
    private String checkCode;
    private int flag;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public int getMoveId() { return moveId; }
    public void setMoveId(int moveId) { this.moveId = moveId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getSysToken() { return sysToken; }
    public void setSysToken(String sysToken) { this.sysToken = sysToken; }
    public String getCheckCode() { return checkCode; }
    public void setCheckCode(String checkCode) { this.checkCode = checkCode; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }

    @Override
    public String toString() {
        // Prints only the ids and the flag; token, sysToken and checkCode never appear in the
        // text.
        return "uid=" + uid + ", moveId=" + moveId + ", flag=" + flag;
    }
}
