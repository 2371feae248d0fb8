package com.zenbeza.aiyou.ui.mine.bean;

/** The user's profile as "userinfo" answers it (kept as Configs.USERINFO). */
public class MineUserBean {
    private int uid;
    private String nickname, avatar, phone, realName, birthday, descr, createTime;
    private Object sex;
    private Double integral = 0.0;
    private int contestState;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getDescr() { return descr; }
    public void setDescr(String descr) { this.descr = descr; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public Object getSex() { return sex; }
    public void setSex(Object sex) { this.sex = sex; }
    public Double getIntegral() { return integral; }
    public void setIntegral(Double integral) { this.integral = integral; }
    public int getContestState() { return contestState; }
    public void setContestState(int contestState) { this.contestState = contestState; }
}
