/*
 * Describes one challenge for a user: its id, goal, level, duration, jump count, and lock and
 * completion flags. VoltChallengeIndex lists these per user.
 */
package com.obmevia.sdk.http.model.jumprope;

public class UserVoltChallengeVo {
    private int goals;
    private String challengeLevel;
    private int duration;
    private int jumpNum;
    /**
     * hasLock and hasCompleted are independent booleans that both start false, and nothing here
     * stops both being true at once.
     */
    private boolean hasLock;
    private boolean hasCompleted;
    /**
     * challengeId has only a getter, so it cannot be changed through this class and stays 0 unless
     * filled from outside.
     */
    private int challengeId;

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public String getChallengeLevel() {
        return challengeLevel;
    }

    public void setChallengeLevel(String challengeLevel) {
        this.challengeLevel = challengeLevel;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getJumpNum() {
        return jumpNum;
    }

    public void setJumpNum(int jumpNum) {
        this.jumpNum = jumpNum;
    }

    public boolean isHasLock() {
        return hasLock;
    }

    public void setHasLock(boolean hasLock) {
        this.hasLock = hasLock;
    }

    public boolean isHasCompleted() {
        return hasCompleted;
    }

    public void setHasCompleted(boolean hasCompleted) {
        this.hasCompleted = hasCompleted;
    }

    public int getChallengeId() {
        return challengeId;
    }
}
