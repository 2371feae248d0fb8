/*
 * Reuses every DumbbellEtc field and adds only userNum with its accessors.
 */
package com.obmevia.sdk.http.model.dumbbell;

/**
 * A course or series shown in a course group of the dumbbell index (name, cover, duration, burn, type...), with
 * how many users took it (the index sends it as "userNum", unlike DumbbellEtc's "usernum").
 */
public class SeriesCourseVo extends DumbbellEtc {
    /**
     * Stays 0 when the key is absent, because an int field starts at zero.
     */
    private int userNum;

    public int getUserNum() { return userNum; }
    public void setUserNum(int userNum) { this.userNum = userNum; }
}
