/*
 * Marker class with no fields; an instance carries no data.
 */
package com.obmevia.sdk.service.local.event;

/**
 * 在学院里面退出了
 */

public class StudioFinishedEvent {

    public StudioFinishedEvent() {
    }
}
