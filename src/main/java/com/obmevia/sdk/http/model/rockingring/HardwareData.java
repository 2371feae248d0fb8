/*
 * Plain mutable holder for three int readings (direction, calorie and turnsnumber), each with its
 * own getter and setter and no checks, so every field is 0 until set.
 */
package com.obmevia.sdk.http.model.rockingring;

public class HardwareData {

    private int direction;
    private int calorie;
    private int turnsnumber;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getTurnsnumber() {
        return turnsnumber;
    }

    public void setTurnsnumber(int turnsnumber) {
        this.turnsnumber = turnsnumber;
    }
}
