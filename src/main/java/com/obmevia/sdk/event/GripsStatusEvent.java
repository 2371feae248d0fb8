/*
 * Carries the new MoveITBLEStatus together with the mac of the device it concerns; both fields are
 * public and mutable.
 */
package com.obmevia.sdk.event;

import com.obmevia.sdk.service.bleservice.MoveITBLEManager;

/** The BLE link changed state (MoveITBLEManager posts it; EventBus). */
public class GripsStatusEvent {
    public MoveITBLEManager.MoveITBLEStatus moveITBLEStatus;
    public String mac;

    public GripsStatusEvent(MoveITBLEManager.MoveITBLEStatus moveITBLEStatus, String mac) {
        this.moveITBLEStatus = moveITBLEStatus;
        this.mac = mac;
    }
}
