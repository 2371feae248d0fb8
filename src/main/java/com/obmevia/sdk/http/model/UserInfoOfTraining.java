/*
 * Plain bean for a user's training progress; userId is a long like BaseLoginTokenModel's uid, and
 * level and calories are ints that stay 0 when the answer omits them.
 */
package com.obmevia.sdk.http.model;

/** A user's training level: the user, the current level and the calories done in it. */
public class UserInfoOfTraining {
    private long userId;
    private int currentLevel;
    private int currentCalories;

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public int getCurrentLevel() { return currentLevel; }
    public void setCurrentLevel(int currentLevel) { this.currentLevel = currentLevel; }
    public int getCurrentCalories() { return currentCalories; }
    public void setCurrentCalories(int currentCalories) { this.currentCalories = currentCalories; }
}
