/*
 * One time slot in a live listing, holding its timestamp and the live sessions under it as public
 * fields with getters.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class ClassTimeLiveVo {
    public List<LiveListVoModel> liveBaseInfoV2s;
    public int timestamp;

    public List<LiveListVoModel> getLiveBaseInfoV2s() {
        return liveBaseInfoV2s;
    }

    public int getTimestamp() {
        return timestamp;
    }

}
