package com.obmevia.sdk.service.bleservice.event;

import com.obmevia.sdk.service.bleservice.ropeskipping.Battery;
import com.obmevia.sdk.service.bleservice.ropeskipping.SkipBleInstruction;

/** Posted by SkipDataParser with the rope's battery answer and the frame it came in (for the version). */
public class SkipBatteryEvent {
    public SkipBleInstruction instruction;
    public Battery battery;

    public SkipBatteryEvent(SkipBleInstruction instruction, Battery battery) {
        this.instruction = instruction;
        this.battery = battery;
    }
}
