package com.obmevia.sdk.db.record;

import com.obmevia.sdk.http.model.jumprope.UserVoltBroadcastVo;

import java.util.List;

/**
 * Has getters but no setters or constructor, so the fields keep Java defaults (0, false, null)
 * unless something writes the private fields directly. DayRecord holds one as
 * voltChallengeResultVo.
 */
public class ChallengeResultVo {
    private int seriesId;
    private String seriesName;
    private int overPercent;
    private boolean hasBuy;
    private String content;
    private List<UserVoltBroadcastVo> broadcastVos;

    public String getSeriesName() {
        return seriesName;
    }

    public String getContent() {
        return content;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getOverPercent() {
        return overPercent;
    }

    /**
     * isHasBuy is the is-prefixed boolean getter form for the field hasBuy.
     */
    public boolean isHasBuy() {
        return hasBuy;
    }

    public List<UserVoltBroadcastVo> getBroadcastVos() {
        return broadcastVos;
    }
}
