/*
 * Adds a UserModel to the fields that BaseResponse holds.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.http.model.UserModel;

public class UserInfoResponse extends BaseResponse {
    /**
     * Public, so callers can read or replace it without the accessors.
     */
    public UserModel userinfo;

    public UserModel getUserInfo() {
        return userinfo;
    }

    public void setUserInfo(UserModel userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Closes its own brace before appending super.toString(), so the parent's text follows outside
     * these braces.
     */
    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "userinfo=" + userinfo + "}" +
                super.toString();
    }
    
}
