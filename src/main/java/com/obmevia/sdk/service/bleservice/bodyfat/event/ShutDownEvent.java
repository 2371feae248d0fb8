/*
 * Empty marker event with no fields, so subscribers react to its type alone.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.event;

public class ShutDownEvent {

    public ShutDownEvent() {
    }

}
