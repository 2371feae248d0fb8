/*
 * Holds the unsigned acknowledgement byte at index 18 of a type-4 frame, so the frame needs at
 * least 19 bytes.
 */
package com.obmevia.sdk.service.bleservice.data;

public class SetGripDataRespData {
    /* Response of 0x04 */
    public static final int dataType = 0x04;

    public int ack;

    public SetGripDataRespData(byte[] data) {
        ack = ((int) data[18]) & 0xFF;
    }

    @Override
    public String toString() {
        return "SetGripDataRespData{" +
                "ack=" + ack +
                '}';
    }
}
