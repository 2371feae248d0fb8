/*
 * One broadcast entry with a user's portrait, nickname, minutes and challenge level; VoltPosterVo
 * holds a list of these.
 */
package com.obmevia.sdk.http.model.jumprope;

public class UserVoltBroadcastVo {
    private String portraits;
    /**
     * nickname has a getter but no setter, so it stays null unless filled from outside.
     */
    private String nickname;
    private int minutes;
    private String challengeLevel;

    public String getNickname() {
        return nickname;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getChallengeLevel() {
        return challengeLevel;
    }

    public void setChallengeLevel(String challengeLevel) {
        this.challengeLevel = challengeLevel;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }
}
