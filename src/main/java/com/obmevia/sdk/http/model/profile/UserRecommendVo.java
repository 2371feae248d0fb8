/*
 * Describes one recommended user: id, nickname, portraits, country code, total days and calories,
 * VIP flag and level. All are private fields exposed only through getters.
 */
package com.obmevia.sdk.http.model.profile;

public class UserRecommendVo {
    private long userId;
    private String nickname;
    private String portraits;
    private String countryIsoCode;
    private int totalDay;
    private int totalCalories;
    private int isVip;
    private int currentLevel;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortraits() {
        return portraits;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    /**
     * True only when the stored int is 1. With no setter, isVip stays 0 and reads false unless
     * written from outside the getters.
     */
    public boolean isVip() {
        return isVip == 1;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }
}
