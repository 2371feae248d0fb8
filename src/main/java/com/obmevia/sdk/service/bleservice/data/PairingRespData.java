/*
 * Reads a pairing response's code as one long starting at byte 3.
 */
package com.obmevia.sdk.service.bleservice.data;

import java.io.Serializable;

public class PairingRespData implements Serializable {


    public static final int dataType = 10;
    public long code;

    public PairingRespData(byte[] data) {
        code = bytesToLong(data, 3);
    }

    /**
     * The byte at bigByteIndex+7 is shifted in first, so the eight bytes are read little-endian
     * and data needs bigByteIndex+8 bytes.
     */
    public static long bytesToLong(byte[] data, int bigByteIndex) {
        long res = 0;
        for (int i = 0; i < 8; i++)
            res = (res << 8) + (data[bigByteIndex + 7 - i] & 0xFF);
        return res;
    }


    @Override
    public String toString() {
        return String.format("code:%d", code);
    }
}
