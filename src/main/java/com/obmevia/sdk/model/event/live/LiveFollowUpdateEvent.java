/*
 * Event that carries one live room id, set by its constructor and left publicly mutable.
 */
package com.obmevia.sdk.model.event.live;

/**
 * 直播间事件
 */
public class LiveFollowUpdateEvent {

    public long liveRoomId;

    public LiveFollowUpdateEvent(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }
}
