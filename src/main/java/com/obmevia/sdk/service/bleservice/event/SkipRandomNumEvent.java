package com.obmevia.sdk.service.bleservice.event;

/** Posted by SkipDataParser (EventBus). */
public class SkipRandomNumEvent {
    public int randomNum;

    public SkipRandomNumEvent(int randomNum) {
        this.randomNum = randomNum;
    }
}
