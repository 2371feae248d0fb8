/*
 * Plain holder for a venue: its id, name, logo URL and description, each with a getter and setter.
 * The name and logo fields match the venue fields in LiveRoomInfoVoModel.
 */
package com.obmevia.sdk.http.model.live;

/**
 * 简述：直播间场馆的数据,重复的用
 */

public class SGymStudioModel {

    /**
     * gymStudioId : 1
     */

    private int gymStudioId;
    private String gymStudioName;
    private String gymStudioLogoUrl;
    private String gymStudioDesc;

    /**
     * The id is an int, and the field note gives 1 as a sample value.
     */
    public int getGymStudioId() {
        return gymStudioId;
    }

    public void setGymStudioId(int gymStudioId) {
        this.gymStudioId = gymStudioId;
    }

    public String getGymStudioName() {
        return gymStudioName;
    }

    public void setGymStudioName(String gymStudioName) {
        this.gymStudioName = gymStudioName;
    }

    public String getGymStudioLogoUrl() {
        return gymStudioLogoUrl;
    }

    public void setGymStudioLogoUrl(String gymStudioLogoUrl) {
        this.gymStudioLogoUrl = gymStudioLogoUrl;
    }

    public String getGymStudioDesc() {
        return gymStudioDesc;
    }

    public void setGymStudioDesc(String gymStudioDesc) {
        this.gymStudioDesc = gymStudioDesc;
    }
}
