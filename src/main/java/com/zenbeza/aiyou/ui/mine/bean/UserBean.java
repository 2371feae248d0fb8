/*
 * Private fields behind getters and setters pair the session token with a User.YxUserDTO. Either
 * one is null until it is set.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import com.zenbeza.aiyou.helper.User;

/** The saved login answer (Configs.USERSAVE) read back: token and user record. */
public class UserBean {
    private String token;
    private User.YxUserDTO yxUser;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public User.YxUserDTO getYxUser() { return yxUser; }
    public void setYxUser(User.YxUserDTO yxUser) { this.yxUser = yxUser; }
}
