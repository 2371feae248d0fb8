package com.obmevia.sdk.service.bleservice.event;

/** Posted by SkipDataParser (EventBus). */
public class SkipStartedEvent {
}
