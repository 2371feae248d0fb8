package com.obmevia.sdk.service.bleservice.event;

/** Posted by SkipDataParser (EventBus). */
public class SkipAuthResultEvent {
    public boolean succeed;

    public SkipAuthResultEvent(boolean succeed) {
        this.succeed = succeed;
    }
}
