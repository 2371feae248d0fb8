/*
 * Parses a dumbbell status packet into a battery byte and a three-part firmware version string,
 * keeping the raw array for toString.
 */
package com.obmevia.sdk.service.bleservice.data;

import com.obmevia.sdk.utils.ByteUtil;

public class DumbbellFWVerAndBatteryInfoData {

    public static final int dataType = 0x03;

    public int battery;
    public String firmwareVer;
    public byte[] rawData;

    public DumbbellFWVerAndBatteryInfoData(byte[] rawData) {
        this.rawData = rawData;
// NON_DBG_PACK_DATA_BLE_INDEX_BATTERY_DBB -11
        battery = rawData[11] & 0xFF;
        // Version parts come from bytes 10, 8 and 9 in that order, so bytes 10, 8 and 9 holding 1,
        // 2 and 3 give 1.2.3.
        firmwareVer = String.format("%d.%d.%d", rawData[10] & 0xFF, rawData[8] & 0xFF, rawData[9] & 0xFF);
    }

    @Override
    public String toString() {
        return String.format("rawData [%s] firmwareVer : %s , battery : %d", ByteUtil.byte2String(rawData), firmwareVer, battery);
    }
}
