/*
 * Holds an action string and two boxed Integer counts, jumpCount and mileage. The counts start as
 * null rather than zero, so unboxing an unset one into an int throws NullPointerException.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class GameBean {

    private String action;
    private Integer jumpCount;
    private Integer mileage;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getJumpCount() {
        return jumpCount;
    }

    public void setJumpCount(Integer jumpCount) {
        this.jumpCount = jumpCount;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }
}
