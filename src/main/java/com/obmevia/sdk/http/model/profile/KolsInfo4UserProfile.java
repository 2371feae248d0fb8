/*
 * Holds a short profile of one KOL: id, user id, nickname and portraits string. Each field has a
 * getter and setter, and toString prints all four.
 */
package com.obmevia.sdk.http.model.profile;

public class KolsInfo4UserProfile {
    /**
     * Fields are package-private, so same-package code can bypass the accessors.
     */
    int kolId;
    long kolsUid;
    String nickName;
    String portraits ;

    public int getKolId() {
        return kolId;
    }

    public void setKolId(int kolId) {
        this.kolId = kolId;
    }

    public long getKolsUid() {
        return kolsUid;
    }

    public void setKolsUid(long kolsUid) {
        this.kolsUid = kolsUid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    /**
     * With kolId 3, kolsUid 100, nickName Ann and portraits p.png this prints
     * KolsInfo4UserProfile{kolId=3, kolsUid=100, nickName='Ann', portraits='p.png'}. A null string
     * prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "KolsInfo4UserProfile{" +
                "kolId=" + kolId +
                ", kolsUid=" + kolsUid +
                ", nickName='" + nickName + '\'' +
                ", portraits='" + portraits + '\'' +
                '}';
    }
}
