/*
 * A plain profile record holding identity, names, avatar, birthday, description, points and
 * contest state. integral starts at 0.0, so an absent total reads as zero.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** The signed-in user's profile (userinfo), also kept as JSON under Configs.USERINFO. sex is 1 (man) or 0 (woman), read as a number or compared as text. */
public class MineUserBean {
    public Integer uid;
    public String phone;
    public String nickname;
    public String realName;
    public String avatar;
    public Object sex;
    public String birthday;
    public String descr;
    public Double integral = 0.0;
    public Integer contestState;
    public String createTime;

    public Integer getUid() { return uid; }
}
