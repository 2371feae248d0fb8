package com.obmevia.sdk.service.bleservice.heartrate.api;

import com.obmevia.sdk.service.bleservice.heartrate.HeartRateBLEManager;

/** Commands to the heart-rate ring. */
public class HeartRateApi {
    /**
     * Asks for the stored records of one day (year counted from 2000) and one data type, in the frame the ring
     * answers in (HeartRateStepDataParser): 0x68, command, data length (2 bytes, little-endian), day, month, year,
     * type, checksum, 0x16.
     */
    public static void sendGetHistoryCmd(HeartRateBLEManager manager, byte day, byte month, byte year, byte dataType) {
        byte[] cmd = {0x68, 0x05, 4, 0, day, month, year, dataType, 0, 0x16};
        for (int i = 0; i < 8; i++) cmd[8] += cmd[i];
        manager.write(cmd);
    }
}
