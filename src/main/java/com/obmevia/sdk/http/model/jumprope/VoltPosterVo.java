/*
 * Holds poster data: purchase and test flags, text content, a cover image and a list of
 * UserVoltBroadcastVo entries.
 */
package com.obmevia.sdk.http.model.jumprope;

import java.util.List;

public class VoltPosterVo {
    private boolean hasBuy;
    /**
     * Unlike hasBuy, hasTest has a getter but no setter, so it stays false unless filled from
     * outside.
     */
    private boolean hasTest;
    private String content;
    private String coverImg;
    private List<UserVoltBroadcastVo> broadcastVos;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    public boolean isHasTest() {
        return hasTest;
    }

    public void setHasBuy(boolean hasBuy) {
        this.hasBuy = hasBuy;
    }


    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public List<UserVoltBroadcastVo> getBroadcastVos() {
        return broadcastVos;
    }

    /**
     * Keeps the caller's list itself, so a null or any later change to that list passes straight
     * through to getBroadcastVos.
     */
    public void setBroadcastVos(List<UserVoltBroadcastVo> broadcastVos) {
        this.broadcastVos = broadcastVos;
    }
}
