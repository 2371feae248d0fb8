/*
 * Immutable-by-convention description of one rope challenge: id, level string, duration, goal
 * count and whether it is passed. The constructor sets all five fields and checks none of them.
 */
package com.obmevia.sdk.model.jumpRope;

public class JumpChallengeModel {
    public int challengeId;
    public String challengeLevel;
    public int duration;
    public int goals;
    public boolean isPass;

    public JumpChallengeModel(int challengeId, String challengeLevel, int duration, int goals, boolean isPass) {
        this.challengeId = challengeId;
        this.challengeLevel = challengeLevel;
        this.duration = duration;
        this.goals = goals;
        this.isPass = isPass;
    }
}
