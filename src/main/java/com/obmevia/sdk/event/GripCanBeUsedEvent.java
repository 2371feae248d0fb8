package com.obmevia.sdk.event;

/** Posted once a connected device has answered (paired or sent its first action frame) and can be used. */
public class GripCanBeUsedEvent {
}
