package com.obmevia.sdk.service.bleservice.ropeskipping;

import com.obmevia.sdk.service.bleservice.MoveITBLEManager;

/** Commands to the connected rope; the answers come back through SkipDataParser. */
public class SkipApi {
    /** Battery and firmware version (answer: command 0x02, key 0x05). */
    public static void getBattery() {
        MoveITBLEManager.getInstance().write(SkipBleInstruction.encode(0x02, 0x05, null));
    }

    /** A new random number for the authentication (answer: command 0x02, key 0x08). */
    public static void getRandom() {
        MoveITBLEManager.getInstance().write(SkipBleInstruction.encode(0x02, 0x08, null));
    }

    /** Clears the stored session just received, so the next sync reply brings the following one (0x01, 0x03). */
    public static void cleanData() {
        MoveITBLEManager.getInstance().write(SkipBleInstruction.encode(0x01, 0x03, null));
    }
}
