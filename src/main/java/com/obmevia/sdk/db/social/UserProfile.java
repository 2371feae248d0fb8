/*
 * Plain bean, not a database table, with a getter and setter per field so it can be filled field
 * by field. sex, relation and isKols are raw int codes that this class does not interpret, and uid
 * is a long.
 */
package com.obmevia.sdk.db.social;

/** A user's public profile as the social pages get it: the fields a UserInfo row is built from. */
public class UserProfile {
    private long uid;
    private String nickName;
    private String portraits;
    private int sex;
    private int relation;
    private int isKols;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getPortraits() { return portraits; }
    public void setPortraits(String portraits) { this.portraits = portraits; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getRelation() { return relation; }
    public void setRelation(int relation) { this.relation = relation; }
    public int getIsKols() { return isKols; }
    public void setIsKols(int isKols) { this.isKols = isKols; }
}
