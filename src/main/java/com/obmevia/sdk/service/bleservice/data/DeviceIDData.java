/*
 * Carries a public long deviceID field and a data type constant.
 */
package com.obmevia.sdk.service.bleservice.data;

public class DeviceIDData {



    public static final int dataType = 0x02;
    public long deviceID;

    public DeviceIDData(byte[] rawData) {
    }
}
