/*
 * Carries the strike and miss counts of a speedball run together with a course name, through plain
 * getters and setters that keep whatever they are given.
 */
package com.obmevia.sdk.thirdpart.model;

public class SpeedballScoreModel {
    private int strikeNum;
    private int missNum;
    private String speedBallCourseName;
    public void setSpeedBallCourseName(String speedBallCourseName) {
        this.speedBallCourseName = speedBallCourseName;
    }

    public String getSpeedBallCourseName() {
        return speedBallCourseName;
    }
    public int getStrikeNum() {
        return strikeNum;
    }

    public void setStrikeNum(int strikeNum) {
        this.strikeNum = strikeNum;
    }

    public int getMissNum() {
        return missNum;
    }

    public void setMissNum(int missNum) {
        this.missNum = missNum;
    }
}
