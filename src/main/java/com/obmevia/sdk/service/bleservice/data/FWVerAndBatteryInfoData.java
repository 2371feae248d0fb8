/*
 * Parses a status packet into battery levels and four-part firmware strings for the left and right
 * sides, plus a dumbbell battery and version read from the same bytes.
 */
package com.obmevia.sdk.service.bleservice.data;

import com.obmevia.sdk.utils.ByteUtil;

public class FWVerAndBatteryInfoData {


    public static final int dataType = 0x03;


    public int batteryLeft = 0;
    public int batteryRight = 0;
    public String firmwareVerLeft;
    public String firmwareVerRight;
    public byte[] rawData;

    public int dumbellBattery;
    public String dumbbellFirmwareVer;

    public FWVerAndBatteryInfoData(byte[] rawData) {
        this.rawData = rawData;
//ToDo: NON_DBG_PACK_DATA_BLE_INDEX_LEFT_BATTERY_HIGH -> 12
        if (rawData.length >= 19) {
        // Each battery is an unsigned little-endian 16-bit value, so bytes 0x10 and 0x01 give 272.
        batteryRight = (rawData[11] & 0xFF) + ((rawData[12] & 0xFF) << 8);
        batteryLeft = (rawData[13] & 0xFF) + ((rawData[14] & 0xFF) << 8);

// NON_DBG_PACK_DATA_BLE_INDEX_R_FW_5 10, 9, 8, 7
        firmwareVerRight = String.format("%d.%d.%d.%d", rawData[10], rawData[9], rawData[8], rawData[7]);
// NON_DBG_PACK_DATA_BLE_INDEX_L_FW_5, 18, 17, 16, 15
        firmwareVerLeft = String.format("%d.%d.%d.%d", rawData[18], rawData[17], rawData[16], rawData[15]);
        }


// dumbbell NON_DBG_PACK_DATA_BLE_INDEX_BATTERY_DBB 11
        dumbellBattery = rawData[11] & 0xFF;
        // These dumbbell fields are always read, and byte 11 is shared with the low byte of
        // batteryRight, so the array needs at least 12 bytes.
        dumbbellFirmwareVer = String.format("%d.%d.%d", rawData[10] & 0xFF, rawData[8] & 0xFF, rawData[9] & 0xFF);
    }

    @Override
    public String toString() {
        return String.format("rawData [%s] left firmware Version : %s, right firmware Version : %s, Left handle Battery:%d, Right Handle Battery:%d",
                ByteUtil.byte2String(rawData), firmwareVerLeft, firmwareVerRight, batteryLeft, batteryRight);
    }
}
