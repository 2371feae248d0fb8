/*
 * Read-only pet state for a user: a feel value, dress, name, experience-pool percentage, food
 * amount, whether a pet exists and a game address. There are no setters or value-taking
 * constructors, so the fields hold Java defaults (0, false, null) unless filled without the
 * accessors.
 */
package com.obmevia.sdk.http.model;

public class UserPetInfo {

    private int feel;
    private String pet_dress;
    private String pet_name;
    private int exp_pool_percent; // 经验槽占比
    private int food; // 宠物粮
    private boolean hasPet; // 是否有宠物
    private String gameUrl; // Pet的游戏Url

    public int getFeel() {
        return feel;
    }

    public String getPet_dress() {
        return pet_dress;
    }

    public String getPet_name() {
        return pet_name;
    }

    public int getExp_pool_percent() {
        return exp_pool_percent;
    }

    public int getFood() {
        return food;
    }

    public boolean isHasPet() {
        return hasPet;
    }

    public String getGameUrl() {
        return gameUrl;
    }
}
