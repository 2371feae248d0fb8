/*
 * Holds the result of one speedball course: average and maximum speed as doubles, and counts of
 * groups, combos, hits, misses, the score and the course ID as ints. It is a plain bean with no
 * logic of its own. Every field is @Expose, so a Gson instance that excludes unannotated fields
 * still reads and writes all of them.
 */
package com.obmevia.sdk.thirdpart.model;

import com.google.gson.annotations.Expose;

public class SpeedballCourseResultModel {
    @Expose
    private double avgSpeed;                    // 平均速度
    @Expose
    private double maxSpeed;                    // 最大速度
    @Expose
    private int hitCorrectGroups;               // 回中组数
    /**
     * No code ties hitCorrectGroups, hitTotalGroups and targetGroups together; each setter stores
     * any int, negatives included, without checking it against the others.
     */
    @Expose
    private int targetGroups;                   // 目标组数
    @Expose
    private int hitTotalGroups;                 // 总组数
    /**
     * Stored as an int rather than a boolean, so the setter accepts any int and the class itself
     * gives no value a special meaning.
     */
    @Expose
    private int winGame;                        // 是否赢过游戏
    @Expose
    private int maxCombo;                       // 最大连击
    @Expose
    private int strikeNum;                      //击球数量
    @Expose
    private int missNum;                        //漏接球数量

    /**
     * Score and courseId have no range checks; like every int field here they read 0 until set or
     * parsed.
     */
    @Expose
    private int score;
    /***
     * 关卡id
     * **/
    @Expose
    private int courseId;

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getHitCorrectGroups() {
        return hitCorrectGroups;
    }

    public void setHitCorrectGroups(int hitCorrectGroups) {
        this.hitCorrectGroups = hitCorrectGroups;
    }

    public int getTargetGroups() {
        return targetGroups;
    }

    public void setTargetGroups(int targetGroups) {
        this.targetGroups = targetGroups;
    }

    public int getHitTotalGroups() {
        return hitTotalGroups;
    }

    public void setHitTotalGroups(int hitTotalGroups) {
        this.hitTotalGroups = hitTotalGroups;
    }

    public int getWinGame() {
        return winGame;
    }

    public void setWinGame(int winGame) {
        this.winGame = winGame;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public int getMaxCombo() {
        return maxCombo;
    }

    public void setMaxCombo(int maxCombo) {
        this.maxCombo = maxCombo;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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
