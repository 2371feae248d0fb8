/*
 * Holds the unsigned acknowledgement byte at index 8 of a type-8 frame.
 */
package com.obmevia.sdk.service.bleservice.data;

public class SetUserInfoRespData {

    public static final int dataType = 0x08;
    public int ack;

    public SetUserInfoRespData(byte[] data) {
        ack = (int) data[8] & 0xFF;
    }

}
