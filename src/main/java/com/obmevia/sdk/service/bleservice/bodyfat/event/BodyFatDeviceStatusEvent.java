/*
 * Wraps one BodyFatBLEStatus; SwanBodyFatBLEManager.setStatus posts one on the default EventBus
 * for every status change.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.event;

import com.obmevia.sdk.service.bleservice.bodyfat.BodyFatBLEStatus;

public class BodyFatDeviceStatusEvent {
    public BodyFatBLEStatus status;

    public BodyFatDeviceStatusEvent(BodyFatBLEStatus status) {
        this.status = status;
    }
}
