package com.obmevia.sdk.service.bleservice.event;

/** Posted by SkipDataParser (EventBus). */
public class ConfigEvent {
    public int statue;

    public ConfigEvent(int statue) {
        this.statue = statue;
    }
}
