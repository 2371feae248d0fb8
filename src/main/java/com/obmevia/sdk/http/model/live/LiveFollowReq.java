/*
 * Request body to follow or unfollow by live room id.
 */
package com.obmevia.sdk.http.model.live;

import com.obmevia.sdk.http.model.BaseBodyReq;

public class LiveFollowReq extends BaseBodyReq {
    // 被关注人的id
    public long liveRoomId;
    // 是否是关注
    public int isFollow;

    /**
     * followeeId is stored as liveRoomId.
     */
    public LiveFollowReq(long followeeId, int isFollow) {
        this.liveRoomId = followeeId;
        this.isFollow = isFollow;
    }
}
