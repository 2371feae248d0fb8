package com.obmevia.sdk.event;

import com.obmevia.sdk.service.bleservice.data.FWVerAndBatteryInfoData;

/** Events the BLE layer posts about a device's data (EventBus). */
public class GripsDataEvent {

    /** A device answered with its firmware version and battery level. */
    public static class GripsFWVerAndBatteryInfoDataEvent {
        public FWVerAndBatteryInfoData fWVerAndBatteryInfoData;

        public GripsFWVerAndBatteryInfoDataEvent(FWVerAndBatteryInfoData data) {
            this.fWVerAndBatteryInfoData = data;
        }
    }
}
