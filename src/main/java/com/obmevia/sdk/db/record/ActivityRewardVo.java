/*
 * Plain holder for a medal image string and an integer key count; DayRecord carries one as
 * userActivityRewardVo.
 */
package com.obmevia.sdk.db.record;

public class ActivityRewardVo {

    private String medalImg;
    private int keyNum;

    public String getMedalImg() {
        return medalImg;
    }

    public void setMedalImg(String medalImg) {
        this.medalImg = medalImg;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }
}
