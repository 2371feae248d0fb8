/*
 * Empty event type with no fields, so only its class tells it apart from other events.
 */
package com.obmevia.sdk.model.event.live;

public class LiveFollowEvent {
}
