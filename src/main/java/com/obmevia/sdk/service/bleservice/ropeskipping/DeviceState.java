package com.obmevia.sdk.service.bleservice.ropeskipping;

/** State nibble of a rope frame (low 4 bits of the mode/state byte). */
public enum DeviceState {
    IDLE(0), SKIPPING(1), PAUSED(2), FINISHED(3);

    public final int value;

    DeviceState(int value) {
        this.value = value;
    }

    /** The state with this code, or null for an unknown one. */
    public static DeviceState getStateEnum(int value) {
        for (DeviceState s : values()) {
            if (s.value == value) return s;
        }
        return null;
    }
}
